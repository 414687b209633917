// Stand-in of the game (Minecraft 1.11).
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment>
{
	public enum Rarity { RARE, VERY_RARE }

	public final EnumEnchantmentType field_77351_y;
	protected String field_77350_z;

	/**
	 * Rarity and slots are dropped here; the game keeps both.
	 */
	protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots)
	{
		this.field_77351_y = type;
	}

	public Enchantment func_77322_b(String name)
	{
		this.field_77350_z = name;
		return this;
	}

	public int func_77325_b()
	{
		return 1;
	}

	public int func_77321_a(int level)
	{
		return 1 + level * 10;
	}

	public int func_77317_b(int level)
	{
		return func_77321_a(level) + 5;
	}

	public boolean func_77326_a(Enchantment ench)
	{
		return this != ench;
	}

	/** The stand-in offers none of its own enchantments at the table. */
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		return false;
	}
}
