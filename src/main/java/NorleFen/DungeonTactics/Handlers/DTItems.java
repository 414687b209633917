/*
 * Creates the four items, registers each as dt:<name> and keeps them in static fields for identity
 * checks elsewhere. engineer_dungarees is plain leather leg armour; the fan tests treat it as the
 * piece that spares its wearer.
 */
package NorleFen.DungeonTactics.Handlers;

import NorleFen.DungeonTactics.DTMain;
import NorleFen.DungeonTactics.Items.DTAxe;
import NorleFen.DungeonTactics.Items.DTBoomGlove;
import NorleFen.DungeonTactics.Items.DTPotshot;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class DTItems
{
	public static Item engineerDungarees, boomGlove, potshot, axe;

	public static void init()
	{
		engineerDungarees = register(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.LEGS), "engineer_dungarees");
		boomGlove = register(new DTBoomGlove(), "boom_glove");
		potshot = register(new DTPotshot(), "potshot");
		axe = register(new DTAxe(), "axe");
	}

	private static Item register(Item item, String name)
	{
		// Block items are not made here; DTBlocks registers the item form of each block itself.
		return GameRegistry.register(item.setRegistryName(new ResourceLocation(DTMain.MODID, name)));
	}
}
