// Stand-in of the game (Minecraft 1.11).
package net.minecraft.world;

public enum EnumDifficulty { PEACEFUL, EASY, NORMAL, HARD }
