/*
 * Exercises each projectile and grenade in the test world. Thrown ones go through throwAt, which
 * puts the target at x 4.5 in the thrower's row and fails if ten ticks pass before the projectile
 * dies. Grenades are mostly spawned in place and act on the next tick, and scatter reads cluster
 * results by reflection. Assertions compare health with the starting 20 and check burning, x
 * motion, the world's recorded explosions and entity counts. The last test checks that fuses and
 * upgrades survive a save and load.
 */
package NorleFen.DungeonTactics;

import static org.junit.jupiter.api.Assertions.*;

import NorleFen.DungeonTactics.Entities.EntityTowerGuardian;
import NorleFen.DungeonTactics.Entities.Projectiles.*;
import NorleFen.DungeonTactics.Handlers.DTEffects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

class DTProjectileTest
{
	private final World world = new World();
	/**
	 * JUnit builds a new instance for each test, so every test has its own world, with this
	 * thrower at 0.5,64,0.5 as its first entity.
	 */
	private final EntityPlayerMP thrower = spawn(new EntityPlayerMP(world), 0.5, 64);

	@BeforeAll
	static void start()
	{
		new DTMain().preInit(new FMLPreInitializationEvent());
	}

	private <T extends Entity> T spawn(T entity, double x, double y)
	{
		entity.func_70107_b(x, y, 0.5);
		world.func_72838_d(entity);
		return entity;
	}

	/** Throws east at a mob four blocks away and ticks until the projectile is gone. */
	private <T extends EntityLivingBase> T throwAt(EntityThrowable projectile, T target)
	{
		spawn(target, 4.5, 64);
		// The direction 1,0,0 aims along +x, straight at the target in the thrower's row.
		projectile.func_70186_c(1, 0, 0, 1.5F, 0);
		world.func_72838_d(projectile);
		// The loop stops as soon as the projectile is dead; the assert below fails if ten ticks
		// were not enough.
		for (int tick = 0; tick < 10 && !projectile.field_70128_L; tick++)
			world.func_72939_s();
		assertTrue(projectile.field_70128_L);
		return target;
	}

	private static <T> long count(World world, Class<T> type)
	{
		// Uses isInstance, so subclasses of type are counted as well.
		return world.field_72996_f.stream().filter(type::isInstance).count();
	}

	@Test
	void cherryBombHurtsIgnitesAndKnocksBackWhatItHitsWithASmallBlast()
	{
		EntityCherryBomb bomb = new EntityCherryBomb(world, thrower);
		// With fire on and knockback 1, the guardian must lose at least 1 and less than 2 health,
		// be burning and get 0.6 of x motion. The first blast has size 0.1 and the hit mob, not
		// the bomb, as its exploder.
		bomb.fire = true;
		bomb.knockbackStrength = 1;
		EntityTowerGuardian mob = throwAt(bomb, new EntityTowerGuardian(world));
		assertTrue(mob.func_110143_aJ() <= 19 && mob.func_110143_aJ() > 18);
		assertTrue(mob.func_70027_ad());
		assertEquals(0.6, mob.field_70159_w, 1e-6);
		Explosion blast = world.explosions.get(0);
		assertEquals(0.1F, blast.size);
		assertSame(mob, blast.exploder);
	}

	@Test
	void cherryBombGoesOffWhenItsFuseRunsOut()
	{
		// At y 200 there is nothing to hit, so only the fuse can set the bomb off. Nothing
		// explodes in the first 19 ticks, the 20th tick records a blast with the bomb as exploder,
		// and the bomb is then dead.
		EntityCherryBomb bomb = spawn(new EntityCherryBomb(world, 0.5, 200, 0.5), 0.5, 200);
		for (int tick = 0; tick < 19; tick++)
			world.func_72939_s();
		assertTrue(world.explosions.isEmpty());
		world.func_72939_s();
		assertSame(bomb, world.explosions.get(0).exploder);
		assertTrue(bomb.field_70128_L);
	}

