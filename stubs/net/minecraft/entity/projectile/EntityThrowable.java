// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Moves by its motion each tick, slowing and falling a little. It hits the first living entity
 * other than its thrower that its path enters, else a non-air block where it goes.
 */
public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;

	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		this.thrower = thrower;
	}

	public EntityLivingBase func_85052_h()
	{
		return thrower;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		boolean hit = false;
		for (EntityLivingBase entity : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y)))
		{
			if (entity != thrower)
			{
				hit = true;
				func_70184_a(new RayTraceResult(entity));
				break;
			}
		}
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		BlockPos next = new BlockPos(x, y, z);
		// Only the block at the end point is checked, so a fast throwable can pass blocks the
		// game's ray trace would hit.
		if (!hit && field_70170_p.func_180495_p(next).func_177230_c() != Blocks.field_150350_a)
			func_70184_a(new RayTraceResult(new Vec3d(x, y, z), EnumFacing.UP, next));
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		// Drag and gravity stay the same in water here; the game slows a throwable more in water.
		field_70181_x = field_70181_x * 0.99D - 0.03D;
		field_70179_y *= 0.99D;
	}

	protected abstract void func_70184_a(RayTraceResult result);
}
