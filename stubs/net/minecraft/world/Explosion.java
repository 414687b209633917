// Stand-in of the game (Minecraft 1.11).
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Recorded by the world for the host to read: who, where, how strong, fire and smoke. */
public class Explosion
{
	public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final boolean flaming, smoking;

	/**
	 * Drops the world argument, which the game keeps.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.flaming = flaming;
		this.smoking = smoking;
	}
}
