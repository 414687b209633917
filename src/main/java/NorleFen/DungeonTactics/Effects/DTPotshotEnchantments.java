/*
 * Enchantment class limited to DTPotshot items at the enchanting table, using a level value of 5
 * plus 10 per level and a second value 30 above it. The DTEffects.boom instance caps at level 2
 * and every other instance at 1.
 */
package NorleFen.DungeonTactics.Effects;

import NorleFen.DungeonTactics.Handlers.DTEffects;
import NorleFen.DungeonTactics.Items.DTPotshot;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class DTPotshotEnchantments extends Enchantment
{

	public DTPotshotEnchantments(int id, Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, ResourceLocation name)
	{
		super(rarity, type, slots);
		this.func_77322_b(name.toString());
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof DTPotshot) //if it is able to enchant the specific item
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int func_77321_a(int level)
	{
		// At boom's level 2 this gives 25, and func_77317_b returns 55.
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
		if(this == DTEffects.boom)
		{
			return 2; //only goes to level 2
		}
		return 1; //only goes to level 1
	}

}
