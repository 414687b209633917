/*
 * Drives the fan and the flamer in a test world. Each test places a block with a chosen facing and
 * redstone signal, spawns entities along the z 0.5 row, ticks, and then reads motion, health,
 * blocks or dropped items. The fan expectations pin a push of 0.05 per tick in every direction,
 * how a blocked or cluttered front is handled, chaining on a strong signal, who is spared, and the
 * velocity packet a player receives. The flamer expectations pin damage falloff and the fire rule,
 * and a last test checks that both tiles save and load their fields.
 */
package NorleFen.DungeonTactics;

import static org.junit.jupiter.api.Assertions.*;

import NorleFen.DungeonTactics.Blocks.DTFanBlock;
import NorleFen.DungeonTactics.Blocks.TileEntities.DTFanTile;
import NorleFen.DungeonTactics.Blocks.TileEntities.DTFlamerTile;
import NorleFen.DungeonTactics.Handlers.DTBlocks;
import NorleFen.DungeonTactics.Handlers.DTItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

class DTFanFlamerTest
{
	private final World world = new World();
	private final BlockPos origin = new BlockPos(0, 64, 0);

	@BeforeAll
	static void start()
	{
		new DTMain().preInit(new FMLPreInitializationEvent());
	}

	private void place(Block block, BlockPos pos, EnumFacing facing, int signal)
	{
		// The signal is set before the block so that the power update run when the block is added
		// already reads it. The facing is written straight into the state instead of coming from a
		// placer.
		world.setSignal(pos, signal);
		world.func_180501_a(pos, block.func_176223_P().func_177226_a(DTFanBlock.FACING, facing), 3);
	}

	private <T extends Entity> T spawn(T entity, double x)
	{
		// Entities stand at x.5, 64, 0.5, in the row in front of a fan at origin that faces east
		// or west.
		entity.func_70107_b(x, 64, 0.5);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	void fanWithASignalPushesAlongItsFacingAndPutsOutFire()
	{
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 5);
		EntityCreeper mob = spawn(new EntityCreeper(world), 2.5);
		mob.func_70015_d(5);
		world.func_72939_s();
		// One tick at signal 5 gives 0.05 of x motion and none on z, and the fire set by
		// func_70015_d(5) is out.
		assertEquals(0.05, mob.field_70159_w, 1e-9);
		assertEquals(0, mob.field_70179_y);
		assertFalse(mob.func_70027_ad());
	}

	@Test
	void fanFacingNorthOrWestReachesAsFarAsTheOthers()
	{
		// The west fan at origin and the fan facing north at origin.func_177970_e(20) each have a
		// mob a few blocks out along their negative axis. Both mobs must get -0.05, the same push
		// a positive-facing fan gives.
		place(DTBlocks.fanBlock, origin, EnumFacing.WEST, 5);
		EntityCreeper west = spawn(new EntityCreeper(world), -4.5);
		BlockPos north = origin.func_177970_e(20);
		place(DTBlocks.fanBlock, north, EnumFacing.NORTH, 5);
		EntityCreeper mob = spawn(new EntityCreeper(world), 0.5);
		mob.func_70107_b(0.5, 64, 15.5);
		world.func_72939_s();
		assertEquals(-0.05, west.field_70159_w, 1e-9);
		assertEquals(-0.05, mob.field_70179_y, 1e-9);
	}

	@Test
	void fanRunsOnlyWhileASignalReachesIt()
	{
		// Over three ticks with signals 0, 3 and 0 there is exactly one push of -0.05, so the fan
		// runs only while a signal reaches it. Signal 3 pushes as hard as 5 or 15.
		place(DTBlocks.fanBlock, origin, EnumFacing.WEST, 0);
		EntityCreeper mob = spawn(new EntityCreeper(world), -2.5);
		world.func_72939_s();
		world.setSignal(origin, 3);
		world.func_72939_s();
		world.setSignal(origin, 0);
		world.func_72939_s();
		assertEquals(-0.05, mob.field_70159_w, 1e-9);
	}

