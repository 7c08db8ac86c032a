// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/**
	 * Vanilla also notifies the hit block; this stub does nothing.
	 */
	protected void onHitBlock(BlockHitResult result) {
	}
}
