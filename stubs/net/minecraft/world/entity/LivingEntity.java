// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity with health, effects, hands and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private int invulnerableTime;
	public int hurtTime;
	private float lastHurt;
	private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
	protected ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usingHand;
	protected int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
		attributes = new AttributeMap(s != null ? s : AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20).m_22265_());
		health = m_21233_();
	}

	@Override
	protected void defineSynchedData() {
	}

	public float m_21233_() {
		return (float) attributes.getValue(Attributes.f_22276_);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float h) {
		health = Math.max(0, Math.min(h, m_21233_()));
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	// effects
	public boolean m_21023_(MobEffect e) {
		return activeEffects.containsKey(e);
	}

	public boolean hasEffect(MobEffect e) {
		return m_21023_(e);
	}

	public MobEffectInstance m_21124_(MobEffect e) {
		return activeEffects.get(e);
	}

	public MobEffectInstance getEffect(MobEffect e) {
		return m_21124_(e);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean m_7292_(MobEffectInstance inst) {
		MobEffectInstance old = activeEffects.get(inst.getEffect());
		int oldAmp = old == null ? -1 : old.m_19564_();
		// No canBeAffected check or Forge effect events run here, unlike Minecraft.
		boolean changed = old == null ? activeEffects.put(inst.getEffect(), inst) == null : old.update(inst);
		if (inst.m_19564_() > oldAmp && !m_9236_().m_5776_())
			MinecraftServer.print("effect " + inst.getEffect() + " given to " + m_6095_() + " (amplifier " + inst.m_19564_() + ", " + inst.getDuration() + " ticks)");
		return changed;
	}

	public boolean addEffect(MobEffectInstance inst) {
		return m_7292_(inst);
	}

	public boolean removeEffect(MobEffect e) {
		MobEffectInstance inst = activeEffects.remove(e);
		if (inst != null)
			e.m_6386_(this, attributes, inst.m_19564_());
		return inst != null;
	}

	protected void tickEffects() {
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values())) {
			if (!inst.tick(this) && activeEffects.get(inst.getEffect()) == inst) {
				activeEffects.remove(inst.getEffect());
				inst.getEffect().m_6386_(this, attributes, inst.m_19564_());
			}
		}
	}

	// hands and item use
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack s = getItemInHand(hand);
		if (s.isEmpty() || isUsingItem())
			return;
		useItem = s;
		usingHand = hand;
		useItemRemaining = s.getUseDuration();
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	protected void updateUsingItem() {
		if (isUsingItem() && --useItemRemaining <= 0) {
			// Use ends only when the countdown runs out; Minecraft also calls the item's per-tick
			// use hook, which this stub skips.
			ItemStack result = useItem.getItem().finishUsingItem(useItem, m_9236_(), this);
			setItemInHand(usingHand, result);
			stopUsingItem();
		}
	}

	// damage
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isInvulnerable() || m_9236_().m_5776_() || isDeadOrDying())
			return false;
		// Damage is taken in full in this stub: armor, Resistance, absorption and Forge hurt
		// events do not reduce or cancel it, unlike Minecraft.
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			health -= amount - lastHurt;
		} else {
			health -= amount;
			invulnerableTime = 20;
		}
		lastHurt = amount;
		hurtTime = 10;
		SoundEvent s = m_7975_(source);
		if (s != null)
			m_9236_().m_5594_(null, m_20183_(), s, SoundSource.HOSTILE, 1, 1);
		if (health <= 0) {
			health = 0;
			die(source);
		}
		return true;
	}

	protected void die(DamageSource source) {
		SoundEvent s = m_5592_();
		if (s != null)
			m_9236_().m_5594_(null, m_20183_(), s, SoundSource.HOSTILE, 1, 1);
		MinecraftServer.print(m_6095_() + " died (" + source + ")");
		// The entity is removed right away and drops nothing, unlike Minecraft, which drops loot
		// and experience and removes it after a death animation.
		m_146870_();
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public MobType m_6336_() {
		return MobType.UNDEFINED;
	}

	@Override
	protected double getGravity() {
		return 0.08;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (hurtTime > 0)
			hurtTime--;
		if (!m_9236_().m_5776_())
			tickEffects();
	}

	@Override
	public void tick() {
		super.tick();
		if (!isRemoved())
			updateUsingItem();
	}
}
