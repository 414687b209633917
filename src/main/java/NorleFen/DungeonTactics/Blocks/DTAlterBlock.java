package NorleFen.DungeonTactics.Blocks;

import NorleFen.DungeonTactics.Blocks.TileEntities.DTAlterTile;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The altar's block: a block set on top of it empowers its tile, which removes that block when
 * it fires.
 */
public class DTAlterBlock extends Block implements ITileEntityProvider
{
	public DTAlterBlock()
	{
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new DTAlterTile();
	}

	/**
	 * Any neighbour change while the block above is not air empowers the tile. Nothing in this
	 * class clears the flag; only the tile does, when it fires.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour)
	{
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof DTAlterTile && world.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a)
			((DTAlterTile) tile).isEmpowered = true;
	}
}
