/*
 * Moves a falling meteorite entity each tick and turns its impact into a cocoon. Every call
 * reissues a command that keeps the entity invulnerable and sets its velocity from a drift stored
 * in persistent data. It also clears weak and log-tagged blocks in a cube around it, then emits
 * trail particles and a light screen shake. When m_20096_ or m_5830_ reports true, the impact
 * branch runs first. It triggers explosions, optional fire, a 19-block PENTAFTHALMOS_COCOON shape
 * on the first qualifying block below, tiered screen shake, knockback with damage, and three
 * sounds, all scaled by SkyfallConfigConfiguration values read at call time.
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.mcreator.skyfall.init.SkyfallModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point; nothing survives between calls except what execute
 * writes into the entity's persistent data.
 */
public class Meteorite2PentafthalmosEggOnEntityTickUpdateProcedure {
	/**
	 * x, y, z are the coordinates the caller passes, and every world lookup uses them rather than
	 * the entity's live position; a null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// sx, sy and sz are the offsets of the cube scan further down; randomOff and depth serve
		// only the cocoon placement.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double randomOff = 0;
		double depth = 0;
		{
			Entity _ent = entity;
			// Runs only off the client and with a server present; the command runs at permission
			// level 4 as the entity itself, so @s resolves to it, and it is reissued on every
			// tick.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"data merge entity @s {Invulnerable:1b}");
			}
		}
		// The drift is drawn only for entities whose summoned flag is false; one with the flag set
		// keeps whatever xd and zd it carries, and a stored 0 there means no sideways motion on
		// that axis.
		if (!entity.getPersistentData().m_128471_("summoned")) {
			// A stored 0 counts as unset, so the draw happens on the first tick and the value then
			// stays; a draw of exactly 0 would simply be drawn again on the next tick.
			if (entity.getPersistentData().m_128459_("xd") == 0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
		}
		if (entity.m_20096_() || entity.m_5830_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion centre rises with IMPACT_STRENGTH: at strength 1 it sits 4
					// above y, at 2 it sits 5 above. Power is a draw from 7 to 9 times the
					// strength, so strength 2 gives 14 to 18.
					_level.m_254849_(null, x, y + 4 + SkyfallConfigConfiguration.IMPACT_STRENGTH.get() - 1, z,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 7, 9) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), Level.ExplosionInteraction.MOB);
				}
			}
			// The entity is discarded on the server, yet the rest of this call still runs with the
			// captured x, y, z, including the cube scan and the velocity set below.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// With METEORITE_FIRE on, FAST_FIRE picks one m_255391_ call 1 above y with power 10,
			// its boolean argument true and ExplosionInteraction.NONE; otherwise 120 fire falling
			// blocks are summoned by command.
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_255391_(entity, x, y + 1, z, 10f, true, Level.ExplosionInteraction.NONE);
						}
					}
				} else {
					// Each command is issued from its own random point up to 1.5 away horizontally
					// and 0.5 to 2 above y, so ~ ~ ~ resolves there; Motion gets horizontal parts
					// within 0.5 and an upward part from 0.1 to 0.9.
					for (int index0 = 0; index0 < 120; index0++) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:["
											+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + ","
											+ Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9)
											+ "," + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}");
					}
				}
			}
			depth = 0;
			// Rounding a draw from 0 to 1 yields 0 or 1, which either lifts the whole cocoon by
			// one block or leaves it in place.
			randomOff = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0.0, 1.0));
			// Walks down from y one block per iteration while m_60815_ is false at y - depth; if
			// all 30 steps miss, the loop ends and no cocoon is placed.
			for (int index1 = 0; index1 < 30; index1++) {
				if (!world.m_8055_(BlockPos.m_274561_(x, y + depth * -1, z)).m_60815_()) {
					depth = depth + 1;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + depth * -1, z)).m_60815_()) {
					// Shape relative to the found block plus randomOff: rows 0 and 2 are a plus of
					// five blocks, row 1 is a full 3x3 of nine, 19 placements with flag 3. When
					// randomOff is 0, row 0 overwrites the found block itself.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + depth * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + depth * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 2 + randomOff, z + 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 2 + randomOff, z - 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + depth * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + depth * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + depth * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + depth * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + depth * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + depth * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + depth * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + depth * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 0 + randomOff, z + 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + depth * -1 + 0 + randomOff, z - 1), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
				}
			}
			// A single particle marks the impact point, sent only when the world is a ServerLevel.
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Four nested boxes of half-width 200, 100, 50 and 25 give stronger shake nearer
				// the impact. Durations are 5, 10, 15 and 20, and amplifiers are 1, 5, 10 and 20
				// times IMPACT_STRENGTH cut to int, so strength 1.5 gives 1, 7, 15, 30. A player
				// inside 25 receives all four in that order, and since the boxes are cubes a
				// corner reaches past the radius.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Player _player)) {
						if (!_player.m_9236_().m_5776_()) {
							_player.m_7292_(
									new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 5, (int) (1 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Player _player)) {
						if (!_player.m_9236_().m_5776_()) {
							_player.m_7292_(
									new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 10, (int) (5 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Player _player)) {
						if (!_player.m_9236_().m_5776_()) {
							_player.m_7292_(
									new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 15, (int) (10 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Player _player)) {
						if (!_player.m_9236_().m_5776_()) {
							_player.m_7292_(
									new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 20, (int) (20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Knockback and damage reach half of 20 times IMPACT_STRENGTH, so 10 blocks at
				// strength 1. Only living entities whose type lacks the forge:meteorites tag are
				// hit, each taking 22 times the strength, with this entity passed to the
				// DamageSource.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))) {
						// The added velocity is one block per tick straight away from the impact
						// point, so a target east of it gains 1 eastward, near or far.
						entityiterator.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity),
								(float) (22 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
					}
				}
			}
			// Each sound is played by the server branch with a null player or locally by the
			// client branch; all three use pitch 0, with volumes 5, 6 and 10.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0, false);
				}
			}
		}
		// Velocity is overwritten every tick rather than added to: with FALLING_SPEED 1 and xd 0.3
		// it becomes (0.3, -1.7, zd), and FALLING_SPEED 2 doubles every part.
		entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xd") * SkyfallConfigConfiguration.FALLING_SPEED.get(),
				-1.7 * SkyfallConfigConfiguration.FALLING_SPEED.get(), entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get()));
		// Scans a cube of 16 per axis, offsets -8 through +7, 4096 positions on every tick,
		// centred on the passed coordinates.
		sx = -8;
		for (int index2 = 0; index2 < 16; index2++) {
			sy = -8;
			for (int index3 = 0; index3 < 16; index3++) {
				sz = -8;
				for (int index4 = 0; index4 < 16; index4++) {
					// Blocks whose m_60800_ value lies in [0, 0.4) go to m_46961_ with false, then
					// get m_46672_ and a tick scheduled with delay 1 for whatever block now
					// occupies the spot; negative values are excluded by the second bound.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) < 0.4
							&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) >= 0) {
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						if (world instanceof Level _level) {
							_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
						}
						world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
					}
					// This test reads the state after the first test may already have replaced the
					// block, so it sees the new block, not the one that was there at the start of
					// the iteration.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						if (world instanceof Level _level) {
							_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
						}
						world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// Thirty BIG_SPLASH particles spread within 3 blocks horizontally, 3 above y, each with an
		// upward speed from 0.3 to 1.5.
		if (entity.m_20072_()) {
			for (int index5 = 0; index5 < 30; index5++) {
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), y + 3, z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), 0,
						Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1.5), 0);
			}
		}
		if (!entity.m_20072_()) {
			// The lambda keeps this call's x, y, z and re-tests m_20072_ after the delay of 2, so
			// the splash sound plays at this tick's position if the entity has entered that state
			// by then.
			SkyfallMod.queueServerWork(2, () -> {
				if (entity.m_20072_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 8, 0);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL,
									8, 0, false);
						}
					}
				}
			});
		}
		// LESS_PARTICLES keeps only the two core trail particles; the other branch adds a second
		// particle type and 20 scattered ones.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
			world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, y + 0.5, z, 0, 0.01, 0);
		} else {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
			world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, y + 0.5, z, 0, 0.01, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, y + 0.5, z, 0, 1, 0);
			// Scatter box is 2 blocks each way horizontally and from 1.5 below to 2.5 above y.
			for (int index6 = 0; index6 < 20; index6++) {
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5), z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
						0, 0.01, 0);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Every tick, players in the 25-block box get a 2-tick shake with amplifier
			// FALLING_SPEED cut to int, so any speed below 1 gives amplifier 0.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Player _player)) {
					if (!_player.m_9236_().m_5776_()) {
						_player.m_7292_(
								new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2, (int) (1 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
					}
				}
			}
		}
	}
}
