// Stand-in of the game (Minecraft 1.11).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151145_ak = new Item(); // flint
}
