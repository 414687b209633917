// Stand-in of the game (Minecraft 1.11).
package net.minecraft.item;

/**
 * No count or damage is held, unlike the game's stacks.
 */
public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public Item func_77973_b()
	{
		return item;
	}
}
