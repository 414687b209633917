// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity
{
	public EntityFallingBlock(World world)
	{
		super(world);
	}
}
