// Stand-in of the game (Minecraft 1.11).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		// The game maps blocks to items at registration, not here.
		field_179220_a.put(block, this);
	}
}
