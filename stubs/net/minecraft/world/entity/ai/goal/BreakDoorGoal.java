// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla goal (kept, not run).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
	}
}
