// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	private final Material material;
	protected BlockStateContainer field_176227_L;
	private IBlockState defaultState;

	public Block(Material material)
	{
		this.material = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	protected final void func_180632_j(IBlockState state)
	{
		defaultState = state;
	}

	public final IBlockState func_176223_P()
	{
		return defaultState;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour) {}

	/**
	 * Replaceable here means not solid, whereas the game asks the material's own replaceable flag.
	 */
	public boolean func_176205_b(World world, BlockPos pos)
	{
		return !material.func_76220_a();
	}

	public boolean isSideSolid(IBlockState state, World world, BlockPos pos, EnumFacing side)
	{
		return material.func_76220_a();
	}

	public boolean isFlammable(World world, BlockPos pos, EnumFacing face)
	{
		return material.func_76217_h();
	}

	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
	{
		// Always spawns one item of this block at the block's centre, unlike the game, which uses
		// the block's own drops, fortune, random offsets and the tile-drop rule.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(Item.func_150898_a(this))));
	}
}
