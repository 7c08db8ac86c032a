// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla mob class (named as a target kind only).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TraderLlama extends Animal {
	protected TraderLlama(EntityType<? extends TraderLlama> type, Level level) {
		super(type, level);
	}
}
