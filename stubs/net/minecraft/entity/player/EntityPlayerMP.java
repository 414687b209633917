// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	/**
	 * Set at once here; the game assigns it at login.
	 */
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

	public EntityPlayerMP(World world)
	{
		super(world);
	}
}
