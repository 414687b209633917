// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util.math;

public class MathHelper
{
	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}
}
