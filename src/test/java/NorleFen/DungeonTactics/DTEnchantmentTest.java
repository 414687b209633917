/*
 * Pins down how the registered enchantments of DTEffects behave. It checks which items the
 * enchanting table offers each one for, their maximum levels, their enchantability costs and which
 * enchantments they refuse to combine with. Everything runs against the instances that preInit
 * stores in DTEffects, so identity matters. A fresh instance of the same class can answer
 * differently, as levelCapsGoByInstance shows.
 */
package NorleFen.DungeonTactics;

import static org.junit.jupiter.api.Assertions.*;

import NorleFen.DungeonTactics.Effects.DTBoomGloveEnchantments;
import NorleFen.DungeonTactics.Effects.DTPotshotEnchantments;
import NorleFen.DungeonTactics.Handlers.DTEffects;
import NorleFen.DungeonTactics.Handlers.DTItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

class DTEnchantmentTest
{
	@BeforeAll
	static void start()
	{
		new DTMain().preInit(new FMLPreInitializationEvent());
	}

	private static boolean offered(Enchantment enchantment, Item item)
	{
		// Each check wraps the item in a new stack, so only the item decides the answer.
		return enchantment.canApplyAtEnchantingTable(new ItemStack(item));
	}

	@Test
	void boomGloveEnchantmentsAreOfferedOnlyForTheBoomGlove()
	{
		assertTrue(offered(DTEffects.biggerBoom, DTItems.boomGlove));
		// The glove and the potshot are both plain Item subclasses with no behaviour, so only an
		// identity or class check can separate them.
		assertFalse(offered(DTEffects.biggerBoom, DTItems.potshot));
	}

	@Test
	void potshotEnchantmentsAreOfferedOnlyForThePotshot()
	{
		assertTrue(offered(DTEffects.boom, DTItems.potshot));
		assertFalse(offered(DTEffects.boom, DTItems.boomGlove));
	}

	@Test
	void weaponEnchantmentsAreOfferedForSwordsAxesAndTheDTAxe()
	{
		assertTrue(offered(DTEffects.runed, new ItemSword()));
		assertTrue(offered(DTEffects.lifesteal, new ItemAxe()));
		// DTAxe extends neither ItemAxe nor ItemSword, so the weapon and smelting expectations for
		// DTItems.axe can only pass through a check that names it.
		assertTrue(offered(DTEffects.berserk, DTItems.axe));
		assertFalse(offered(DTEffects.runed, new ItemPickaxe()));
	}

	@Test
	void smeltingIsOfferedForPickaxesAxesAndShovels()
	{
		assertTrue(offered(DTEffects.smelting, new ItemPickaxe()));
		assertTrue(offered(DTEffects.smelting, new ItemAxe()));
		assertTrue(offered(DTEffects.smelting, DTItems.axe));
		assertTrue(offered(DTEffects.smelting, new ItemSpade()));
		assertFalse(offered(DTEffects.smelting, new ItemSword()));
	}

	@Test
	void levelCapsGoByInstance()
	{
		EntityEquipmentSlot[] hand = {EntityEquipmentSlot.MAINHAND};
		ResourceLocation name = new ResourceLocation(DTMain.MODID, "other");
		// biggerBoom caps at 2, but a fresh DTBoomGloveEnchantments caps at 1; the cap follows the
		// registered instance, not the class. boom and DTPotshotEnchantments show the same split.
		assertEquals(2, DTEffects.biggerBoom.func_77325_b());
		assertEquals(1, new DTBoomGloveEnchantments(0, Enchantment.Rarity.RARE, EnumEnchantmentType.ALL, hand, name).func_77325_b());
		assertEquals(2, DTEffects.boom.func_77325_b());
		assertEquals(1, new DTPotshotEnchantments(0, Enchantment.Rarity.RARE, EnumEnchantmentType.ALL, hand, name).func_77325_b());
		// runed, lifesteal and berserk share DTGenericEnchantment, yet they expect caps of 3, 2
		// and 1.
		assertEquals(3, DTEffects.runed.func_77325_b());
		assertEquals(2, DTEffects.lifesteal.func_77325_b());
		assertEquals(1, DTEffects.berserk.func_77325_b());
		assertEquals(1, DTEffects.smelting.func_77325_b());
	}

	@Test
	void costsAreFivePlusTenALevelWithThirtyMoreAtMost()
	{
		// lifesteal and berserk are not in this list, so their costs are not pinned here.
		for (Enchantment enchantment : new Enchantment[] {DTEffects.biggerBoom, DTEffects.boom, DTEffects.runed, DTEffects.smelting})
		{
			// The minimum cost is 5 plus 10 per level: 15 at level 1 and 35 at level 3. The
			// maximum is the minimum plus 30, which is 45 at level 1.
			assertEquals(15, enchantment.func_77321_a(1));
			assertEquals(35, enchantment.func_77321_a(3));
			assertEquals(45, enchantment.func_77317_b(1));
		}
	}

	@Test
	void runedAndBerserkRefuseEachOtherBothWays()
	{
		// The refusal must hold in both directions, an enchantment must refuse itself, and
		// lifesteal must stay compatible with both runed and berserk.
		assertFalse(DTEffects.runed.func_77326_a(DTEffects.berserk));
		assertFalse(DTEffects.berserk.func_77326_a(DTEffects.runed));
		assertFalse(DTEffects.runed.func_77326_a(DTEffects.runed));
		assertTrue(DTEffects.runed.func_77326_a(DTEffects.lifesteal));
		assertTrue(DTEffects.berserk.func_77326_a(DTEffects.lifesteal));
	}

	@Test
	void smeltingRefusesSilkTouch()
	{
		// field_185306_r is the vanilla entry the test name calls silk touch. Smelting must refuse
		// it and itself, yet accept runed.
		assertFalse(DTEffects.smelting.func_77326_a(Enchantments.field_185306_r));
		assertFalse(DTEffects.smelting.func_77326_a(DTEffects.smelting));
		assertTrue(DTEffects.smelting.func_77326_a(DTEffects.runed));
	}
}
