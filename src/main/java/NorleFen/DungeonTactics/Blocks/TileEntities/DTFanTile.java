/*
 * Drives a fan block that pushes entities along its facing while isPowered is set. Each tick
 * resets the speed and range modifiers, raises them when the func_175687_A value is 9 or more and
 * a same-facing fan block sits directly behind, then calls whilePowered. whilePowered turns the
 * fan off if its front cell blocks, breaks certain blocks in its path via tryClear, and, if the
 * func_175687_A value is above 0, adds velocity to entities in the box from getDirection. The
 * blocking test (canPass plus a solidity and liquid check) is written out in three methods and has
 * to be kept the same in each.
 */
package NorleFen.DungeonTactics.Blocks.TileEntities;

import NorleFen.DungeonTactics.Blocks.DTFanBlock;
import NorleFen.DungeonTactics.Handlers.DTBlocks;
import NorleFen.DungeonTactics.Handlers.DTItems;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockEnchantmentTable;
import net.minecraft.block.BlockEnderChest;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DTFanTile extends TileEntity implements ITickable{
	
	/**
	 * Cleared by whilePowered when the front cell blocks. The tick does nothing while it is false.
	 */
	public boolean isPowered;
	/**
	 * Always 1 or 2 during a tick, because func_73660_a resets both modifiers before each use.
	 * Loaded NBT values are overwritten on the next powered tick.
	 */
	public float speedModifier;
	public int rangeModifier;
	public DTFanTile(){
		isPowered = false;
		speedModifier = 1;
		rangeModifier = 5;
		
	}
	
	/**
	 * The order is: front check (may switch the fan off), then tryClear, then the push. So blocks
	 * are cleared even on ticks when the func_175687_A value is 0.
	 */
	public void whilePowered(World world, BlockPos pos, IBlockState state, Random rand)
	{
		//establish what state we are in
		EnumFacing facing = state.func_177229_b(DTFanBlock.FACING);
		// The cell one step toward facing, built from the facing's three offset components.
		BlockPos frontPos = new BlockPos(pos.func_177958_n() + facing.func_82601_c(), pos.func_177956_o() + facing.func_96559_d(), pos.func_177952_p() + facing.func_82599_e());
		Block block = world.func_180495_p(frontPos).func_177230_c();
		//Something solid or liquid in front of the fan? Then it stops.
		if(!canPass(block) && (!block.func_176205_b(world, frontPos) || block.isSideSolid(block.func_176223_P(), world, frontPos, facing) || block.isSideSolid(block.func_176223_P(), world, frontPos, facing.func_176734_d()) || block instanceof BlockLiquid))
		{
			isPowered = false;
			return;
		}
		
		tryClear(world, facing);
		
		//Are we strong?
		if(world.func_175687_A(pos) > 0)
		{
			//get us some entities
			List<Entity> list = world.func_72839_b(null, getDirection(state));
			if(!list.isEmpty())
			{
				for(Entity entity : list)
				{
					// The base push is 0.05 per tick. A chained fan (speedModifier 2) gives 0.1.
					double push = 0.05;
					push *= speedModifier;
					//Blowing upwards: no fall damage, and falling blocks are not pushed
					if(facing == EnumFacing.UP)
					{
						// This runs before the obstruction and engineer checks, so entities
						// skipped below still get their field_70143_R zeroed.
						if(entity instanceof EntityLivingBase)
						{
							((EntityLivingBase) entity).field_70143_R=0;
						}
						if(entity instanceof EntityFallingBlock)
						{
							push=0;
						}
					}
					// An obstructed or engineer entity is skipped; the entities after it are still
					// pushed.
					if(!notObstructed(world, entity,facing))
					{
						continue;
					}
					// Runs before the engineer check, so engineers in range get func_70066_B too.
					// Obstructed entities do not.
					if(entity.func_70027_ad())
					{
						entity.func_70066_B();
					}
					//EXEMPT ENGINEERS from force fields.
					if(entity instanceof EntityLivingBase && isEngineer((EntityLivingBase) entity)){
					continue;
					}
					
					if(facing == EnumFacing.NORTH)
					{
						entity.field_70179_y += -push;
					}
					if(facing == EnumFacing.EAST)
					{
						entity.field_70159_w += push;
					}
					if(facing == EnumFacing.SOUTH)
					{
						entity.field_70179_y += push;
					}
					if(facing == EnumFacing.WEST)
					{
						entity.field_70159_w += -push;
					}
					if(facing == EnumFacing.UP)
					{
						entity.field_70181_x += push;
					}
					if(facing == EnumFacing.DOWN)
					{
						entity.field_70181_x += -push;
					}
					// Sends the changed velocity to the player in an SPacketEntityVelocity packet.
					if(entity instanceof EntityPlayer)
					{
						((EntityPlayerMP) entity).field_71135_a.func_147359_a(new SPacketEntityVelocity((EntityPlayerMP) entity));
					}
				}				
			}
		}
	}
		
	/**
	 * Resets to the base values of speed 1 and range 5. With a func_175687_A value of at least 9
	 * and a matching fan behind, they become 2 and 9. Only the single cell behind is checked, so
	 * the bonus never stacks.
	 */
	public void func_73660_a() 
	{
		if(isPowered)
		{			
			speedModifier = 1;
			rangeModifier = 5;
			if(this.func_145831_w().func_175687_A(field_174879_c) >= 9) //Strong signal: check for a fan behind us
			{
				EnumFacing facing = func_145831_w().func_180495_p(func_174877_v()).func_177229_b(DTFanBlock.FACING); //Electric fans have the same facing
				// The cell one step opposite facing, made by subtracting the facing offsets from
				// the tile's position.
				BlockPos backPos = new BlockPos(field_174879_c.func_177958_n() - facing.func_82601_c(), field_174879_c.func_177956_o() - facing.func_96559_d(), field_174879_c.func_177952_p() - facing.func_82599_e());
				if(func_145831_w().func_180495_p(backPos).func_177230_c() == DTBlocks.fanBlock && func_145831_w().func_180495_p(backPos).func_177229_b(DTFanBlock.FACING) == facing)
				{
					speedModifier += 1;
					rangeModifier += 4;
				}
			}
			whilePowered(this.func_145831_w(), field_174879_c, this.func_145831_w().func_180495_p(field_174879_c), this.func_145831_w().field_73012_v);
		}
	}
	
	/**
	 * AxisAlignedBB orders its corners, so every case is one cell wide and high and r + 1 cells
	 * long, including the fan's own cell. With r = 5 the box is 6 long, and with r = 9 it is 10.
	 * The default case repeats NORTH.
	 */
	public AxisAlignedBB getDirection(IBlockState state)
	{
		EnumFacing facing = state.func_177229_b(DTFanBlock.FACING);
		int r = rangeModifier;
		
		switch(facing)
		{
		case NORTH:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p() + 1, func_174877_v().func_177958_n() + 1, func_174877_v().func_177956_o() + 1, func_174877_v().func_177964_d(r).func_177952_p());
		case EAST:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177965_g(r).func_177958_n() + 1, func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p() + 1);
		case SOUTH:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177958_n() + 1, func_174877_v().func_177956_o() + 1, func_174877_v().func_177970_e(r).func_177952_p() + 1);
		case WEST:
			return new AxisAlignedBB(func_174877_v().func_177958_n() + 1, func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177985_f(r).func_177958_n(), func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p() + 1);
		case UP:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177958_n() + 1, func_174877_v().func_177981_b(r).func_177956_o() + 1, func_174877_v().func_177952_p() + 1);
		case DOWN:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p(), func_174877_v().func_177958_n() + 1, func_174877_v().func_177979_c(r).func_177956_o(), func_174877_v().func_177952_p() + 1);
		default:
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p() + 1, func_174877_v().func_177958_n() + 1, func_174877_v().func_177956_o() + 1, func_174877_v().func_177964_d(r).func_177952_p());
		}
	}
	
	/**
	 * Scans cells 1 to rangeModifier − 1 along facing, so with range 5 only four cells are checked
	 * although the box reaches five. At a blocking cell, a null entity gets false.
	 */
	public boolean notObstructed(World world, Entity entity, EnumFacing facing)
	{
		
		for(int i=1; i < rangeModifier; i++)
		{
			BlockPos pos = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(facing, i);
			Block block = world.func_180495_p(pos).func_177230_c();
			//Something solid is in your path..
			if(!canPass(block) && (!block.func_176205_b(world, pos) || block.isSideSolid(block.func_176223_P(), world, pos, facing) || block.isSideSolid(block.func_176223_P(), world, pos, facing.func_176734_d()) || block instanceof BlockLiquid))
			{
				// Otherwise the func_177954_c measure from the fan is compared for the entity's
				// position and for the blocking cell. The scan goes on only if the entity's value
				// is not larger, so entities at or before the obstacle still get pushed.
				if(entity == null)
					return false;
				else if(entity.func_180425_c().func_177954_c(this.func_174877_v().func_177958_n(),this.func_174877_v().func_177956_o(),this.func_174877_v().func_177952_p()) <= pos.func_177954_c(this.func_174877_v().func_177958_n(),this.func_174877_v().func_177956_o(),this.func_174877_v().func_177952_p())){
				}
					else
				return false;
			}
		}
		//clear path.
		return true;
	}
	
	/**
	 * A block listed here never counts as blocking, whatever its solidity. It is matched by
	 * identity against the listed constants or by its type (fence, chest, ender chest, enchantment
	 * table).
	 */
	public boolean canPass(Block block)
	{
		return 
				block == Blocks.field_150350_a || 
				block == Blocks.field_150362_t || 
				block == Blocks.field_150361_u || 
				block == Blocks.field_150376_bx || 
				block == Blocks.field_150333_U || 
				block == Blocks.field_180389_cP || 
				block instanceof BlockFence || 
				block == Blocks.field_150411_aY || 
				block == DTBlocks.poweredFence || 
				block instanceof BlockChest ||
				block instanceof BlockEnderChest ||
				block instanceof BlockEnchantmentTable;
	}
	
	/**
	 * Walks the same cells as notObstructed and stops at the first blocking one, so nothing beyond
	 * an obstacle is touched. Cells whose block is one of the six listed constants get
	 * func_175698_g, then func_176226_b with the block's default state and 0. All other cells are
	 * passed over.
	 */
	public void tryClear(World world, EnumFacing facing)
	{
		
		for(int i=1; i < rangeModifier; i++)
		{
			BlockPos pos = new BlockPos(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()).func_177967_a(facing, i);
			Block block = world.func_180495_p(pos).func_177230_c();
			if(!canPass(block) && (!block.func_176205_b(world, pos) || block.isSideSolid(block.func_176223_P(), world, pos, facing) || block.isSideSolid(block.func_176223_P(), world, pos, facing.func_176734_d()) || block instanceof BlockLiquid))
			{
				return;
			}
			else if(block == Blocks.field_150478_aa || block == Blocks.field_150488_af || block == Blocks.field_150429_aA || block == Blocks.field_150437_az || block == Blocks.field_150473_bD || block == Blocks.field_150480_ab){
				world.func_175698_g(pos);
				block.func_176226_b(world, pos, block.func_176223_P(), 0);
			}
				
		}
	}
	
	//is it a flying creative player or worn by an engineer?
		public boolean isEngineer(EntityLivingBase entity)
		{
			// Returns true only when both field_75098_d and field_75100_b are set on the player's
			// field_71075_bZ.
			if(entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
				if(((EntityPlayer) entity).field_71075_bZ.field_75100_b)
					return true;
		
			// Any entity, player or not, with DTItems.engineerDungarees in its LEGS slot counts as
			// an engineer.
			if(entity.func_184582_a(EntityEquipmentSlot.LEGS) != null && entity.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == DTItems.engineerDungarees){
		return true;
		}else
			return false;
		}
		
		//SAVE STATES!
		
		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound nbttagcompound)
		{
			super.func_189515_b(nbttagcompound);
			// The keys and types written here must match the reads in func_145839_a.
			nbttagcompound.func_74757_a("isPowered", isPowered);
			nbttagcompound.func_74776_a("speedModifier", speedModifier);
			nbttagcompound.func_74768_a("rangeModifier", rangeModifier);
	        return super.func_189515_b(nbttagcompound);
		}

		@Override
		public void func_145839_a(NBTTagCompound nbttagcompound)
		{
			super.func_145839_a(nbttagcompound);
			isPowered = nbttagcompound.func_74767_n("isPowered");
			// Missing keys read back as false and 0, but a powered tick resets both modifiers
			// anyway.
			speedModifier = nbttagcompound.func_74760_g("speedModifier");
			rangeModifier = nbttagcompound.func_74762_e("rangeModifier");

		}
}
