// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an arrow-like projectile; flies until a block stops it, then stays in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData() {
	}

	protected abstract ItemStack getPickupItem();

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		inGround = true;
	}

	public boolean isInGround() {
		return inGround;
	}

	@Override
	protected double getGravity() {
		return 0.05;
	}

	@Override
	protected double getDrag() {
		// Vanilla drops to 0.6 in water; this stub applies 0.99 everywhere.
		return 0.99;
	}

	@Override
	protected void travel() {
		// Once stuck it never moves again, even if the block is broken, unlike vanilla.
		if (inGround)
			return;
		Vec3 d = m_20184_();
		super.travel();
		if (horizontalCollision || verticalCollision) {
			Vec3 dir = d.length() > 0 ? d.m_82490_(0.5 / d.length()) : new Vec3(0, -0.5, 0);
			BlockPos hit = BlockPos.m_274561_(m_20185_() + dir.f_82479_, m_20186_() + (d.f_82480_ > 0 ? getBbHeight() : 0) + dir.f_82480_, m_20189_() + dir.f_82481_);
			m_20334_(0, 0, 0);
			onHitBlock(new BlockHitResult(m_20182_(), hit, false));
		}
	}
}