	@Test
	void cherryBombSetsOffACreeperTwiceAsStrongWhenCharged()
	{
		// A plain creeper hit by a bomb goes off at 3.0 and a powered one at 6.0. Reading index 2
		// for the second relies on exactly one other explosion being recorded between the two
		// creepers' blasts.
		EntityCreeper creeper = throwAt(new EntityCherryBomb(world, thrower), new EntityCreeper(world));
		EntityCreeper charged = new EntityCreeper(world);
		charged.powered = true;
		throwAt(new EntityCherryBomb(world, thrower), charged);
		assertTrue(creeper.field_70128_L && charged.field_70128_L);
		assertSame(creeper, world.explosions.get(0).exploder);
		assertEquals(3.0F, world.explosions.get(0).size);
		assertEquals(6.0F, world.explosions.get(2).size);
	}

	@Test
	void cryoGrenadeSlowsAndChillsNearbyLivingThingsStacking()
	{
		// A grenade at 1.5 must reach the mob at 2.5 and hurt it, but not the mob at 6.5. After
		// one grenade, func_76458_c gives 1 for both slowness and cryo.
		EntityCreeper near = spawn(new EntityCreeper(world), 2.5, 64);
		EntityCreeper far = spawn(new EntityCreeper(world), 6.5, 64);
		spawn(new EntityCryoGrenade(world), 1.5, 64);
		world.func_72939_s();
		assertEquals(1, near.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(1, near.func_70660_b(DTEffects.cryo).func_76458_c());
		assertTrue(near.func_110143_aJ() < 20);
		assertNull(far.func_70660_b(DTEffects.cryo));
		// A second grenade raises both values to 2, so effects stack rather than refresh.
		spawn(new EntityCryoGrenade(world), 1.5, 64);
		world.func_72939_s();
		assertEquals(2, near.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(2, near.func_70660_b(DTEffects.cryo).func_76458_c());
	}

	/** Sets a cluster grenade off in its own world and gives the fuses of the grenades it scattered. */
	private static List<Integer> scatter(EntityThrowable grenade, int fuse) throws Exception
	{
		// cluster and fuse are read by name with getField, so each grenade class must expose
		// public fields with exactly those names. After one tick at y 200 the parent must be dead
		// and exactly five grenades of its class must remain.
		Class<?> type = grenade.getClass();
		type.getField("cluster").setBoolean(grenade, true);
		type.getField("fuse").setInt(grenade, fuse);
		grenade.func_70107_b(0.5, 200, 0.5);
		grenade.field_70170_p.func_72838_d(grenade);
		grenade.field_70170_p.func_72939_s();
		assertTrue(grenade.field_70128_L);
		List<Integer> fuses = new ArrayList<Integer>();
		for (Entity entity : grenade.field_70170_p.field_72996_f)
			if (type.isInstance(entity))
				fuses.add(type.getField("fuse").getInt(entity));
		assertEquals(5, fuses.size());
		return fuses;
	}

	@Test
	void clusterGrenadesScatterFiveThatTakeAPositiveParentFuseElseZeroToEighteen() throws Exception
	{
		// Each grenade runs twice. In a world with a mob on its spot, it goes off by hitting with
		// fuse 7 still positive, and all five children take 7. In an empty world, fuse 1 runs out
		// on the tick, and each child draws a fuse from 0 to 18.
		for (Function<World, EntityThrowable> grenade : Arrays.<Function<World, EntityThrowable>>asList(EntityCryoGrenade::new, EntityPortGrenade::new, EntityPyroGrenade::new))
		{
			World hit = new World();
			EntityCreeper mob = new EntityCreeper(hit);
			mob.func_70107_b(0.5, 200, 0.5);
			hit.func_72838_d(mob);
			for (int fuse : scatter(grenade.apply(hit), 7))
				assertEquals(7, fuse);
			for (int fuse : scatter(grenade.apply(new World()), 1))
				assertTrue(fuse >= 0 && fuse <= 18);
		}
	}

	@Test
	void droppedGrenadeStopsAndGoesOffWithItsFuse()
	{
		// Given x motion 1 while dropped, the grenade must end at x 1.5, one block on, and stay at
		// y 200. With fuse 5 it is alive after four ticks and dead on the fifth.
		EntityCryoGrenade grenade = spawn(new EntityCryoGrenade(world), 0.5, 200);
		grenade.dropped = true;
		grenade.fuse = 5;
		grenade.func_70016_h(1, 0, 0);
		for (int tick = 0; tick < 4; tick++)
			world.func_72939_s();
		assertEquals(1.5, grenade.field_70165_t, 1e-9);
		assertEquals(200, grenade.field_70163_u, 1e-9);
		assertFalse(grenade.field_70128_L);
		world.func_72939_s();
		assertTrue(grenade.field_70128_L);
	}

	@Test
	void droppedPortGrenadeAtFuseZeroGoesOffOnce()
	{
		// The override lets the creeper move only while at full health, so once hurt it stays on
		// the grenade's spot and any second blast would hit it again.
		EntityCreeper pinned = spawn(new EntityCreeper(world)
		{
			@Override
			public void func_70107_b(double x, double y, double z)
			{
				if (func_110143_aJ() == 20)
					super.func_70107_b(x, y, z);
			}
		}, 10.5, 64);
		EntityPortGrenade grenade = spawn(new EntityPortGrenade(world), 10.5, 64);
		grenade.dropped = true;
		world.func_72939_s();
		// With fuse left unset, one tick must cost exactly 8 health, 20 down to 12, which shows a
		// single blast.
		assertEquals(12, pinned.func_110143_aJ(), 1e-6);
	}

	@Test
	void portGrenadeHurtsAndMovesLivingThingsButNeverPutsPlayersAtOrBelowOne()
	{
		// Seed 5 fixes the random draws. The mob next to the grenade must be both hurt and moved
		// off x 2.5.
		world.field_73012_v.setSeed(5);
		EntityCreeper mob = spawn(new EntityCreeper(world), 2.5, 64);
		spawn(new EntityPortGrenade(world), 1.5, 64);
		world.func_72939_s();
		assertTrue(mob.func_110143_aJ() < 20);
		assertNotEquals(2.5, mob.field_70165_t);
		// Twenty times, a grenade goes off a block from a player standing at y 1, and each time
		// the player must end above y 1.
		for (int i = 0; i < 20; i++)
		{
			EntityPlayerMP player = spawn(new EntityPlayerMP(world), 101.5, 1);
			spawn(new EntityPortGrenade(world), 100.5, 1);
			world.func_72939_s();
			assertTrue(player.field_70163_u > 1, "y " + player.field_70163_u);
		}
	}

	@Test
	void pyroGrenadeGoesOffInAFlamingBlast()
	{
		// The pyro blast must have the grenade as exploder, size 1.5, flaming set and the
		// grenade's own y.
		EntityPyroGrenade grenade = spawn(new EntityPyroGrenade(world), 10.5, 200);
		world.func_72939_s();
		Explosion blast = world.explosions.get(0);
		assertSame(grenade, blast.exploder);
		assertEquals(1.5F, blast.size);
		assertTrue(blast.flaming);
		assertEquals(grenade.field_70163_u, blast.y);
	}

	@Test
	void flintHurtsIgnitesAndKnocksBack()
	{
		// Flint with damage 2 must leave health above 16 and at most 18, with the same burning and
		// 0.6 of knockback motion as the bomb.
		EntityFlint flint = new EntityFlint(world, thrower);
		flint.fire = true;
		flint.knockbackStrength = 1;
		flint.damage = 2;
		EntityCreeper mob = throwAt(flint, new EntityCreeper(world));
		assertTrue(mob.func_110143_aJ() <= 18 && mob.func_110143_aJ() > 16);
		assertTrue(mob.func_70027_ad());
		assertEquals(0.6, mob.field_70159_w, 1e-6);
	}

	@Test
	void flintIsLeftBehindTwoTimesInThreeAndNeverWhenInfinite()
	{
		for (boolean infinite : new boolean[] {false, true})
		{
			// Each of 300 flints is set on the same spot as a new creeper and ticked once, in a
			// world of its own per pass.
			World hits = new World();
			for (int i = 0; i < 300; i++)
			{
				EntityFlint flint = new EntityFlint(hits);
				flint.infinite = infinite;
				flint.func_70107_b(0.5, 64, 0.5);
				hits.func_72838_d(flint);
				EntityCreeper mob = new EntityCreeper(hits);
				mob.func_70107_b(0.5, 64, 0.5);
				hits.func_72838_d(mob);
				hits.func_72939_s();
			}
			long left = count(hits, EntityItem.class);
			// Without infinite, about two in three flints leave an item, so the count must fall
			// between 160 and 240 around the expected 200; with infinite it must be zero.
			assertTrue(infinite ? left == 0 : left > 160 && left < 240, "left " + left);
		}
	}

	@Test
	void seedsHurtIgniteAndKnockBack()
	{
		EntitySeedMelon melon = new EntitySeedMelon(world, thrower);
		EntitySeedPumpkin pumpkin = new EntitySeedPumpkin(world, thrower);
		EntitySeedWheat wheat = new EntitySeedWheat(world, thrower);
		// Each seed has damage 2, knockback 1 and fire, and must leave health above 17 and at most
		// 18, burning, with 0.6 of x motion.
		melon.damage = pumpkin.damage = wheat.damage = 2;
		melon.knockbackStrength = pumpkin.knockbackStrength = wheat.knockbackStrength = 1;
		melon.fire = pumpkin.fire = wheat.fire = true;
		for (EntityThrowable seed : new EntityThrowable[] {melon, pumpkin, wheat})
		{
			EntityCreeper mob = throwAt(seed, new EntityCreeper(world));
			assertTrue(mob.func_110143_aJ() <= 18 && mob.func_110143_aJ() > 17, seed + " " + mob.func_110143_aJ());
			assertTrue(mob.func_70027_ad());
			assertEquals(0.6, mob.field_70159_w, 1e-6);
			// The hit mob is removed so the next seed meets only its own new target at 4.5.
			mob.func_70106_y();
		}
	}

	@Test
	void netherWartSeedAlsoSlowsItsTarget()
	{
		// A default nether wart seed must leave slowness where func_76458_c gives 1 and
		// func_76459_b gives 100, and must also hurt.
		EntityCreeper mob = throwAt(new EntitySeedNetherWart(world, thrower), new EntityCreeper(world));
		PotionEffect slowness = mob.func_70660_b(MobEffects.field_76421_d);
		assertEquals(1, slowness.func_76458_c());
		assertEquals(100, slowness.func_76459_b());
		assertTrue(mob.func_110143_aJ() < 20);
	}

	@Test
	void projectilesSaveTheirFuseAndUpgrades()
	{
		// Each projectile is written with func_70014_b into a new compound and read with
		// func_70037_a into a new instance. Every field set beforehand must come back: the bomb's
		// fuse and three upgrades, the grenade's fuse and both flags, the flint's infinite, and
		// the seed's damage and knockback.
		EntityCherryBomb bomb = new EntityCherryBomb(world);
		bomb.fuse = 7;
		bomb.fire = true;
		bomb.damage = 3;
		bomb.knockbackStrength = 2;
		EntityCherryBomb loadedBomb = new EntityCherryBomb(world);
		NBTTagCompound tag = new NBTTagCompound();
		bomb.func_70014_b(tag);
		loadedBomb.func_70037_a(tag);
		assertEquals(7, loadedBomb.fuse);
		assertTrue(loadedBomb.fire);
		assertEquals(3, loadedBomb.damage);
		assertEquals(2, loadedBomb.knockbackStrength);

		EntityCryoGrenade grenade = new EntityCryoGrenade(world);
		grenade.fuse = 9;
		grenade.cluster = grenade.dropped = true;
		EntityCryoGrenade loadedGrenade = new EntityCryoGrenade(world);
		tag = new NBTTagCompound();
		grenade.func_70014_b(tag);
		loadedGrenade.func_70037_a(tag);
		assertEquals(9, loadedGrenade.fuse);
		assertTrue(loadedGrenade.cluster && loadedGrenade.dropped);

		EntityFlint flint = new EntityFlint(world);
		flint.infinite = true;
		EntityFlint loadedFlint = new EntityFlint(world);
		tag = new NBTTagCompound();
		flint.func_70014_b(tag);
		loadedFlint.func_70037_a(tag);
		assertTrue(loadedFlint.infinite);

		EntitySeedMelon seed = new EntitySeedMelon(world);
		seed.damage = 4;
		seed.knockbackStrength = 1;
		EntitySeedMelon loadedSeed = new EntitySeedMelon(world);
		tag = new NBTTagCompound();
		seed.func_70014_b(tag);
		loadedSeed.func_70037_a(tag);
		assertEquals(4, loadedSeed.damage);
		assertEquals(1, loadedSeed.knockbackStrength);
	}
}
