// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing>
{
	private final String name;

	protected PropertyDirection(String name)
	{
		this.name = name;
	}

	/**
	 * Keeps only the name; the game's version also holds the allowed facings.
	 */
	public static PropertyDirection func_177714_a(String name)
	{
		return new PropertyDirection(name);
	}

	public String func_177701_a()
	{
		return name;
	}
}
