/*
 * Builds a closed room of randomly varied blocks above an empowered altar tile, spawns an
 * EntityTowerGuardian inside it and moves nearby players in, all triggered from the tick. Control
 * runs tick → generateRoom → placeGuardian → teleportPlayer, and each step repeats the isEmpowered
 * check. The flag is the only shared state: teleportPlayer clears it as its last act, so one
 * empowerment yields one room, one guardian and one teleport. Nothing runs on peaceful difficulty,
 * and the flag is saved to and read from NBT.
 */
package NorleFen.DungeonTactics.Blocks.TileEntities;

import NorleFen.DungeonTactics.Entities.EntityTowerGuardian;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class DTAlterTile extends TileEntity implements ITickable{

	/**
	 * Gates every action in this tile. It is public, so other code can set it; it is cleared at
	 * the end of teleportPlayer.
	 */
	public boolean isEmpowered;
	
	public DTAlterTile(){
		isEmpowered = false;
	}

	/**
	 * Takes the y from world.func_72800_K minus 10 and keeps pos's x and z, shifted by -9. With
	 * pos x = 100 the start x is 91, and the room loops run offsets 0 to 18 from there.
	 */
	public BlockPos getLocation(World world, BlockPos pos) 
	{	
		int y = world.func_72800_K() - 10;
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()).func_177982_a(-9, 0, -9);
	}
	
	/**
	 * When the tile is not empowered, returns false without placing anything. Each placed block's
	 * state comes from func_176203_a with nextInt(3), so it is 0, 1 or 2 and chosen at random per
	 * block.
	 */
	public boolean generateRoom(World world, BlockPos buildPos, BlockPos origin)
	{
		if(isEmpowered)
		{	
			// The three loop pairs place opposite faces of a 19 by 19 shell. The first two pairs
			// build faces 8 high at offsets 0 and 18. The third pair covers 19 by 19 at height
			// offsets 0 and 8, which closes the box.
			for(int hor = 0; hor < 19; hor++){
			    for(int vert = 0; vert < 8; vert++){
			    	world.func_180501_a(buildPos.func_177981_b(vert).func_177970_e(hor), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    	world.func_180501_a(buildPos.func_177981_b(vert).func_177970_e(hor).func_177965_g(18), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    }
			}
			for(int hor = 0; hor < 19; hor++){
			    for(int vert = 0; vert < 8; vert++){
			    	world.func_180501_a(buildPos.func_177981_b(vert).func_177965_g(hor), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    	world.func_180501_a(buildPos.func_177981_b(vert).func_177965_g(hor).func_177970_e(18), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    }
			}
			for(int hor = 0; hor < 19; hor++){
			    for(int vert = 0; vert < 19; vert++){
			    	world.func_180501_a(buildPos.func_177970_e(vert).func_177965_g(hor), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    	world.func_180501_a(buildPos.func_177970_e(vert).func_177965_g(hor).func_177981_b(8), Blocks.field_150417_aV.func_176203_a(world.field_73012_v.nextInt(3)), 2);
			    }
			}
			// These four blocks sit 3 in from each edge of the 0 to 18 span (18 − 15 = 3). They
			// are placed after the shell, so they replace shell blocks in the layer at buildPos.
			world.func_180501_a(buildPos.func_177970_e(3).func_177965_g(3), Blocks.field_150426_aN.func_176223_P(), 2);
			world.func_180501_a(buildPos.func_177970_e(3).func_177965_g(15), Blocks.field_150426_aN.func_176223_P(), 2);
			world.func_180501_a(buildPos.func_177970_e(15).func_177965_g(3), Blocks.field_150426_aN.func_176223_P(), 2);
			world.func_180501_a(buildPos.func_177970_e(15).func_177965_g(15), Blocks.field_150426_aN.func_176223_P(), 2);
			
			// This call leads to teleportPlayer, which clears isEmpowered. Without that, every
			// later tick would rebuild the room and spawn another guardian.
			placeGuardian(world, buildPos, origin);
			return true;
		}
		
		return false;
	}
				
	private void placeGuardian(World world, BlockPos buildPos, BlockPos origin) 
	{
		if(isEmpowered)
		{
			float x = origin.func_177958_n() + 0.5f;
			// Two above the room's base layer, since getLocation used −10. The guardian goes at z
			// − 2 and the players at z + 2, so they start 4 apart across the tile's centre.
			float y = world.func_72800_K() - 8;
			float z = origin.func_177952_p() + 0.5f;
			EntityTowerGuardian guardian = new EntityTowerGuardian(world);
			guardian.func_180481_a(world.func_175649_E(origin));
			guardian.func_70107_b(x, y, z - 2.0F);
			guardian.setHome(origin);
			world.func_72838_d(guardian);
			teleportPlayer(world, x, y, z);
			
		}
			
	}
	
	public void teleportPlayer(World world, float x, float y, float z)
	{
		if(isEmpowered)
		{
			// getAOE is called while isEmpowered is still true, so it returns the 7 by 7 box.
			// Clearing the flag before this call would shrink the search to the tile's own cell.
			List<EntityPlayer> list = field_145850_b.func_72872_a(EntityPlayer.class, this.getAOE(this.func_145831_w().func_180495_p(field_174879_c)));
			if(!list.isEmpty())
			{
				for(EntityPlayer player : list)
				{
					player.func_70634_a(x, y, z+2);
					world.func_184148_a(null, x, y, z, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.0F);
					player.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
				}
			}
			// Runs even when no player was found. It acts on the position from func_177984_a of
			// the tile, and then the flag is dropped.
			world.func_175698_g(func_174877_v().func_177984_a());
			isEmpowered = false;
		}
	}
	
	@Override
	public void func_73660_a() 
	{
		// Checks every tick, but it only does work once isEmpowered has been set and the
		// difficulty is not peaceful.
		if(this.func_145831_w().func_175659_aa() != EnumDifficulty.PEACEFUL && isEmpowered)
		{			
			this.generateRoom(this.func_145831_w(), this.getLocation(this.func_145831_w(), this.func_174877_v()), this.func_174877_v());
		}
		
	}
	
	public AxisAlignedBB getAOE(IBlockState state)
	{
		// The box spans from 3 cells to one side of the tile to 3 cells plus one to the other
		// side, so 7 wide on both horizontal axes. Vertically it runs from the cell below the tile
		// through the cell above it.
		if(isEmpowered)
			return new AxisAlignedBB(func_174877_v().func_177985_f(3).func_177958_n(), func_174877_v().func_177977_b().func_177956_o(), func_174877_v().func_177964_d(3).func_177952_p(), func_174877_v().func_177965_g(3).func_177958_n() + 1, func_174877_v().func_177984_a().func_177956_o() + 1, func_174877_v().func_177970_e(3).func_177952_p() + 1);
		else
			return new AxisAlignedBB(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177958_n() + 1, func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p() + 1);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbttagcompound)
	{
		super.func_189515_b(nbttagcompound);
		// The key must match the one read in func_145839_a, or the flag reloads as false.
		nbttagcompound.func_74757_a("isEmpowered", isEmpowered);
		return nbttagcompound;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound)
	{
		super.func_145839_a(nbttagcompound);
		isEmpowered = nbttagcompound.func_74767_n("isEmpowered");
	}

}
