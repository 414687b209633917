// Stand-in of Forge (for Minecraft 1.11).
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Keeps the registered entity classes by name. */
public class EntityRegistry
{
	public static final Map<ResourceLocation, Class<? extends Entity>> entities = new HashMap<ResourceLocation, Class<? extends Entity>>();

	/**
	 * All other arguments are ignored, unlike in Forge.
	 */
	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		entities.put(name, type);
	}
}
