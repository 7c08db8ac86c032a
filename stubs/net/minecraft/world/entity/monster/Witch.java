// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla mob class (named as a target kind only).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Witch extends Monster {
	protected Witch(EntityType<? extends Witch> type, Level level) {
		super(type, level);
	}
}
