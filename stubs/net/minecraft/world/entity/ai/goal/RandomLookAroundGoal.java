// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla goal (kept, not run).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}
}
