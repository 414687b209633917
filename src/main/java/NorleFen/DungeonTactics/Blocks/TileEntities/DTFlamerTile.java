/*
 * Runs a flame jet from this block along the FACING value of its block state, and does work on
 * each tick only while isPowered is set. Each tick first checks that flames can leave the front
 * cell. It then rolls chances to light cells ahead through tryBurn, gathers living entities in the
 * box from getDirection, and burns and damages each one not shielded by a blocking cell, with
 * damage falling off with distance. The range field bounds the box and both cell scans, and only
 * isPowered is saved to the tag compound and read back.
 */
package NorleFen.DungeonTactics.Blocks.TileEntities;

import NorleFen.DungeonTactics.Blocks.DTFanBlock;
import NorleFen.DungeonTactics.Handlers.DTBlocks;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DTFlamerTile extends TileEntity implements ITickable
{
	/**
	 * Gates all work in the tick method; it is persisted under the "isPowered" key, unlike range.
	 */
	public boolean isPowered = false;
	/**
	 * Cell count shared by getDirection, notObstructed and tryBurn; the two scans step from 1 to
	 * range - 1, so the default 5 checks four cells ahead.
	 */
	public int range = 5;
	
	/**
	 * Called once per tick with this tile's own world, position, state and the world's random; it
	 * stops early, with no further entity work, once any entity in the box is found shielded.
	 */
	public void whilePowered(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		EnumFacing enumfacing = state.func_177229_b(DTFanBlock.FACING); //the direction of the block
        // Adds the facing's per-axis offsets to the position, giving the neighbouring cell the
        // flames enter first.
        BlockPos front = new BlockPos(pos.func_177958_n()+enumfacing.func_82601_c(), pos.func_177956_o()+enumfacing.func_96559_d(), pos.func_177952_p()+enumfacing.func_82599_e()); //the position in front of the block
        Block blockInFront = worldIn.func_180495_p(front).func_177230_c();
        
		// Flames start if canPass accepts the front cell, if the full scan finds no blocker, or if
		// the front cell passes a test that is the exact negation of the blocker test in
		// notObstructed and tryBurn; when the middle check is reached it calls tryBurn at every
		// blocker it meets, so burn rolls can run twice in one tick.
		if((this.canPass(blockInFront) || (this.notObstructed(worldIn,null,enumfacing)) || (blockInFront.func_176205_b(worldIn, front) && !(blockInFront.isSideSolid(blockInFront.func_176223_P(), worldIn, front, enumfacing)) && !(blockInFront.isSideSolid(blockInFront.func_176223_P(), worldIn, front, enumfacing.func_176734_d())) && !(blockInFront instanceof BlockLiquid))))
		{
			tryBurn(worldIn,enumfacing,rand);
			// Entity damage also needs this world value at the position to be positive, while the
			// burn roll above runs without it.
			if(worldIn.func_175687_A(pos) > 0)
			{
				List<EntityLivingBase> entitylist = worldIn.func_72872_a(EntityLivingBase.class, getDirection(state));
				if(!(entitylist.isEmpty()))
				{
					Iterator<EntityLivingBase> iterator = entitylist.iterator();
					while(iterator.hasNext())
					{
						EntityLivingBase entity = iterator.next(); //the next entity in line
						double distanceSq = getDistanceSqToEntity(entity); //squared distance from the block
						// Damage falls off linearly with the straight-line distance to this
						// block's corner: at distance 2 the modifier is 1 - 2/4 = 0.5 and dmg is
						// 0.5 * 10 + 0.5 = 5.5.
						double distanceModifier = 1D-Math.sqrt(distanceSq)/4D;
						float dmg = (float)(distanceModifier * 10D + 0.5D);
						// An entity is shielded only when a blocker lies closer to this block than
						// the entity does; the first shielded entity ends the whole pass, so
						// entities after it in the list get no damage this tick.
						if(!(this.notObstructed(worldIn, entity, enumfacing)))
						{
							return;
						}
						else
						{
							if(entity != null)
							{
								//Deal dmg to Entity
								entity.func_70097_a(DamageSource.field_76372_a, dmg);	
								
								//Set the Entity on Fire
								if(!(entity.func_70027_ad()) && rand.nextInt(3) == 0)
								{
									// Fire is set on a 1 in 3 roll and only when func_70027_ad is
									// false; the floor of 1 keeps the fire time at 3 or more, and
									// dmg 5.5 gives 2 + 5 = 7.
									if(dmg < 1F)
									{
										dmg = 1F;
									}
									entity.func_70015_d(2+(int)dmg);
								}
							}
						}
					}
				}
			}
		}
	}
	
	public void func_73660_a() {
		if(isPowered)
		{
			// Passes the tile's world, its stored position, the block state there and the world's
			// shared random.
			this.whilePowered(func_145831_w(), field_174879_c, func_145831_w().func_180495_p(field_174879_c), func_145831_w().field_73012_v);
		}
	}
	
	/**
	 * Simulates a 3D cone of sorts, though it's actually an AABB
	 * @param state is the IBlockState from the block calling this
	 */
	public AxisAlignedBB getDirection(IBlockState state) 
	{
		EnumFacing enumfacing = state.func_177229_b(DTFanBlock.FACING); //the direction of the block
		int i = range; //the range of the flames
	    // Each case builds a box one block wide and one block tall, reaching from this block's
	    // corner to one past the cell that the case's offset call reaches after range steps; the
	    // box constructor orders each axis pair, and the default case repeats the NORTH box.
	    switch (enumfacing) 
	    {
	 
	      case NORTH:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177958_n() + 1D, this.func_174877_v().func_177956_o() + 1D, this.func_174877_v().func_177964_d(i).func_177952_p() + 1D);
	      case SOUTH:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177958_n() + 1D, this.func_174877_v().func_177956_o() + 1D, this.func_174877_v().func_177970_e(i).func_177952_p() + 1D);	
	      case EAST:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177965_g(i).func_177958_n() + 1D, this.func_174877_v().func_177956_o() + 1D, this.func_174877_v().func_177952_p() + 1D);
	      case WEST:
	    	return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177985_f(i).func_177958_n() + 1D, this.func_174877_v().func_177956_o() + 1D, this.func_174877_v().func_177952_p() + 1D);
	      case UP:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177958_n() + 1D, this.func_174877_v().func_177981_b(i).func_177956_o() + 1D, this.func_174877_v().func_177952_p() + 1D);
	      case DOWN:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177958_n() + 1D, this.func_174877_v().func_177979_c(i).func_177956_o() + 1D, this.func_174877_v().func_177952_p() + 1D);
	      default:
	        return new AxisAlignedBB(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.func_174877_v().func_177958_n() + 1D, this.func_174877_v().func_177956_o() + 1D, this.func_174877_v().func_177964_d(i).func_177952_p() + 1D);
	    }
	}
	
	/**
	 * Checks that no block stands between this block and the entity
	 * @param entity is the entity in question, or null to check the whole range
	 */
	public boolean notObstructed(World worldIn, Entity entity, EnumFacing enumfacing)
	{
		// Starts at 1 to skip this block itself and stops before range.
		for(int i = 1; i < range; i++)
		{
			BlockPos next = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(enumfacing, i);
			Block nextBlock = worldIn.func_180495_p(next).func_177230_c();
			// A cell blocks only when canPass rejects it and it also fails func_176205_b, has a
			// solid face toward or away from the facing, or is a BlockLiquid.
			if(!(this.canPass(nextBlock)) && (!(nextBlock.func_176205_b(worldIn, next)) || (nextBlock.isSideSolid(nextBlock.func_176223_P(), worldIn, next, enumfacing)) || (nextBlock.isSideSolid(nextBlock.func_176223_P(), worldIn, next, enumfacing.func_176734_d())) || (nextBlock instanceof BlockLiquid)))
			{
				// Each blocker found also triggers a fresh burn roll over the cells ahead.
				tryBurn(worldIn,enumfacing,worldIn.field_73012_v);
				// With a null entity the first blocker ends the scan as obstructed; otherwise
				// func_177954_c measures both the entity's position and the blocker from this
				// block's coordinates, and only a blocker nearer than the entity counts, so
				// blockers beyond it are passed over.
				if(entity == null || (entity.func_180425_c().func_177954_c(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) > next.func_177954_c(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p())))
				{
					return false;
				}
			}
		}
		// No blocker lies in the scanned cells, or none lies between the entity and this block.
		return true;
	}
	
	/**
	 * Tries to set the blocks in front of the block on fire
	 * @param enumfacing the direction of the block
	 * @param rand the random to use
	 */
	public void tryBurn(World worldIn, EnumFacing enumfacing, Random rand)
	{
		// Nothing burns unless the "doFireTick" game rule, looked up by name, is on.
		if(worldIn.func_82736_K().func_82766_b("doFireTick"))
		{
			for(int i = 1; i < range; i++)
			{
				BlockPos next = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(enumfacing, i);
				Block nextBlock = worldIn.func_180495_p(next).func_177230_c();
				if(nextBlock != Blocks.field_150350_a)
				{
					// Any cell other than field_150350_a that is flammable on the side facing back
					// toward this block has a 1 in 100 chance per call of becoming
					// field_150480_ab.
					if(nextBlock.isFlammable(worldIn, next, enumfacing.func_176734_d()))
					{
						if(rand.nextInt(100) == 0)
						{
							worldIn.func_180501_a(next, Blocks.field_150480_ab.func_176223_P(), 2);
						}
					}
				}
				//Stops checking if blocks can't be passed
				if(!(this.canPass(nextBlock)) && (!(nextBlock.func_176205_b(worldIn, next)) || (nextBlock.isSideSolid(nextBlock.func_176223_P(), worldIn, next, enumfacing)) || (nextBlock.isSideSolid(nextBlock.func_176223_P(), worldIn, next, enumfacing.func_176734_d())) || (nextBlock instanceof BlockLiquid)))
				{
					// A blocker still gets its own ignition roll above before the scan stops, so
					// the first solid flammable cell can catch while cells past it cannot.
					return;
				}
				if(nextBlock == Blocks.field_150350_a)
				{
					// A field_150350_a cell whose neighbour from func_177977_b reports a solid UP
					// face gets a rarer 1 in 1000 roll.
					if(worldIn.func_180495_p(next.func_177977_b()).isSideSolid(worldIn, next, EnumFacing.UP))
					{
						if(rand.nextInt(1000) == 0)
						{
							worldIn.func_180501_a(next, Blocks.field_150480_ab.func_176223_P(), 2);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Checks if the flames can pass through the block
	 * @param blockToCheck
	 */
	public boolean canPass(Block blockToCheck)
	{
		// Passable cells are a fixed set of Blocks entries, DTBlocks.poweredFence, and any
		// BlockFence subclass; the last entry lets flames cross existing field_150480_ab.
		return (	blockToCheck == Blocks.field_150350_a ||
					blockToCheck == Blocks.field_150362_t ||
					blockToCheck == Blocks.field_150361_u ||
					blockToCheck == Blocks.field_150376_bx ||
					blockToCheck == Blocks.field_150333_U ||
					blockToCheck == Blocks.field_180389_cP ||
					blockToCheck instanceof BlockFence ||
					blockToCheck == Blocks.field_150411_aY ||
					blockToCheck == DTBlocks.poweredFence ||
					blockToCheck == Blocks.field_150488_af ||
					blockToCheck == Blocks.field_150429_aA ||
					blockToCheck == Blocks.field_150437_az ||
					blockToCheck == Blocks.field_150473_bD ||
					blockToCheck == Blocks.field_150480_ab
				);
	}
	
	/**
	 * Gets squared distance between the Entity and the block
	 * @param entity is the entity in question
	 */
	public double getDistanceSqToEntity(Entity entity)
	{
		// Measures from the block's corner, not its centre, using the entity's three coordinate
		// fields; a block at (0,0,0) and an entity at (3,0,4) give 9 + 0 + 16 = 25, which
		// whilePowered turns back into distance 5.
		double d0 = this.func_174877_v().func_177958_n() - entity.field_70165_t;
        double d1 = this.func_174877_v().func_177956_o() - entity.field_70163_u;
        double d2 = this.func_174877_v().func_177952_p() - entity.field_70161_v;
        return (d0 * d0) + (d1 * d1) + (d2 * d2);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound comp)
	{
		super.func_189515_b(comp);
		// Writes only isPowered; range is not stored, so a tile rebuilt from a tag keeps its
		// initial 5.
		comp.func_74757_a("isPowered", this.isPowered);
		return super.func_189515_b(comp);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound comp)
	{
		super.func_145839_a(comp);
		// Restores the flag written by the override above.
		this.isPowered = comp.func_74767_n("isPowered");
	}
}
