// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	private BlockPos homePosition = BlockPos.field_177992_a;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World world)
	{
		super(world);
	}

	public void func_175449_a(BlockPos pos, int distance)
	{
		homePosition = pos;
		maximumHomeDistance = distance;
	}

	public BlockPos func_180486_cf()
	{
		return homePosition;
	}
}
