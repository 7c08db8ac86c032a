/*
 * Builds a custom spider-based mob. The constructors set up base state, and the goal method adds
 * target and behaviour goals on top of the parent's. Per-tick work is handed to a separate
 * procedure after the parent's own update. It also ignores two damage types, reuses vanilla sound
 * names and supplies its attributes through a static builder method. Forge's spawn packet pairs
 * with the packet constructor so a client can create the entity.
 */
package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.procedures.PentafthalmosOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class PentafthalmosEntity extends Spider {
	/**
	 * Ignores the packet's contents and delegates to the main constructor with the type registered
	 * in SkyfallModEntities, so both construction paths run the same setup.
	 */
	public PentafthalmosEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.PENTAFTHALMOS.get(), world);
	}

	public PentafthalmosEntity(EntityType<PentafthalmosEntity> type, Level world) {
		// super runs first, so the parent's setup is complete before the four adjustments below
		// change or add to it.
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks builds the spawn packet here, and it pairs with the packet-taking
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Calling super first keeps every goal the parent class registers, and the goals below are
		// added alongside them rather than replacing them.
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// Target goals go into f_21346_ and behaviour goals into f_21345_. The numbers 1 to 23 run
		// as one sequence across both, so within f_21346_ the order is Ravager at 1 through Animal
		// at 14, then HurtByTargetGoal at 20. All fourteen target classes get the same two false
		// flags.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Ravager.class, false, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Zoglin.class, false, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, SpellcasterIllager.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Vindicator.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Witch.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Pillager.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Hoglin.class, false, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Piglin.class, false, false));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, PiglinBrute.class, false, false));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, TraderLlama.class, false, false));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, WanderingTrader.class, false, false));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal(this, Animal.class, false, false));
		// This anonymous subclass replaces the goal's m_6639_ with a value computed from both
		// entities' m_20205_ results.
		this.f_21345_.m_25352_(15, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_ value and adds the target's unsquared one. With 1.4
				// for this mob and 0.6 for the target, the result is 1.96 + 0.6 = 2.56.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// The predicate e -> true accepts every input, so it never limits when doors can be
		// broken.
		this.f_21345_.m_25352_(16, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(17, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(18, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(19, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(20, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21345_.m_25352_(21, new LeapAtTargetGoal(this, (float) 0.6));
		this.f_21345_.m_25352_(22, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(23, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21642_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// A ResourceLocation string with no namespace resolves under minecraft, so these three
		// methods reuse the vanilla silverfish, endermite and spider sounds. Each call looks its
		// sound up in the Forge registry again.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returning false before super means damage of these two types never reaches the parent's
		// handling. Every other source falls through to super with the original amount.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6075_() {
		// super runs before the procedure, so on each tick the procedure sees this entity after
		// the parent's update for that tick.
		super.m_6075_();
		PentafthalmosOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder m_33815_() {
		// Starts from Mob's base attribute builder and sets five values. The result of each
		// m_22268_ call is assigned back to builder before the next call, so every setting is kept
		// in the returned builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 34);
		return builder;
	}
}
