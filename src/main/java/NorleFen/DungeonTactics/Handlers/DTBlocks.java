package NorleFen.DungeonTactics.Handlers;

import NorleFen.DungeonTactics.DTMain;
import NorleFen.DungeonTactics.Blocks.DTAlterBlock;
import NorleFen.DungeonTactics.Blocks.DTFanBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's blocks, each registered with its item form. The fan and the flamer share a class
 * and are told apart by identity.
 */
public class DTBlocks
{
	/**
	 * These are null until init runs. DTFanBlock compares itself with flamerBlock to pick its
	 * tile.
	 */
	public static Block fanBlock, flamerBlock, alterBlock, poweredFence;

	public static void init()
	{
		fanBlock = register(new DTFanBlock(), "fan");
		flamerBlock = register(new DTFanBlock(), "flamer");
		alterBlock = register(new DTAlterBlock(), "alter");
		poweredFence = register(new Block(Material.field_151573_f), "powered_fence");
	}

	private static Block register(Block block, String name)
	{
		GameRegistry.register(block.setRegistryName(new ResourceLocation(DTMain.MODID, name)));
		// The item form takes the block's registry name, so that name must be set on the line
		// above first.
		GameRegistry.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}
}
