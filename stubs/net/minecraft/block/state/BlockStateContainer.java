// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A state is its block and the values set on it; a property never set has no value. */
public class BlockStateContainer
{
	private final IBlockState baseState;

	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		// The properties are ignored, so the base state has no values, whereas the game gives each
		// declared property its first allowed value.
		baseState = new State(block, new HashMap<IProperty<?>, Comparable<?>>());
	}

	public IBlockState func_177621_b()
	{
		return baseState;
	}

	private static class State implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		State(Block block, Map<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = values;
		}

		public Block func_177230_c()
		{
			return block;
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist");
			return (T) values.get(property);
		}

		/**
		 * Any property and value are accepted, while the game throws for ones the block does not
		 * declare.
		 */
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Map<IProperty<?>, Comparable<?>> copy = new HashMap<IProperty<?>, Comparable<?>>(values);
			copy.put(property, value);
			return new State(block, copy);
		}

		public boolean isSideSolid(World world, BlockPos pos, EnumFacing side)
		{
			return block.isSideSolid(this, world, pos, side);
		}
	}
}
