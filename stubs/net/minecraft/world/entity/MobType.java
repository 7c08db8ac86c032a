// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): creature kinds.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType(), UNDEAD = new MobType(), f_21642_ = new MobType(), ILLAGER = new MobType(), WATER = new MobType();
}
