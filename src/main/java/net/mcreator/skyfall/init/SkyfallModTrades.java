/*
 * Adds two generic Wandering Trader offers, on the Forge bus, when the trade lists are built.
 */
package net.mcreator.skyfall.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Custom Wandering Trader trades added via Forge's WandererTradesEvent.
// BasicItemListing(cost1, result, maxUses, xp, priceMultiplier)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SkyfallModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// Costs 18 of Items.f_42616_ for one SKY_ROCK, usable 3 times, with 5 and 0.05 in the xp
		// and price-multiplier slots named by the class comment.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 18),
				new ItemStack(SkyfallModBlocks.SKY_ROCK.get()), 3, 5, 0.05f));
		// Same limits, but 3 of Items.f_42616_ buy one STARDUST_CLUSTER.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
				new ItemStack(SkyfallModItems.STARDUST_CLUSTER.get()), 3, 5, 0.05f));
	}
}
