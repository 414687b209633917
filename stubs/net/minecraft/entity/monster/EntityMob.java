// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature
{
	public EntityMob(World world)
	{
		super(world);
	}
}
