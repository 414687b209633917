// Stand-in of the game (Minecraft 1.11).
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

/** A player's connection: it keeps what is sent to it. */
public class NetHandlerPlayServer
{
	/**
	 * Only stores the packet; the game sends it to the client.
	 */
	public final List<Packet<?>> sent = new ArrayList<Packet<?>>();

	public void func_147359_a(Packet<?> packet)
	{
		sent.add(packet);
	}
}
