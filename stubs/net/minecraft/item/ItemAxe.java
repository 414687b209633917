// Stand-in of the game (Minecraft 1.11).
package net.minecraft.item;

public class ItemAxe extends Item {}
