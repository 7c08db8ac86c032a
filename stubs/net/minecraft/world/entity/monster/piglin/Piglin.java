// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla mob class (named as a target kind only).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Piglin extends Monster {
	protected Piglin(EntityType<? extends Piglin> type, Level level) {
		super(type, level);
	}
}
