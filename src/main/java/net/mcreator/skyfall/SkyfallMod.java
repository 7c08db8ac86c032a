/*
 * Sets the mod up and runs its delayed server work. The constructor puts this instance on the
 * Forge game bus and attaches each deferred register to the mod event bus, then registers the
 * common config. One shared network channel gives message types ids in the order addNetworkMessage
 * is called, so client and server must register the same types in the same order. queueServerWork
 * adds timed actions to a concurrent queue, and the server tick handler counts each one down once
 * per tick and runs it when it reaches zero.
 */
package net.mcreator.skyfall;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.mcreator.skyfall.init.SkyfallModParticleTypes;
import net.mcreator.skyfall.init.SkyfallModPotions;
import net.mcreator.skyfall.init.SkyfallModSounds;
import net.mcreator.skyfall.init.SkyfallModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point: attaches every register to the mod event bus, registers the config and
 * runs the work queued by procedures on later server ticks.
 */
@Mod("skyfall")
public class SkyfallMod {
	public SkyfallMod() {
		// Puts this instance on the Forge game bus so its @SubscribeEvent tick method gets server
		// tick events; the registers below go on the separate mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SkyfallModBlocks.REGISTRY.register(bus);
		SkyfallModItems.REGISTRY.register(bus);
		SkyfallModEntities.REGISTRY.register(bus);
		SkyfallModTabs.REGISTRY.register(bus);
		SkyfallModMobEffects.REGISTRY.register(bus);
		SkyfallModPotions.REGISTRY.register(bus);
		SkyfallModSounds.REGISTRY.register(bus);
		SkyfallModParticleTypes.REGISTRY.register(bus);
		// The spec is registered as a COMMON config kept in skyfall.toml, so it is read on both
		// client and server.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SkyfallConfigConfiguration.SPEC, "skyfall.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each version check compares against the exact string "1", so a peer whose channel reports
	 * any other value is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("skyfall", "skyfall"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The counter rises after each registration, so ids run 0, 1, 2 in call order.
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which tick rewrites in place; the
	 * concurrent queue allows additions while the handler iterates.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count must be at least 1 to fire: a count of 3 reaches 0 at the end of the third server
	 * tick after queuing, and the action runs then.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase is handled, so each entry loses exactly one per server tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the whole countdown pass, so work they queue starts counting
			// on the next tick.
			actions.forEach(e -> e.getKey().run());
			// Entries that ran are removed together, after all of them have run.
			workQueue.removeAll(actions);
		}
	}
}
