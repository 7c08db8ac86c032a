// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an AI goal (kept by its selector; the stand-in runs no AI).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
