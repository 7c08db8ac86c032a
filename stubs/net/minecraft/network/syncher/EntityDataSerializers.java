// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): synced data value kinds.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {
	};
}
