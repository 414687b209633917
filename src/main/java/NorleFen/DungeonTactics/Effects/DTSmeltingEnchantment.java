/*
 * Single-level enchantment accepted at the enchanting table for pickaxes, spades and both axe
 * kinds, ItemAxe and DTAxe. It refuses to share a stack with itself or with
 * Enchantments.field_185306_r.
 */
package NorleFen.DungeonTactics.Effects;

import NorleFen.DungeonTactics.Items.DTAxe;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class DTSmeltingEnchantment extends Enchantment
{

	public DTSmeltingEnchantment(int id, Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, ResourceLocation name)
	{
		super(rarity, type, slots);
		this.func_77322_b(name.toString());
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if(stack.func_77973_b() instanceof ItemPickaxe || stack.func_77973_b() instanceof ItemAxe || stack.func_77973_b() instanceof DTAxe || stack.func_77973_b() instanceof ItemSpade)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int func_77321_a(int level)
	{
		// Only level 1 is reachable, so this gives 15 and func_77317_b gives 45.
		return 5 + (level * 10);
	}
	
	@Override
	public int func_77317_b(int level)
	{
		return func_77321_a(level) + 30;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench)
	{
		// Any other enchantment can combine with this one.
		return (!(this == ench) && !(ench == Enchantments.field_185306_r));
	}
	
	@Override
	public int func_77325_b()
	{
		return 1; //only goes to level 1
	}

}
