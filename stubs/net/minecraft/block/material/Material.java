// Stand-in of the game (Minecraft 1.11).
package net.minecraft.block.material;

/**
 * Only solidity and flammability are kept; the game's Material also has flags for replaceability,
 * liquids and more.
 */
public class Material
{
	public static final Material field_151579_a = new Material(false, false); // air
	public static final Material field_151575_d = new Material(true, true); // wood
	public static final Material field_151576_e = new Material(true, false); // rock
	public static final Material field_151573_f = new Material(true, false); // iron
	public static final Material field_151584_j = new Material(true, true); // leaves
	public static final Material field_151581_o = new Material(false, false); // fire
	public static final Material field_151594_q = new Material(false, false); // circuits
	public static final Material field_151592_s = new Material(true, false); // glass
	private final boolean solid, canBurn;

	public Material(boolean solid, boolean canBurn)
	{
		this.solid = solid;
		this.canBurn = canBurn;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76217_h()
	{
		return canBurn;
	}
}
