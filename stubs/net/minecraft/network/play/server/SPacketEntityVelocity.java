// Stand-in of the game (Minecraft 1.11).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/**
 * Carries no entity ID, unlike the game's packet.
 */
public class SPacketEntityVelocity implements Packet<Object>
{
	private final int motionX, motionY, motionZ;

	public SPacketEntityVelocity(Entity entity)
	{
		motionX = (int) (Math.max(-3.9D, Math.min(3.9D, entity.field_70159_w)) * 8000.0D);
		motionY = (int) (Math.max(-3.9D, Math.min(3.9D, entity.field_70181_x)) * 8000.0D);
		motionZ = (int) (Math.max(-3.9D, Math.min(3.9D, entity.field_70179_y)) * 8000.0D);
	}

	public int func_149411_d()
	{
		return motionX;
	}
}
