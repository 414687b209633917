// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockChest extends Block
{
	public BlockChest(Material material)
	{
		super(material);
	}
}
