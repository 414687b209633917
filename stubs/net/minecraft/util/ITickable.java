// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
