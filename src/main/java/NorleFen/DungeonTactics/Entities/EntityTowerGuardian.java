package NorleFen.DungeonTactics.Entities;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * The hostile mob an empowered altar spawns in its room, with its home at the altar.
 */
public class EntityTowerGuardian extends EntityMob
{
	public EntityTowerGuardian(World world)
	{
		super(world);
	}

	// Public, as the altar calls it from another package.
	@Override
	public void func_180481_a(DifficultyInstance difficulty)
	{
		super.func_180481_a(difficulty);
	}

	public void setHome(BlockPos pos)
	{
		// The home radius is 16 blocks. The altar passes its own position, which func_180486_cf
		// then returns.
		this.func_175449_a(pos, 16);
	}
}
