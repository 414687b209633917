// Stand-in of the game (Minecraft 1.11).
package net.minecraft.util;

public class SoundEvent
{
	/**
	 * Ignores the name, which the game keeps.
	 */
	public SoundEvent(ResourceLocation name) {}
}
