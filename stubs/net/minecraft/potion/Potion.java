// Stand-in of the game (Minecraft 1.11).
package net.minecraft.potion;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	private String name = "";

	/**
	 * Both arguments are ignored, unlike the game.
	 */
	protected Potion(boolean isBadEffect, int liquidColor) {}

	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}
}
