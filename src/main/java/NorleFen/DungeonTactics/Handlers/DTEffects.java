/*
 * Creates and registers six enchantments and the cryo potion, keeping each in a public static
 * field that other code compares by identity. register builds each enchantment's registry name
 * once and passes it both to the constructor and to setRegistryName, so the instance gets its name
 * while it is being made. All six use id 0, rarity RARE and the main-hand slot array; they differ
 * only in class and in the item type they target.
 */
package NorleFen.DungeonTactics.Handlers;

import NorleFen.DungeonTactics.DTMain;
import NorleFen.DungeonTactics.Effects.DTBoomGloveEnchantments;
import NorleFen.DungeonTactics.Effects.DTGenericEnchantment;
import NorleFen.DungeonTactics.Effects.DTPotshotEnchantments;
import NorleFen.DungeonTactics.Effects.DTSmeltingEnchantment;

import java.util.function.Function;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantment.Rarity;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's enchantments, which the enchantment classes tell apart by identity, and the cryo
 * potion.
 */
public class DTEffects
{
	/**
	 * One array is shared by all six enchantments, so each applies only to the main hand.
	 */
	private static final EntityEquipmentSlot[] HAND = {EntityEquipmentSlot.MAINHAND};
	public static Enchantment biggerBoom, boom, runed, berserk, lifesteal, smelting;
	public static Potion cryo;

	public static void init()
	{
		// Each lambda receives the ResourceLocation that register also puts on the entry, so the
		// constructor and the registry always see the same name.
		biggerBoom = register("bigger_boom", name -> new DTBoomGloveEnchantments(0, Rarity.RARE, EnumEnchantmentType.ALL, HAND, name));
		boom = register("boom", name -> new DTPotshotEnchantments(0, Rarity.RARE, EnumEnchantmentType.ALL, HAND, name));
		runed = register("runed", name -> new DTGenericEnchantment(0, Rarity.RARE, EnumEnchantmentType.WEAPON, HAND, name));
		berserk = register("berserk", name -> new DTGenericEnchantment(0, Rarity.RARE, EnumEnchantmentType.WEAPON, HAND, name));
		lifesteal = register("lifesteal", name -> new DTGenericEnchantment(0, Rarity.RARE, EnumEnchantmentType.WEAPON, HAND, name));
		smelting = register("smelting", name -> new DTSmeltingEnchantment(0, Rarity.RARE, EnumEnchantmentType.DIGGER, HAND, name));
		// The potion is an anonymous subclass built with true and 0x9ADDF5; func_76390_b gives it
		// the name key effect.cryo before it is registered as dt:cryo.
		cryo = GameRegistry.register(new Potion(true, 0x9ADDF5) {}.func_76390_b("effect.cryo").setRegistryName(new ResourceLocation(DTMain.MODID, "cryo")));
	}

	private static Enchantment register(String path, Function<ResourceLocation, Enchantment> create)
	{
		ResourceLocation name = new ResourceLocation(DTMain.MODID, path);
		// GameRegistry.register hands back the object it registered, and that object is what init
		// stores in the static field.
		return GameRegistry.register(create.apply(name).setRegistryName(name));
	}
}
