// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a loading event on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
