// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	/** Charged, as by lightning: the host sets it. */
	public boolean powered;

	public EntityCreeper(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.7F);
	}

	public boolean func_70830_n()
	{
		return powered;
	}
}
