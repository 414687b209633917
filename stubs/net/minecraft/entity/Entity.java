// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Position, motion, a box from its size, fire ticks and death. It moves only where a subclass says. */
public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z;
	public float field_70143_R;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	protected Random field_70146_Z = new Random();
	private AxisAlignedBB field_70121_D;
	private int field_190534_ay;

	public Entity(World world)
	{
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0F;
		field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	public void func_70016_h(double x, double y, double z)
	{
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	public void func_70024_g(double x, double y, double z)
	{
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return field_70121_D;
	}

	public World func_130014_f_()
	{
		return field_70170_p;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	public double func_70068_e(Entity other)
	{
		double x = field_70165_t - other.field_70165_t, y = field_70163_u - other.field_70163_u, z = field_70161_v - other.field_70161_v;
		return x * x + y * y + z * z;
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	/**
	 * Only counts the fire ticks down; the game's tick also hurts a burning entity, among much
	 * else.
	 */
	public void func_70071_h_()
	{
		if (field_190534_ay > 0)
			field_190534_ay--;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public void func_70015_d(int seconds)
	{
		field_190534_ay = Math.max(field_190534_ay, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return field_190534_ay > 0;
	}

	public void func_70066_B()
	{
		field_190534_ay = 0;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	/**
	 * Plays nothing, unlike the game, which sends the sound to nearby players.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {}

	protected void func_70014_b(NBTTagCompound compound) {}

	protected void func_70037_a(NBTTagCompound compound) {}
}
