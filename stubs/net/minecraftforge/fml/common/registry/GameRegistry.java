// Stand-in of Forge (for Minecraft 1.11).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/** Keeps what was registered, in order. */
public class GameRegistry
{
	public static final List<IForgeRegistryEntry<?>> entries = new ArrayList<IForgeRegistryEntry<?>>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();

	public static <K extends IForgeRegistryEntry<?>> K register(K object)
	{
		if (object.getRegistryName() == null)
			throw new IllegalArgumentException("No registry name set for " + object);
		entries.add(object);
		return object;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id)
	{
		tileEntities.put(id, type);
	}
}
