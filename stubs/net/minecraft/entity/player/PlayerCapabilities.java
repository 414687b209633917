// Stand-in of the game (Minecraft 1.11).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75100_b; // flying
	public boolean field_75098_d; // creative mode
}
