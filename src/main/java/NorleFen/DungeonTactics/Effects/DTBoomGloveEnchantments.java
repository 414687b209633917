/*
 * Enchantment class for DTBoomGlove items: at the enchanting table it accepts only stacks whose
 * item is a DTBoomGlove. It sets a level value of 5 plus 10 per level, with a second value 30
 * above it, and caps the level at 2 for the DTEffects.biggerBoom instance and at 1 for any other.
 */
package NorleFen.DungeonTactics.Effects;

import NorleFen.DungeonTactics.Handlers.DTEffects;
import NorleFen.DungeonTactics.Items.DTBoomGlove;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class DTBoomGloveEnchantments extends Enchantment
{

	public DTBoomGloveEnchantments(int id, Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, ResourceLocation name)
	{
		super(rarity, type, slots);
		this.func_77322_b(name.toString());
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof DTBoomGlove) //if it is able to enchant the specific item
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int func_77321_a(int level)
	{
		// Level 1 gives 15 and level 2 gives 25; func_77317_b adds 30 on top, for example 55 at
		// level 2.
		return 5 + (level * 10); 
	}
	
	@Override
	public int func_77317_b(int level)
	{
		return func_77321_a(level) + 30;
	}
	
	@Override
	public int func_77325_b()
	{
		if(this == DTEffects.biggerBoom)
		{
			return 2; //only goes to level 2
		}
		return 1; //only goes to level 1
	}

}
