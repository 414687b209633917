/*
 * A behaviourless item type that the potshot enchantments single out by identity.
 */
package NorleFen.DungeonTactics.Items;

import net.minecraft.item.Item;

public class DTPotshot extends Item {}