	@Test
	void solidBlockInFrontStopsTheFan()
	{
		// Even at signal 15, a field_150417_aV block directly in front stops any push and leaves
		// isPowered false, overriding what updatePower wrote from the signal.
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 15);
		world.func_180501_a(origin.func_177965_g(1), Blocks.field_150417_aV.func_176223_P(), 3);
		EntityCreeper mob = spawn(new EntityCreeper(world), 3.5);
		world.func_72939_s();
		assertEquals(0, mob.field_70159_w);
		assertFalse(((DTFanTile) world.func_175625_s(origin)).isPowered);
	}

	@Test
	void torchInThePathIsClearedAndDropped()
	{
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 15);
		// The torch two blocks out is turned to air. Since no mob was spawned, entity 0 is the
		// drop, and it must hold the torch's item.
		world.func_180501_a(origin.func_177965_g(2), Blocks.field_150478_aa.func_176223_P(), 3);
		world.func_72939_s();
		assertEquals(Blocks.field_150350_a, world.func_180495_p(origin.func_177965_g(2)).func_177230_c());
		EntityItem drop = (EntityItem) world.field_72996_f.get(0);
		assertEquals(Item.func_150898_a(Blocks.field_150478_aa), drop.func_92059_d().func_77973_b());
	}

	@Test
	void fanBehindChainsOnAStrongSignalOnly()
	{
		// The rear fan has no signal of its own. With the front fan at signal 9, a mob seven
		// blocks out gets 0.1, twice a single push.
		place(DTBlocks.fanBlock, origin.func_177985_f(1), EnumFacing.EAST, 0);
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 9);
		EntityCreeper far = spawn(new EntityCreeper(world), 7.5);
		world.func_72939_s();
		assertEquals(0.1, far.field_70159_w, 1e-9);
		// At signal 8 only the front fan pushes: near gets 0.05 and far gets nothing more, so 9
		// chains and 8 does not.
		world.setSignal(origin, 8);
		EntityCreeper near = spawn(new EntityCreeper(world), 2.5);
		world.func_72939_s();
		assertEquals(0.1, far.field_70159_w, 1e-9);
		assertEquals(0.05, near.field_70159_w, 1e-9);
	}

	@Test
	void engineersAndFlyingCreativePlayersAreSpared()
	{
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 15);
		// A mob wearing engineerDungarees in the legs slot is not pushed, while the one behind it
		// still is. Once it is removed, a player with both field_71075_bZ flags set, the flying
		// creative case of the test name, is not pushed either.
		EntityCreeper engineer = spawn(new EntityCreeper(world), 2.5);
		engineer.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(DTItems.engineerDungarees));
		EntityCreeper behind = spawn(new EntityCreeper(world), 3.5);
		world.func_72939_s();
		assertEquals(0.05, behind.field_70159_w, 1e-9);
		engineer.func_70106_y();
		EntityPlayerMP player = spawn(new EntityPlayerMP(world), 2.5);
		player.field_71075_bZ.field_75098_d = true;
		player.field_71075_bZ.field_75100_b = true;
		world.func_72939_s();
		assertEquals(0, engineer.field_70159_w);
		assertEquals(0, player.field_70159_w);
	}

	@Test
	void playerIsSentItsNewVelocity()
	{
		place(DTBlocks.fanBlock, origin, EnumFacing.EAST, 15);
		EntityPlayerMP player = spawn(new EntityPlayerMP(world), 2.5);
		world.func_72939_s();
		// The first packet sent is the velocity update. The vanilla packet scales motion by 8000,
		// so 0.05 becomes 400.
		assertEquals(400, ((SPacketEntityVelocity) player.field_71135_a.sent.get(0)).func_149411_d());
	}

	@Test
	void poweredFlamerHurtsLessWithDistance()
	{
		place(DTBlocks.flamerBlock, origin, EnumFacing.EAST, 15);
		EntityCreeper near = spawn(new EntityCreeper(world), 1.5);
		EntityCreeper far = spawn(new EntityCreeper(world), 3.5);
		world.func_72939_s();
		// Damage falls off with distance: the mob one block out must end with less health than the
		// one three blocks out, and both must drop below 20.
		assertTrue(near.func_110143_aJ() < far.func_110143_aJ());
		assertTrue(far.func_110143_aJ() < 20);
	}

	@Test
	void flamerSetsBlocksAlightOnlyWithFireTick()
	{
		// Seed 1 fixes the random draws. With doFireTick false, the leaves two blocks out must
		// survive 1000 ticks. With doFireTick true, they must be field_150480_ab within another
		// 1000.
		world.field_73012_v.setSeed(1);
		place(DTBlocks.flamerBlock, origin, EnumFacing.EAST, 15);
		BlockPos leaves = origin.func_177965_g(2);
		world.func_180501_a(leaves, Blocks.field_150362_t.func_176223_P(), 3);
		world.func_82736_K().func_82764_b("doFireTick", "false");
		for (int tick = 0; tick < 1000; tick++)
			world.func_72939_s();
		assertEquals(Blocks.field_150362_t, world.func_180495_p(leaves).func_177230_c());
		world.func_82736_K().func_82764_b("doFireTick", "true");
		for (int tick = 0; tick < 1000; tick++)
			world.func_72939_s();
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(leaves).func_177230_c());
	}

	@Test
	void tilesSaveAndLoadTheirState()
	{
		// Each tile is written into a new compound and read into a new tile. isPowered,
		// speedModifier and rangeModifier must come back for the fan, and isPowered for the
		// flamer.
		DTFanTile fan = new DTFanTile();
		fan.isPowered = true;
		fan.speedModifier = 2;
		fan.rangeModifier = 9;
		DTFanTile loadedFan = new DTFanTile();
		loadedFan.func_145839_a(fan.func_189515_b(new NBTTagCompound()));
		assertTrue(loadedFan.isPowered);
		assertEquals(2, loadedFan.speedModifier);
		assertEquals(9, loadedFan.rangeModifier);
		DTFlamerTile flamer = new DTFlamerTile();
		flamer.isPowered = true;
		DTFlamerTile loadedFlamer = new DTFlamerTile();
		loadedFlamer.func_145839_a(flamer.func_189515_b(new NBTTagCompound()));
		assertTrue(loadedFlamer.isPowered);
	}
}
