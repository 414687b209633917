// Stand-in of the game (Minecraft 1.11).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

	/** A block with no item form yet gets one. */
	public static Item func_150898_a(Block block)
	{
		Item item = field_179220_a.get(block);
		// The game instead returns air for a block with no item.
		return item != null ? item : new ItemBlock(block);
	}
}
