// Stand-in of the game (Minecraft 1.11).
package net.minecraft.inventory;

public enum EntityEquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
