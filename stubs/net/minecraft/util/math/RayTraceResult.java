// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public Entity field_72308_g;
	public Vec3d field_72307_f;
	public EnumFacing field_178784_b;
	private BlockPos blockPos;

	public RayTraceResult(Entity entity)
	{
		this.field_72308_g = entity;
	}

	/**
	 * Kept as given. The entity constructor above leaves the hit vector null; the game sets it.
	 */
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.blockPos = pos;
	}
}
