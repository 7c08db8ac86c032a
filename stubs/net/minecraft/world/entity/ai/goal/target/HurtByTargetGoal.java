// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla target goal (kept, not run).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private boolean alertOthers;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) {
	}

	public HurtByTargetGoal m_26044_(Class<?>... exceptions) {
		alertOthers = true;
		return this;
	}

	public boolean alertsOthers() {
		return alertOthers;
	}
}
