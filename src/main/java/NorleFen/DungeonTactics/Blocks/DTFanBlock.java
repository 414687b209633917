/*
 * Gives the fan and the flamer a facing that is kept in the block metadata and taken from the
 * placer when the block is placed. It also keeps the tile's isPowered flag in step with the
 * redstone signal at the block. Both blocks are instances of this one class: func_149915_a picks
 * the tile by comparing this with DTBlocks.flamerBlock, so the two handler fields must hold
 * distinct instances. updatePower then writes the flag into whichever of the two tile types it
 * finds. The flag is refreshed only when func_176213_c or func_189540_a is called, not on every
 * tick.
 */
package NorleFen.DungeonTactics.Blocks;

import NorleFen.DungeonTactics.Blocks.TileEntities.DTFanTile;
import NorleFen.DungeonTactics.Blocks.TileEntities.DTFlamerTile;
import NorleFen.DungeonTactics.Handlers.DTBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The block of the fan and of the flamer (DTBlocks.flamerBlock, told apart by identity): faces
 * the way it was placed and powers its tile from the redstone signal.
 */
public class DTFanBlock extends Block implements ITileEntityProvider
{
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	public DTFanBlock()
	{
		super(Material.field_151576_e);
		// The default state faces NORTH; func_180642_a replaces it with a facing worked out from
		// the placer, so a placed fan never keeps this default.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata maps straight to a facing index and func_176201_c returns that same index, so a
		// saved facing comes back unchanged; the two methods must stay inverse to each other.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The facing comes from the block position and the placer alone; the clicked side and hit
		// point are ignored. In the example, a player at x 6.5 with yaw 90 places a block at x 0
		// that ends up facing east.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer));
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// The identity check is needed because both blocks share this class. The flamer gets a
		// DTFlamerTile, and every other DTFanBlock instance, the fan included, gets a DTFanTile.
		if (this == DTBlocks.flamerBlock)
			return new DTFlamerTile();
		return new DTFanTile();
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		updatePower(world, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour)
	{
		updatePower(world, pos);
	}

	private void updatePower(World world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		// Each tile class has its own isPowered field, so each needs its own cast. With any other
		// tile, or no tile at all, nothing is written. The signal is read at the block's own
		// position.
		if (tile instanceof DTFanTile)
			((DTFanTile) tile).isPowered = world.func_175640_z(pos);
		else if (tile instanceof DTFlamerTile)
			((DTFlamerTile) tile).isPowered = world.func_175640_z(pos);
	}
}
