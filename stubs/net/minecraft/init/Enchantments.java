// Stand-in of the game (Minecraft 1.11).
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class Enchantments
{
	public static final Enchantment field_185306_r = new Enchantment(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.DIGGER, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND}) {}.func_77322_b("untouching"); // silk touch
}
