/*
 * Exercises the mod's items and registrations in the harness world. Drinking the syrup dashes the
 * player along the look and then stops them, a shot flare rises, sinks slowly and ends after 601
 * ticks, and the attractor tooltip and the observatory property follow the stored state. The
 * potions, effects, villager trades and creative tabs must hold what the init classes list. Items
 * are given by command and used as the player through Main.use, and each test starts after a
 * harness reset.
 */
package net.mcreator.skyfall.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.skyfall.entity.StarlightFlareProjectileEntity;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.mcreator.skyfall.init.SkyfallModPotions;
import net.mcreator.skyfall.potion.CelestialDashMobEffect;
import net.mcreator.skyfall.potion.RepulsionMobEffect;
import net.mcreator.skyfall.potion.ScreenShakeMobEffect;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyfallItemsTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	@Test
	void syrupDashesAlongTheLookThenStops() {
		ServerPlayer p = Main.player();
		p.setYRot(-90); // looking along +x
		Main.command("give @s skyfall:celestial_syrup");
		// Uses the held syrup, which must be consumed and grant the dash effect.
		Main.use();
		assertTrue(p.getItemInHand(InteractionHand.MAIN_HAND).isEmpty(), "the syrup is drunk");
		assertTrue(p.hasEffect(SkyfallModMobEffects.CELESTIAL_DASH.get()));
		double x = p.getX(), z = p.getZ();
		Main.tick();
		// amplifier 2 times the look (1, 0, 0)
		assertEquals(x + 2, p.getX(), 1e-6);
		assertEquals(z, p.getZ(), 1e-6);
		// Waits at most 10 ticks for the dash effect to run out.
		for (int i = 0; i < 10 && p.hasEffect(SkyfallModMobEffects.CELESTIAL_DASH.get()); i++)
			Main.tick();
		assertFalse(p.hasEffect(SkyfallModMobEffects.CELESTIAL_DASH.get()));
		assertTrue(p.hasEffect(MobEffects.f_19591_), "slow falling after the dash");
		// Once the dash ends, horizontal motion is zeroed, so the player does not keep sliding.
		assertEquals(0, p.getDeltaMovement().x(), 1e-9);
		assertEquals(0, p.getDeltaMovement().z(), 1e-9);
		x = p.getX();
		Main.tick();
		assertEquals(x, p.getX(), 1e-6, "the dash has stopped");
	}

	@Test
	void shotFlareRisesFallsSlowlyAndEndsAfter600Ticks() {
		// shot straight up, high enough that it does not land before its end
		Main.player().moveTo(0.5, 100, 0.5, 0, -90);
		Main.command("give @s skyfall:starlight_flare");
		Main.use();
		List<StarlightFlareProjectileEntity> flares = Main.entities(Main.overworld(), StarlightFlareProjectileEntity.class);
		assertEquals(1, flares.size());
		assertTrue(Main.player().getMainHandItem().isEmpty(), "the shot took the flare");
		StarlightFlareProjectileEntity flare = flares.get(0);
		double y = flare.getY();
		Main.tick();
		// The first tick must lift the flare by more than one block.
		assertTrue(flare.getY() > y + 1, "flies up");
		// After 300 ticks in all it is sinking, but slower than 0.1 block a tick.
		Main.ticks(299);
		assertTrue(flare.getDeltaMovement().y() < 0 && flare.getDeltaMovement().y() > -0.1, "falls slowly: " + flare.getDeltaMovement());
		// At 600 ticks it is still in the air and present; the next tick ends it.
		Main.ticks(300);
		assertFalse(flare.isRemoved());
		assertFalse(flare.isInGround(), "still in the air");
		Main.tick();
		assertTrue(flare.isRemoved(), "ends after 601 ticks");
	}

	/**
	 * Builds the tooltip against the client level and returns the text of its last line; an item
	 * that adds no lines would make lines.get throw.
	 */
	private static String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.getItem().appendHoverText(stack, Main.client().f_91073_, lines, TooltipFlag.NORMAL);
		return lines.get(lines.size() - 1).getString();
	}

	@Test
	void attractorTooltipFollowsMode() {
		ItemStack stack = new ItemStack(SkyfallModItems.LONG_RANGE_ATTRACTOR.get());
		// A fresh stack with no mode tag shows SMALL.
		assertEquals("\u00A7cMode: SMALL", tooltip(stack));
		stack.m_41784_().m_128347_("mode", 1);
		assertEquals("\u00A7cMode: BIG", tooltip(stack));
		stack.m_41784_().m_128347_("mode", 2);
		assertEquals("\u00A7cMode: LARGE", tooltip(stack));
		stack.m_41784_().m_128347_("mode", 3);
		assertEquals("\u00A7cMode: ALIEN", tooltip(stack));
		// Mode 4 shows SMALL again, like the unset stack.
		stack.m_41784_().m_128347_("mode", 4);
		assertEquals("\u00A7cMode: SMALL", tooltip(stack));
	}

	/**
	 * Reads the observatory_display property for a fresh stack, passing the player when held and
	 * null for an item in a frame.
	 */
	private static float observatory(boolean held) {
		Item item = SkyfallModItems.OBSERVATORY.get();
		return ItemProperties.getProperty(item, new ResourceLocation("skyfall:observatory_display")).call(new ItemStack(item), Main.client().f_91073_, held ? Main.player() : null, 0);
	}

	@Test
	void observatoryFollowsShowerAndApocalypse() {
		Main.ticks(5); // the world tick rolls the next shower window
		// With no shower or apocalypse the property reads 0.
		assertEquals(0, observatory(true));
		Main.command("skyfall events meteor_shower");
		// A running shower gives 0.5.
		assertEquals(0.5f, observatory(true));
		Main.command("skyfall events apocalypse 100");
		Main.ticks(5); // the apocalypse holds weather1 at 0, before the shower window
		// An apocalypse gives 1, whatever the shower state.
		assertEquals(1, observatory(true));
		assertEquals(1, observatory(false), "in a frame: the client's copy");
		Main.command("skyfall events clear");
		// clear brings the property back to 0.
		assertEquals(0, observatory(true));
	}

	@Test
	void potionsTradesAndTabHoldWhatInitLists() {
		// Each of the four potions must be the object registered under its own id, carry at least
		// one effect, and name only registered effects.
		for (RegistryObject<Potion> ro : List.of(SkyfallModPotions.POTION_OF_REBIRTH, SkyfallModPotions.POTION_OF_THE_AETHER, SkyfallModPotions.POTION_OF_THE_ECLIPSE, SkyfallModPotions.POTION_OF_A_THOUSEND_DYING_STARS)) {
			Potion potion = ForgeRegistries.POTIONS.getValue(ro.getId());
			assertSame(ro.get(), potion, ro.getId().toString());
			assertFalse(potion.getEffects().isEmpty());
			for (MobEffectInstance e : potion.getEffects())
				assertNotNull(ForgeRegistries.MOB_EFFECTS.getKey(e.getEffect()), ro.getId() + " names an unregistered effect");
		}
		assertInstanceOf(CelestialDashMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("skyfall:celestial_dash")));
		assertInstanceOf(RepulsionMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("skyfall:repulsion")));
		assertInstanceOf(ScreenShakeMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("skyfall:screen_shake")));

		// Keeps the generic trades that are BasicItemListing and priced in Items.f_42616_, and
		// collects what they sell.
		List<Item> sold = Main.trades.getGenericTrades().stream().filter(t -> t instanceof BasicItemListing).map(t -> (BasicItemListing) t)
				.filter(t -> t.price.getItem() == Items.f_42616_).map(t -> t.forSale.getItem()).toList();
		// The sky rock block is sold as its item, so the check compares against the block's item
		// form.
		assertTrue(sold.contains(SkyfallModBlocks.SKY_ROCK.get().m_5456_()) && sold.contains(SkyfallModItems.STARDUST_CLUSTER.get()), "trades: " + sold);

		// Every item of the mod is in its tab, except those SkyfallModTabs leaves out; the disc goes to a vanilla tab.
		List<Item> tab = tabItems("skyfall:skyfall_creative_tab");
		// The items SkyfallModTabs leaves out of the mod tab.
		List<Item> left = List.of(SkyfallModItems.ENDLESS_FLOW.get(), SkyfallModItems.OBSERVATORY.get(), SkyfallModItems.CELESTIAL_SYRUP_2.get(), SkyfallModItems.CELESTIAL_SYRUP_3.get(),
				SkyfallModItems.TARGET_PARTICLE_SPAWN_EGG.get());
		// For every item in the skyfall namespace, the item is in the tab exactly when it is not
		// in the left-out list.
		for (Item i : ForgeRegistries.ITEMS.getValues())
			if (ForgeRegistries.ITEMS.getKey(i).getNamespace().equals("skyfall"))
				assertEquals(!left.contains(i), tab.contains(i), ForgeRegistries.ITEMS.getKey(i) + " in the tab");
		assertTrue(tabItems(CreativeModeTabs.f_256869_.location().toString()).contains(SkyfallModItems.ENDLESS_FLOW.get()));
	}

	private static List<Item> tabItems(String id) {
		// Looks the tab up by id in the creative tab registry and maps its display stacks to their
		// items, keeping order and any duplicates.
		return ForgeRegistry.byKey(Registries.f_279569_).getValue(new ResourceLocation(id)).getDisplayItems().stream().map(ItemStack::getItem).toList();
	}
}
