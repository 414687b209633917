// Stand-in of the game (Minecraft 1.11).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	/**
	 * Each is a plain Block of its material, so none has its game class's own behaviour.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a); // air
	public static final Block field_150362_t = new Block(Material.field_151584_j); // leaves
	public static final Block field_150361_u = new Block(Material.field_151584_j); // leaves2
	public static final Block field_150376_bx = new Block(Material.field_151575_d); // wooden slab
	public static final Block field_150333_U = new Block(Material.field_151576_e); // stone slab
	public static final Block field_180389_cP = new Block(Material.field_151576_e); // stone slab2
	public static final Block field_150411_aY = new Block(Material.field_151573_f); // iron bars
	public static final Block field_150478_aa = new Block(Material.field_151594_q); // torch
	public static final Block field_150488_af = new Block(Material.field_151594_q); // redstone wire
	public static final Block field_150429_aA = new Block(Material.field_151594_q); // redstone torch
	public static final Block field_150437_az = new Block(Material.field_151594_q); // unlit redstone torch
	public static final Block field_150473_bD = new Block(Material.field_151594_q); // tripwire
	public static final Block field_150480_ab = new Block(Material.field_151581_o); // fire
	public static final Block field_150417_aV = new Block(Material.field_151576_e); // stone bricks
	public static final Block field_150426_aN = new Block(Material.field_151592_s); // glowstone
}
