// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a mob with goals (kept, not run).
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final PathNavigation navigation = new PathNavigation();
	private boolean noAi, persistenceRequired;
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Only four attributes are set up here; Minecraft's mob builder also adds knockback
		// resistance, armor toughness and attack knockback.
		return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22279_).add(Attributes.f_22284_).m_22268_(Attributes.f_22277_, 16);
	}

	protected void m_8099_() {
	}

	public GoalSelector goalSelector() {
		return f_21345_;
	}

	public GoalSelector targetSelector() {
		return f_21346_;
	}

	public int xpReward() {
		return f_21364_;
	}

	public void m_21557_(boolean b) {
		noAi = b;
	}

	public boolean isNoAi() {
		return noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	protected SoundEvent m_7515_() {
		return null;
	}
}
