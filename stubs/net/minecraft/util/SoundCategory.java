// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util;

/**
 * Only one of the game's categories.
 */
public enum SoundCategory { PLAYERS }
