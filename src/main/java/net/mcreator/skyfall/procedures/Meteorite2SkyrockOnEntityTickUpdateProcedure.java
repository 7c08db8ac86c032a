/*
 * Drives one falling meteorite each tick: it keeps the entity invulnerable, gives it a steady
 * downward and sideways velocity, clears soft blocks and logs around it, and emits trail particles
 * and light screen shake. On the tick it touches ground or is inside a block, it instead explodes,
 * optionally spreads fire, builds a small rock of mod blocks on the first solid block below,
 * shakes and damages nearby entities, plays impact sounds and removes itself. The sideways drift
 * is stored in the entity's persistent data under "xd" and "zd", so it survives between ticks and
 * stays constant for the whole fall.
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

public class Meteorite2SkyrockOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are the meteorite's position for this tick; every effect is placed relative to
	 * them rather than read back from the entity, so they must match the entity's current
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// sx, sy and sz are the offsets of the block-clearing sweep, d is the depth below the
		// meteorite during the ground scan, and randomOff is the 0 or 1 lift applied to the rock.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double d = 0;
		double randomOff = 0;
		{
			Entity _ent = entity;
			// The invulnerability command is issued only on the server and again on every tick,
			// through a command source with permission level 4 that acts as the meteorite itself,
			// so "@s" resolves to it.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
						_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "data merge entity @s {Invulnerable:1b}");
			}
		}
		// pick a random horizontal drift once, unless the meteorite was summoned with one
		if (!entity.getPersistentData().m_128471_("summoned")) {
			// A stored value of exactly 0 counts as unset, so the drift is rolled in [-0.6, 0.6]
			// only once per axis; a summoned meteorite keeps whatever values it was given, and 0
			// there means no drift on that axis.
			if (entity.getPersistentData().m_128459_("xd") == 0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
		}
		// The impact branch runs when the entity is on the ground or stuck inside a block, and all
		// of it happens within this one tick.
		if (entity.m_20096_() || entity.m_5830_()) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				// The explosion centre rises with IMPACT_STRENGTH, and so does its power. With a
				// strength of 1 it sits at y + 4 with power between 8 and 10; with a strength of 2
				// it sits at y + 5 with power between 16 and 20.
				_level.m_254849_(null, x, y + 4 + SkyfallConfigConfiguration.IMPACT_STRENGTH.get() - 1,
						z, (float) (Mth.m_216263_(RandomSource.m_216327_(), 8, 10) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), Level.ExplosionInteraction.MOB);
			}
			// The entity is removed only on the server, but the rest of the branch still runs this
			// tick from the saved x, y and z.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
					// Fast fire is one power-10 explosion just above the impact, with fire enabled
					// and interaction NONE so that it does not add block damage.
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_255391_(entity, x, y + 1, z, 10, true, Level.ExplosionInteraction.NONE);
					}
				} else {
					// Otherwise 120 fire falling blocks are summoned by command, each placed
					// randomly within ±1.5 blocks horizontally and 0.5 to 2 blocks above the
					// impact, and thrown with a random sideways and upward motion.
					for (int index0 = 0; index0 < 120; index0++) {
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
									"summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:[" + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "," + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + ","
											+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}");
						}
					}
				}
			}
			// scan downwards for ground and build the meteorite rock there
			d = 0;
			// Rounding a value from [0, 1) gives 0 or 1, so about half the rocks sit one block
			// higher.
			randomOff = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
			// Walks down from y at most 30 blocks; d counts the non-solid blocks passed, so the
			// first solid block found is at y - d.
			for (int index1 = 0; index1 < 30; index1++) {
				if (!world.m_8055_(BlockPos.m_274561_(x, y + d * -1, z)).m_60815_()) {
					d = d + 1;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + d * -1, z)).m_60815_()) {
					// The core block is sky rock with chance 0.6; otherwise a second roll of 0.2
					// gives a cocoon, or sky rock if ALIENPHOBIA is on, which is 0.4 × 0.2 = 0.08
					// overall; the remaining 0.32 gives stardust.
					if (Math.random() <= 0.6) {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					} else if (Math.random() <= 0.2) {
						if (SkyfallConfigConfiguration.ALIENPHOBIA.get()) {
							world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
						} else {
							world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.PENTAFTHALMOS_COCOON.get().m_49966_(), 3);
						}
					} else {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.STARDUST_BLOCK.get().m_49966_(), 3);
					}
					// The rock is three layers measured from the ground block. Level 2 is a plus
					// of five blocks, level 1 is the core inside a 3×3 ring, and level 0 is
					// another plus. For example, with y = 70, ground found at d = 3 and randomOff
					// = 0, the layers are at 67, 68 and 69, and level 0 overwrites the ground
					// block itself.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 2 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z + 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z - 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z + 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z - 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					// These are the level-0 plus blocks, which sit at the ground block's height
					// plus randomOff.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 0 + randomOff, z + 0), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z + 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z - 1), SkyfallModBlocks.SKY_ROCK.get().m_49966_(), 3);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			// screen shake gets stronger the closer the player is to the impact
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The four screen-shake passes use cubes inflated by 200, 100, 50 and 25 blocks,
				// not spheres, and only players are affected. A player inside the smallest cube is
				// matched by all four, so they receive four effects in turn, from weakest to
				// strongest.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 5, (int) (1 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 10, (int) (5 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 15, (int) (10 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 20, (int) (20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			// knock back and damage living entities near the impact, except other meteorites
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The damage cube's half-width is 10 × IMPACT_STRENGTH, so a strength of 1 covers
				// 10 blocks each way on every axis. Entity types tagged forge:meteorites are
				// skipped, so other meteorites neither take damage nor get pushed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites"))))) {
						// Adds one block per tick straight away from the impact point to the current
						// velocity. An entity 4 blocks east gains +1 on x, and one 8 blocks east too.
						entityiterator.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
						// The damage is 24 × IMPACT_STRENGTH and is credited to the meteorite as
						// the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity), (float) (24 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
					}
				}
			}
			// Each of the three impact sounds is broadcast by the server, or played only locally
			// when run on the client; pitch 0 makes them deep and slow.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0, false);
				}
			}
		}
		// Velocity is overwritten every tick rather than accumulated, including on the impact
		// tick. With FALLING_SPEED 1 and xd = 0.3 the motion is (0.3, -1.8, zd); FALLING_SPEED
		// scales all three axes alike.
		entity.m_20256_(
				new Vec3((entity.getPersistentData().m_128459_("xd")) * SkyfallConfigConfiguration.FALLING_SPEED.get(), (-1.8) * SkyfallConfigConfiguration.FALLING_SPEED.get(), (entity.getPersistentData().m_128459_("zd")) * SkyfallConfigConfiguration.FALLING_SPEED.get()));
		// break soft blocks and logs in a 16x16x16 cube around the meteorite
		sx = -8;
		// Offsets run from -8 to 7 on each axis, so 16 × 16 × 16 = 4096 positions are checked
		// every tick.
		for (int index2 = 0; index2 < 16; index2++) {
			sy = -8;
			for (int index3 = 0; index3 < 16; index3++) {
				sz = -8;
				for (int index4 = 0; index4 < 16; index4++) {
					// Only blocks with a destroy speed in [0, 0.4) are broken; negative values, as
					// on unbreakable blocks, fail the lower bound.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) < 0.4
							&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) >= 0) {
						// Blocks are destroyed without drops, then neighbours are notified and a
						// tick is scheduled for whatever block now stands there, so fluids and
						// falling blocks react to the gap.
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
					}
					// Anything in the logs tag is broken regardless of its destroy speed, after
					// the first check has already run on the same position.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (entity.m_20072_()) {
			for (int index5 = 0; index5 < 30; index5++) {
				// While the meteorite is in water, 30 splash particles appear 3 blocks up,
				// scattered within ±3 blocks horizontally and rising at 0.3 to 1.5.
				world.m_7106_((SkyfallModParticleTypes.BIG_SPLASH.get()), x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), y + 3, z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), 0, Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1.5), 0);
			}
		}
		if (!entity.m_20072_()) {
			{
				final Entity _ent = entity;
				// play the splash sound if the meteorite has hit water two ticks later
				SkyfallMod.queueServerWork(2, () -> {
					if (_ent.m_20072_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 8, 0);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 8, 0, false);
							}
						}
					}
				});
			}
		}
		// Both branches send one particle to all clients from the server and also add local
		// particles. The full branch adds a second particle type and a cloud of 20 more.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
			world.m_7106_((SkyfallModParticleTypes.METEORITE_TRAIL.get()), x, y + 0.5, z, 0, 0.01, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
			world.m_7106_((SkyfallModParticleTypes.METEORITE_TRAIL.get()), x, y + 0.5, z, 0, 0.01, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, y + 0.5, z, 0, 1, 0);
			for (int index6 = 0; index6 < 20; index6++) {
				// These 20 particles are scattered within ±2 blocks horizontally and from 1.5
				// below to 2.5 above the meteorite.
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5), z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), 0, 0.01, 0);
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// While falling, every player within 25 blocks on each axis gets a 2-tick shake whose
			// amplifier is FALLING_SPEED truncated to an int, so a FALLING_SPEED below 1 gives
			// amplifier 0.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2, (int) (1 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
				}
			}
		}
	}
}
