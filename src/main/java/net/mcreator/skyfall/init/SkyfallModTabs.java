/*
 * Defines the mod's own creative tab and adds one item to a vanilla tab. The tab is a deferred
 * registry entry whose builder receives a translation-key component, a supplier that makes a
 * STARLIGHT_FLARE stack, and a callback that lists entries. All of these read SkyfallModItems and
 * SkyfallModBlocks only when invoked, after registration. buildTabContentsVanilla runs on the mod
 * bus for every tab being built and acts on a single tab key.
 */
package net.mcreator.skyfall.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkyfallModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "skyfall");
	public static final RegistryObject<CreativeModeTab> SKYFALL_CREATIVE_TAB = REGISTRY.register("skyfall_creative_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.skyfall.skyfall_creative_tab")).m_257737_(() -> new ItemStack(SkyfallModItems.STARLIGHT_FLARE.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the order of these calls; block entries below are reached
				// through each block object's m_5456_() rather than through the BlockItem fields
				// in SkyfallModItems.
				tabData.m_246326_(SkyfallModItems.LONG_RANGE_ATTRACTOR.get());
				tabData.m_246326_(SkyfallModBlocks.SKY_ROCK.get().m_5456_());
				tabData.m_246326_(SkyfallModBlocks.SKYFALL_PROTECTOR.get().m_5456_());
				tabData.m_246326_(SkyfallModBlocks.MYSTERIOUS_CRATE.get().m_5456_());
				tabData.m_246326_(SkyfallModBlocks.ASTRAL_REPULSION_BEACON.get().m_5456_());
				tabData.m_246326_(SkyfallModBlocks.STARDUST_BLOCK.get().m_5456_());
				tabData.m_246326_(SkyfallModItems.CRYSTALIZED_STARDUST.get());
				tabData.m_246326_(SkyfallModItems.STARDUST.get());
				tabData.m_246326_(SkyfallModItems.STARDUST_CLUSTER.get());
				tabData.m_246326_(SkyfallModItems.STARDUST_COOKIE.get());
				tabData.m_246326_(SkyfallModItems.CELESTIAL_SYRUP.get());
				tabData.m_246326_(SkyfallModItems.STARLIGHT_FLARE.get());
				tabData.m_246326_(SkyfallModItems.SKYFORGED_SWORD.get());
				tabData.m_246326_(SkyfallModItems.SKYFORGED_AXE.get());
				tabData.m_246326_(SkyfallModItems.SKYFORGED_PICKAXE.get());
				tabData.m_246326_(SkyfallModItems.SKYFORGED_SHOVEL.get());
				tabData.m_246326_(SkyfallModItems.SKYFORGED_HOE.get());
				tabData.m_246326_(SkyfallModItems.ASTRAL_ATTRACTION_RUNE.get());
				tabData.m_246326_(SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_5456_());
				tabData.m_246326_(SkyfallModItems.PENTAFTHALMOS_SPAWN_EGG.get());
			}).m_257652_());

	/**
	 * Called once for each tab being filled; only the tab whose key matches gets ENDLESS_FLOW, and
	 * every other tab passes through unchanged.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ENDLESS_FLOW (music disc) is added to a vanilla tab via this event.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(SkyfallModItems.ENDLESS_FLOW.get());
		}
	}
}
