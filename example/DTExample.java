import NorleFen.DungeonTactics.DTMain;
import NorleFen.DungeonTactics.Entities.Projectiles.EntitySeedMelon;
import NorleFen.DungeonTactics.Handlers.DTBlocks;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Does the host's part in the stand-in game: loads the mod as Forge would, places a fan with a
 * redstone signal and a mob in front of it, throws a melon seed at another mob, ticks the world
 * and prints what it sees.
 */
public class DTExample
{
	public static void main(String[] args)
	{
		// This has to run first: DTBlocks.fanBlock and the other handler fields are null until
		// preInit has filled them.
		new DTMain().preInit(new FMLPreInitializationEvent());
		World world = new World();

		// A player east of the fan and looking west places it, so it faces east, back at them.
		EntityPlayerMP player = new EntityPlayerMP(world);
		player.func_70107_b(6.5, 64, 0.5);
		player.field_70177_z = 90;
		BlockPos fanPos = new BlockPos(0, 64, 0);
		// The signal is set before the block, so the power check made when the fan is added
		// already sees 15.
		world.setSignal(fanPos, 15);
		world.func_180501_a(fanPos, DTBlocks.fanBlock.func_180642_a(world, fanPos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, player), 3);
		EntityCreeper pushed = new EntityCreeper(world);
		pushed.func_70107_b(2.5, 64, 0.5);
		world.func_72838_d(pushed);

		EntityCreeper target = new EntityCreeper(world);
		target.func_70107_b(4.5, 64, 10.5);
		world.func_72838_d(target);
		// The player moves next to the target, four blocks west of it, before the seed is built
		// from the player. The seed is then thrown east at speed 1.5 with no spread.
		player.func_70107_b(0.5, 64, 10.5);
		EntitySeedMelon seed = new EntitySeedMelon(world, player);
		seed.damage = 4;
		seed.func_70186_c(1, 0, 0, 1.5F, 0);
		world.func_72838_d(seed);

		// Ten ticks is ample for four blocks at 1.5 a tick.
		for (int tick = 0; tick < 10; tick++)
			world.func_72939_s();
		System.out.printf("Mob in front of the fan: motion x %.2f, y %.2f, z %.2f after 10 ticks%n", pushed.field_70159_w, pushed.field_70181_x, pushed.field_70179_y);
		System.out.printf("Mob hit by the melon seed: health %.2f of 20%n", target.func_110143_aJ());
	}
}
