// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; an object: its instance ones. */
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	boolean post(Event event);
}
