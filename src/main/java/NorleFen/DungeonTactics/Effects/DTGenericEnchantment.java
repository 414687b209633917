/*
 * Shared enchantment class for swords, ItemAxe and DTAxe items, where the instance's identity
 * against DTEffects fields decides both its level cap and which enchantments may share a stack
 * with it.
 */
package NorleFen.DungeonTactics.Effects;

import NorleFen.DungeonTactics.Handlers.DTEffects;
import NorleFen.DungeonTactics.Items.DTAxe;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;

public class DTGenericEnchantment extends Enchantment
{
	public DTGenericEnchantment(int id, Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, ResourceLocation name)
	{
		super(rarity, type, slots);
		this.func_77322_b(name.toString());
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof ItemSword || stack.func_77973_b() instanceof ItemAxe || stack.func_77973_b() instanceof DTAxe) //if it is able to enchant the specific item
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int func_77321_a(int level)
	{
		// Same scale as the other enchantment classes: 15 at level 1 and 35 at level 3, with
		// func_77317_b adding 30 more.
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
		// Refuses the runed and berserk pairing in either order and any second copy of itself;
		// every other pairing is allowed.
		if (this == DTEffects.runed && ench == DTEffects.berserk || this == DTEffects.berserk && ench == DTEffects.runed || this == ench)
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int func_77325_b()
	{
		// Compares instance identity, so the cap is 3 for DTEffects.runed, 2 for
		// DTEffects.lifesteal and 1 for all others.
		if(this == DTEffects.runed)
		{
			return 3; //only goes to level 3
		}
		else if (this == DTEffects.lifesteal)
		{
			return 2; //only goes to level 2
		}
		return 1; //only goes to level 1
	}

}
