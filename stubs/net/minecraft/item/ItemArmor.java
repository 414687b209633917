// Stand-in of the game (Minecraft 1.11).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
	public enum ArmorMaterial { LEATHER }

	public final EntityEquipmentSlot field_77881_a;

	/**
	 * Material and render index are ignored.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
	{
		this.field_77881_a = slot;
	}
}
