// Stand-in of the game (Minecraft 1.11).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
	public static final Potion field_76421_d = new Potion(true, 5926017) {}.func_76390_b("effect.moveSlowdown"); // slowness
}
