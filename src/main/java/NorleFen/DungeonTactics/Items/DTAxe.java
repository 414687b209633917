package NorleFen.DungeonTactics.Items;

import net.minecraft.item.Item;

/** Neither an ItemAxe nor an ItemSword: the weapon and smelting enchantments name it beside them. */
public class DTAxe extends Item {}
