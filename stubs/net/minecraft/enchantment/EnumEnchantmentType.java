// Stand-in of the game (Minecraft 1.11).
package net.minecraft.enchantment;

/**
 * Holds only three of the game's types.
 */
public enum EnumEnchantmentType { ALL, WEAPON, DIGGER }
