/*
 * Runs each tick for a falling meteorite entity. It makes the entity invulnerable by command,
 * keeps a sideways drift in the entity's persistent data under "xd" and "zd" across ticks, and
 * overwrites its velocity downward, scaled by the falling-speed config. When either contact check
 * fires, it explodes, may spread fire, spawns a falling block, pushes and damages nearby living
 * entities, plays sounds and removes itself. Every tick it also clears weak blocks and logs in a
 * cube around x, y, z and emits water and trail particles.
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Meteorite1AncientDebrisOnEntityTickUpdateProcedure {
	/**
	 * All world effects are placed at x, y, z, not at a position read from the entity, so the
	 * caller's coordinates decide where craters, sounds and particles appear.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ix = 0;
		double iy = 0;
		double iz = 0;
		Entity _ent = entity;
		// Runs only when the level is not client-side and a server is reachable; it is reissued
		// every tick, not just once.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
					("data merge entity @s {Invulnerable:1b}"));
		// Give a random sideways drift unless the meteorite was summoned with one
		if (!(entity.getPersistentData().m_128471_("summoned"))) {
			// A stored value of exactly 0 counts as unset, so each axis is rolled between -0.7 and
			// 0.7 until it holds something nonzero.
			if (entity.getPersistentData().m_128459_("xd") == 0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
			}
		}
		if ((entity.m_20096_() || entity.m_5830_())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power is a random 4 to 8 times IMPACT_STRENGTH; with a strength of 1.5 it
					// ranges from 6 to 12.
					_level.m_254849_(null, x, y, z,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 4, 8) * ((SkyfallConfigConfiguration.IMPACT_STRENGTH.get()))),
							Level.ExplosionInteraction.MOB);
				}
			}
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The boolean is the fire flag, and interaction NONE keeps this
							// power-7 blast one block up from breaking blocks, so it only adds
							// fire.
							_level.m_255391_(entity, x, (y + 1), z, 7, true, Level.ExplosionInteraction.NONE);
						}
					}
				} else {
					// Otherwise 100 fire falling blocks are summoned by command, each moving up by
					// 0.1 to 0.9 and sideways by up to 0.5, which scatters fire around the crater;
					// on a client level the loop does nothing.
					for (int index0 = 0; index0 < 100; index0++) {
						if (world instanceof Level _level) {
							if (_level instanceof ServerLevel _server)
								_server.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _server, 4, "", Component.m_237113_(""),
												_server.m_7654_(), null).m_81324_(),
										("summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:["
												+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + ","
												+ Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + ","
												+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}"));
						}
					}
				}
			}
			if (world instanceof ServerLevel _level)
				FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), Blocks.f_50722_.m_49966_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			Vec3 _center = new Vec3(x, y, z);
			// The box extends 20 * IMPACT_STRENGTH / 2 each way, 10 blocks at a strength of 1; the
			// nearest-first order does not change the outcome, since every match is treated alike.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * ((SkyfallConfigConfiguration.IMPACT_STRENGTH.get())) / 2),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Push nearby living entities away from the impact and damage them
			for (Entity entityiterator : _entfound) {
				// Types tagged forge:meteorites are neither pushed nor damaged, so the meteorite
				// itself and others in the tag are spared.
				if ((entityiterator instanceof LivingEntity && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))))) {
					// The push adds one block per tick straight away from the impact to the
					// entity's velocity, whatever its distance. An entity east of it gains +1 on x.
					entityiterator.m_20256_(
							entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
					// Damage is 24 * IMPACT_STRENGTH whatever the distance, e.g. 36 at a strength
					// of 1.5, with the meteorite given as the damage's entity.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity),
							(float) (24 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
				}
			}
			// Each of the three sounds takes the positioned call on the server and the local call
			// on a client, always with pitch 0 and volumes 5, 6 and 10.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")),
							SoundSource.WEATHER, 6, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
							SoundSource.WEATHER, 10, 0, false);
				}
			}
			// Removal is server-only and there is no return afterwards, so the velocity, block
			// clearing and particles below still run once on the impact tick.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		// Velocity is replaced rather than added to, so outside pushes are lost each tick: with
		// FALLING_SPEED 2 and xd 0.3 the result is (0.6, -3.6, zd * 2).
		entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("xd")) * ((SkyfallConfigConfiguration.FALLING_SPEED.get())),
				(-1.8) * ((SkyfallConfigConfiguration.FALLING_SPEED.get())),
				(entity.getPersistentData().m_128459_("zd")) * ((SkyfallConfigConfiguration.FALLING_SPEED.get()))));
		// Break soft blocks and logs in a 10x10x10 cube around the meteorite
		ix = -5;
		// Each offset runs from -5 to +4, giving 1000 positions with one more block on the
		// negative side than the positive.
		for (int index1 = 0; index1 < 10; index1++) {
			iy = -5;
			for (int index2 = 0; index2 < 10; index2++) {
				iz = -5;
				for (int index3 = 0; index3 < 10; index3++) {
					// A block is cleared when the value read here is at least 0 and below 0.4; the
					// lower bound keeps negative values out.
					if ((world
							.m_8055_(
									BlockPos.m_274561_(x + ix, y + iy, z + iz))
							.m_60800_(
									world,
									BlockPos.m_274561_(x + ix, y + iy, z + iz)) < 0.4
							&& (world
									.m_8055_(
											BlockPos.m_274561_(x + ix, y + iy, z + iz))
									.m_60800_(
											world,
											BlockPos.m_274561_(x + ix, y + iy, z + iz)) >= 0))) {
						// The false argument clears the block without a drop; neighbours are then
						// notified and a tick is scheduled one tick later at the same spot.
						world.m_46961_(BlockPos.m_274561_(x + ix, y + iy, z + iz), (false));
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + ix, y + iy, z + iz), _level.m_8055_(BlockPos.m_274561_(x + ix, y + iy, z + iz)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + ix, y + iy, z + iz),
								world.m_8055_(BlockPos.m_274561_(x + ix, y + iy, z + iz)).m_60734_(), 1);
					}
					// Logs are tested on their own, so they break even when the first test fails;
					// a block already cleared by the first test no longer carries the tag.
					if (world
							.m_8055_(
									BlockPos.m_274561_(x + ix, y + iy, z + iz))
							.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46961_(BlockPos.m_274561_(x + ix, y + iy, z + iz), (false));
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + ix, y + iy, z + iz), _level.m_8055_(BlockPos.m_274561_(x + ix, y + iy, z + iz)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + ix, y + iy, z + iz),
								world.m_8055_(BlockPos.m_274561_(x + ix, y + iy, z + iz)).m_60734_(), 1);
					}
					iz = (iz + 1);
				}
				iy = (iy + 1);
			}
			ix = (ix + 1);
		}
		// While the check holds, 10 splash particles appear two blocks above, spread up to 1 block
		// on x and z.
		if (entity.m_20072_()) {
			for (int index4 = 0; index4 < 10; index4++) {
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), y + 2,
						z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 1, 0);
			}
		}
		if (!entity.m_20072_()) {
			// This is queued on every tick the check fails, so several delayed checks can be
			// pending. Each one captures this tick's x, y, z, so the splash sound plays where the
			// meteorite was two ticks earlier.
			SkyfallMod.queueServerWork(2, () -> {
				if (entity.m_20072_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 6, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")),
									SoundSource.NEUTRAL, 6, 0, false);
						}
					}
				}
			});
		}
		// LESS_PARTICLES drops the second particle type and the 10 scattered ones. In both modes
		// each type is emitted once through the server call and once through the world's own call.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, (y + 0.5), z, 0, 1, 0);
			for (int index5 = 0; index5 < 10; index5++) {
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1),
						y + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 0.01, 0);
			}
		}
	}
}
