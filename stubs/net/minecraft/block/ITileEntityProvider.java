// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
	TileEntity func_149915_a(World world, int meta);
}
