// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block
{
	public BlockLiquid(Material material)
	{
		super(material);
	}
}
