// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; an object: its instance ones. */
	void register(Object target);

	boolean post(Event event);
}
