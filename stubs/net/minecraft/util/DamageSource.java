// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public final String field_76373_n;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/**
	 * Drops both entities; the game's source keeps them.
	 */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		return new DamageSource("thrown");
	}

	public static DamageSource func_76354_b(Entity projectile, Entity thrower)
	{
		return new DamageSource("indirectMagic");
	}
}
