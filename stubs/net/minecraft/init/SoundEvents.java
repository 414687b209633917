// Stand-in of the game (Minecraft 1.11).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
	public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("minecraft", "entity.endermen.teleport"));
	public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.explode"));
}
