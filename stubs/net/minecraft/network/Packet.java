// Stand-in of the game (Minecraft 1.11).
package net.minecraft.network;

/**
 * Has none of the game's read, write or process methods.
 */
public interface Packet<T> {}
