// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityLiving(World world)
	{
		super(world);
	}

	/** The stand-in has no armour to hand out. */
	protected void func_180481_a(DifficultyInstance difficulty) {}
}
