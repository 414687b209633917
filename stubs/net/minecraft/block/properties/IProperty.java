// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>>
{
	String func_177701_a();
}
