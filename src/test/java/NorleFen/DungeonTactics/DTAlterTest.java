/*
 * Checks the altar in both outcomes after the same set-up. An altar is placed at 0,64,0 with one
 * player close by and one a little farther off. A block is then put on top, which must empower the
 * tile, and the world ticks once. On NORMAL difficulty the test expects a room of field_150417_aV
 * around y 246 to 254, a guardian homed at the altar, the near player moved in and the top block
 * gone. On PEACEFUL nothing changes and the flag stays set.
 */
package NorleFen.DungeonTactics;

import static org.junit.jupiter.api.Assertions.*;

import NorleFen.DungeonTactics.Blocks.TileEntities.DTAlterTile;
import NorleFen.DungeonTactics.Entities.EntityTowerGuardian;
import NorleFen.DungeonTactics.Handlers.DTBlocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

class DTAlterTest
{
	private final World world = new World();
	private final BlockPos altar = new BlockPos(0, 64, 0);
	private DTAlterTile tile;
	private EntityPlayerMP inside, outside;

	@BeforeAll
	static void start()
	{
		new DTMain().preInit(new FMLPreInitializationEvent());
	}

	private void empowerAndTick(EnumDifficulty difficulty)
	{
		world.setDifficulty(difficulty);
		world.func_180501_a(altar, DTBlocks.alterBlock.func_176223_P(), 3);
		tile = (DTAlterTile) world.func_175625_s(altar);
		inside = new EntityPlayerMP(world);
		// inside is 3.5 blocks off on x and 2.5 on z; outside is 4.5 off on x. Only the first is
		// expected to move.
		inside.func_70107_b(3.5, 64, -2.5);
		world.func_72838_d(inside);
		outside = new EntityPlayerMP(world);
		outside.func_70107_b(4.5, 64, 0.5);
		world.func_72838_d(outside);
		// Setting this block triggers DTAlterBlock's neighbour handler on the altar, which sets
		// isEmpowered because the block above is no longer air; the assert checks this before any
		// tick runs.
		world.func_180501_a(altar.func_177984_a(), Blocks.field_150417_aV.func_176223_P(), 3);
		assertTrue(tile.isEmpowered);
		world.func_72939_s();
	}

	@Test
	void empoweredAltarBuildsTheRoomAndBringsTheGuardianAndPlayersIn()
	{
		empowerAndTick(EnumDifficulty.NORMAL);
		// These wall samples span -9 to 9 on x and z, so the room is 19 blocks across, and reach
		// from y 246 up to 254 at the top centre.
		for (BlockPos wall : new BlockPos[] {new BlockPos(-9, 246, -9), new BlockPos(9, 253, 9), new BlockPos(-9, 250, 0), new BlockPos(0, 254, 0), new BlockPos(9, 246, -9)})
			assertEquals(Blocks.field_150417_aV, world.func_180495_p(wall).func_177230_c(), wall.toString());
		// A field_150426_aN block is expected in the floor layer at -6,246,6, and the room's
		// inside at 0,248,0 must be air.
		assertEquals(Blocks.field_150426_aN, world.func_180495_p(new BlockPos(-6, 246, 6)).func_177230_c());
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 248, 0)).func_177230_c());
		// Index 2 relies on spawn order: the two players were added first, so the guardian is the
		// third entity.
		EntityTowerGuardian guardian = (EntityTowerGuardian) world.field_72996_f.get(2);
		assertEquals(altar, guardian.func_180486_cf());
		assertEquals(new BlockPos(0, 248, -2), guardian.func_180425_c());
		// The guardian and the inside player end up two blocks either side of the room's centre on
		// z, both at y 248.
		assertEquals(new BlockPos(0, 248, 2), inside.func_180425_c());
		// 4.5,64,0.5 lies in block 4,64,0, so outside has not moved.
		assertEquals(new BlockPos(4, 64, 0), outside.func_180425_c());
		assertEquals(Blocks.field_150350_a, world.func_180495_p(altar.func_177984_a()).func_177230_c());
		// Firing clears the flag; only another neighbour change with a block on top sets it again.
		assertFalse(tile.isEmpowered);
	}

	@Test
	void onPeacefulNothingIsBuiltAndTheFlagStays()
	{
		empowerAndTick(EnumDifficulty.PEACEFUL);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(-9, 246, -9)).func_177230_c());
		// Two entities means only the players are present, so no guardian was spawned.
		assertEquals(2, world.field_72996_f.size());
		// 3.5,64,-2.5 lies in block 3,64,-3, so the inside player stayed where it was.
		assertEquals(new BlockPos(3, 64, -3), inside.func_180425_c());
		// Unlike on NORMAL, the flag is left set after the tick.
		assertTrue(tile.isEmpowered);
	}
}
