/*
 * A behaviourless item type that the glove enchantments single out by identity.
 */
package NorleFen.DungeonTactics.Items;

import net.minecraft.item.Item;

public class DTBoomGlove extends Item {}
