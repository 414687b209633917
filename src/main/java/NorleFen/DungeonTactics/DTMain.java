/*
 * Sets the mod up in one pre-initialisation pass. The block, item and effect handlers first create
 * and register their objects. Then three tile entity classes are registered under dt-prefixed
 * keys, and ten entity classes go through registerEntity. The tests and the example all call
 * preInit before they touch any handler field.
 */
package NorleFen.DungeonTactics;

import NorleFen.DungeonTactics.Blocks.TileEntities.DTAlterTile;
import NorleFen.DungeonTactics.Blocks.TileEntities.DTFanTile;
import NorleFen.DungeonTactics.Blocks.TileEntities.DTFlamerTile;
import NorleFen.DungeonTactics.Entities.EntityTowerGuardian;
import NorleFen.DungeonTactics.Entities.Projectiles.EntityCherryBomb;
import NorleFen.DungeonTactics.Entities.Projectiles.EntityCryoGrenade;
import NorleFen.DungeonTactics.Entities.Projectiles.EntityFlint;
import NorleFen.DungeonTactics.Entities.Projectiles.EntityPortGrenade;
import NorleFen.DungeonTactics.Entities.Projectiles.EntityPyroGrenade;
import NorleFen.DungeonTactics.Entities.Projectiles.EntitySeedMelon;
import NorleFen.DungeonTactics.Entities.Projectiles.EntitySeedNetherWart;
import NorleFen.DungeonTactics.Entities.Projectiles.EntitySeedPumpkin;
import NorleFen.DungeonTactics.Entities.Projectiles.EntitySeedWheat;
import NorleFen.DungeonTactics.Handlers.DTBlocks;
import NorleFen.DungeonTactics.Handlers.DTEffects;
import NorleFen.DungeonTactics.Handlers.DTItems;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's start: preInit creates the handlers' objects and registers them, the tile entities
 * and the entities.
 */
@Mod(modid = DTMain.MODID)
public class DTMain
{
	public static final String MODID = "dt";
	/**
	 * Next entity id; it starts at 0 and belongs to this DTMain instance, so the ten calls below
	 * take ids 0 to 9 in call order.
	 */
	private int entityId = 0;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Each handler fills its public static fields here; until this method runs, those fields
		// are null.
		DTBlocks.init();
		DTItems.init();
		DTEffects.init();
		// Keys take the form modid:name, for example dt:fan; these strings identify the tile
		// classes in saved data.
		GameRegistry.registerTileEntity(DTFanTile.class, MODID + ":fan");
		GameRegistry.registerTileEntity(DTFlamerTile.class, MODID + ":flamer");
		GameRegistry.registerTileEntity(DTAlterTile.class, MODID + ":alter");
		registerEntity(EntityCherryBomb.class, "cherry_bomb");
		registerEntity(EntityCryoGrenade.class, "cryo_grenade");
		registerEntity(EntityPortGrenade.class, "port_grenade");
		registerEntity(EntityPyroGrenade.class, "pyro_grenade");
		registerEntity(EntityFlint.class, "flint");
		registerEntity(EntitySeedMelon.class, "seed_melon");
		registerEntity(EntitySeedPumpkin.class, "seed_pumpkin");
		registerEntity(EntitySeedWheat.class, "seed_wheat");
		registerEntity(EntitySeedNetherWart.class, "seed_nether_wart");
		registerEntity(EntityTowerGuardian.class, "tower_guardian");
	}

	private void registerEntity(Class<? extends Entity> type, String name)
	{
		// The id is read and then incremented, so the order of the calls in preInit fixes the ids:
		// cherry_bomb gets 0 and tower_guardian gets 9. The last three arguments are the tracking
		// range 64, the update frequency 10 and true for sending velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), type, name, entityId++, this, 64, 10, true);
	}
}
