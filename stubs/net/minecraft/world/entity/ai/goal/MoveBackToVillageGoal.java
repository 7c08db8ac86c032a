// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla goal (kept, not run).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveBackToVillageGoal extends Goal {
	public MoveBackToVillageGoal(PathfinderMob mob, double speed, boolean checkNoActionTime) {
	}
}
