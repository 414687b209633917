// Stand-in of the game (Minecraft 1.11).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * A server world 256 high: blocks by position (air where none), their tile entities, entities,
 * a redstone level the host sets, game rules, difficulty and the explosions that went off.
 */
public class World
{
	public final Random field_73012_v = new Random();
	/**
	 * Always false; in the game it is true on the client.
	 */
	public final boolean field_72995_K = false;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	private final Map<BlockPos, Integer> signals = new HashMap<BlockPos, Integer>();
	private final GameRules rules = new GameRules();
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

	public int func_72800_K()
	{
		return 256;
	}

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** Stores the state; a new block gets its tile entity and onBlockAdded; the six neighbours are told. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		// Flags are ignored and true is returned even for an unchanged state or an out-of-height
		// position, where the game returns false; the old block's breakBlock is not called, unlike
		// the game.
		Block old = func_180495_p(pos).func_177230_c(), block = state.func_177230_c();
		if (block == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old != block)
		{
			tileEntities.remove(pos);
			if (block instanceof ITileEntityProvider)
			{
				TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
				tile.func_145834_a(this);
				tile.func_174878_a(pos);
				tileEntities.put(pos, tile);
			}
			block.func_176213_c(this, pos, state);
		}
		for (EnumFacing facing : EnumFacing.values())
		{
			IBlockState neighbour = func_180495_p(pos.func_177972_a(facing));
			neighbour.func_177230_c().func_189540_a(neighbour, this, pos.func_177972_a(facing), block);
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	/** The host sets the redstone level reaching a position; the block there is told. */
	public void setSignal(BlockPos pos, int level)
	{
		signals.put(pos, level);
		IBlockState state = func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, Blocks.field_150488_af);
	}

	/**
	 * Reads only the level the host set; the game works it out from neighbouring blocks.
	 */
	public int func_175687_A(BlockPos pos)
	{
		Integer level = signals.get(pos);
		return level != null ? level : 0;
	}

	public boolean func_175640_z(BlockPos pos)
	{
		return func_175687_A(pos) > 0;
	}

	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		return field_72996_f.add(entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<T>();
		for (Entity entity : field_72996_f)
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> found = func_72872_a(Entity.class, box);
		found.remove(except);
		return found;
	}

	/** One tick: each living entity, then each ticking tile entity; the dead are dropped. */
	public void func_72939_s()
	{
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
			if (tile instanceof ITickable && tileEntities.get(tile.func_174877_v()) == tile)
				((ITickable) tile).func_73660_a();
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
			if (it.next().field_70128_L)
				it.remove();
	}

	public GameRules func_82736_K()
	{
		return rules;
	}

	public EnumDifficulty func_175659_aa()
	{
		return difficulty;
	}

	public void setDifficulty(EnumDifficulty difficulty)
	{
		this.difficulty = difficulty;
	}

	/**
	 * Passes zero time and moon factor; the game uses the world's values.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos)
	{
		return new DifficultyInstance(difficulty, 0L, 0L, 0.0F);
	}

	/**
	 * Only records the explosion; the game's also damages entities and breaks blocks.
	 */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, flaming, smoking);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * Empty, so no particles appear, unlike the game.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
}
