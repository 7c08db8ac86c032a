// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a damage type (data/<ns>/damage_type/<name>.json).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
