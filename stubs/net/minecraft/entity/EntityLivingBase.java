// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Health that damage lowers (dead at 0), potion effects by potion, equipment by slot. */
public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;
	private final Map<Potion, PotionEffect> effects = new HashMap<Potion, PotionEffect>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public float func_110143_aJ()
	{
		return health;
	}

	/**
	 * Takes the raw amount off health; the game first applies hurt immunity, armour and potion
	 * reductions.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (field_70128_L || amount <= 0.0F)
			return false;
		health -= amount;
		if (health <= 0.0F)
			func_70106_y();
		return true;
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return effects.get(potion);
	}

	/**
	 * Replaces any effect of the same potion; the game merges them.
	 */
	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.func_188419_a(), effect);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		ItemStack stack = equipment.get(slot);
		return stack != null ? stack : ItemStack.field_190927_a;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		equipment.put(slot, stack);
	}

	public boolean func_184603_cC()
	{
		return true;
	}
}
