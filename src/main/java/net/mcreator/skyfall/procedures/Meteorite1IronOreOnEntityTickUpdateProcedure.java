/*
 * Drives a falling meteorite entity on every tick: it locks a random sideways drift into the
 * entity's persistent data, sets its velocity from that drift and the configured falling speed,
 * and clears soft blocks and logs around it as it moves. Once the contact check passes, it runs
 * the impact: an explosion scaled by impact strength, optional fire, a falling block, area damage
 * and knockback to nearby living entities, three sounds, and finally the entity's own removal off
 * the client side. Splash effects and trail particles follow on every call, and a delayed task
 * plays a splash sound if the entity reaches water within two ticks.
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

/**
 * All state lives in the entity's persistent data under "xd", "zd" and "summoned", so separate
 * calls share nothing but those tags.
 */
public class Meteorite1IronOreOnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity, and most world writes are guarded by client/server checks,
	 * so the same call is safe on either side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Block-sweep offsets, each reset and stepped inside the nested loops further down.
		double ix3 = 0;
		double iy3 = 0;
		double iz3 = 0;
		{
			Entity _ent = entity;
			// Runs only server-side, with permission level 4, and reapplies Invulnerable:1b on
			// every tick.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"data merge entity @s {Invulnerable:1b}");
			}
		}
		// Drift is rolled only while "summoned" is not true; a summoned meteorite whose xd and zd
		// were never set keeps 0 and falls straight down.
		if (!entity.getPersistentData().m_128471_("summoned")) {
			// A stored 0 means unset, so a roll that lands on exactly 0 is rolled again on the
			// next tick.
			if (entity.getPersistentData().m_128459_("xd") == 0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
		}
		// The whole impact sequence happens in this branch, and it ends by discarding the entity,
		// so it runs once per meteorite.
		if (entity.m_20096_() || entity.m_5830_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power is a random 2 to 5 times IMPACT_STRENGTH; for example, a roll of 3.5
					// at strength 2 gives power 7.
					_level.m_254849_(null, x, y, z, (float) (Mth.m_216263_(RandomSource.m_216327_(), 2, 5) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), Level.ExplosionInteraction.MOB);
				}
			}
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (SkyfallConfigConfiguration.FAST_FIRE.get() == true) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The fire here comes from a fixed power-7 explosion one block up,
							// which uses the fire flag but does not break blocks.
							_level.m_255391_(entity, x, (y + 1), z, 7, true, Level.ExplosionInteraction.NONE);
						}
					}
				} else {
					// The slower path instead summons 100 falling fire blocks, each thrown up at
					// 0.1 to 0.9 with up to ±0.5 sideways.
					for (int index0 = 0; index0 < 100; index0++) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:[" + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + ","
											+ Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + "," + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}"));
					}
				}
			}
			if (world instanceof ServerLevel _serverLevel)
				FallingBlockEntity.m_201971_(_serverLevel, BlockPos.m_274561_(x, y, z), Blocks.f_49996_.m_49966_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			// The box around the point is inflated by 10 × IMPACT_STRENGTH on each side, so
			// strength 1 reaches 10 blocks in every axis; the list is sorted nearest first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities outside the forge:meteorites entity-type tag are hit, so
				// other meteorites do not push or damage each other.
				if (entityiterator instanceof LivingEntity && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites"))))) {
					// Adds one block per tick straight away from the impact point to current
					// motion, near or far: one east of it gains +1 x.
					entityiterator.m_20256_(
							entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
					// The damage is 18 × IMPACT_STRENGTH with this meteorite as the source, for
					// example 36 at strength 2.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity),
							(float) (18 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
				}
			}
			// On the server the sound goes out to every player nearby; on the client it is played
			// only locally, and all three sounds play at pitch 0.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0);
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
			// The velocity and block sweep below still run on this same tick after the discard.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The velocity is replaced and not added to; for example, FALLING_SPEED 1 and xd 0.3 give
		// (0.3, -1.7, zd).
		entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("xd") * SkyfallConfigConfiguration.FALLING_SPEED.get()),
				(-1.7 * SkyfallConfigConfiguration.FALLING_SPEED.get()), (entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get())));
		// Break soft blocks and logs in a 10x10x10 cube around the meteorite
		ix3 = -5;
		// The offsets run from -5 to +4 on each axis, so the 1000-block cube reaches one block
		// farther on the negative side.
		for (int index1 = 0; index1 < 10; index1++) {
			iy3 = -5;
			for (int index2 = 0; index2 < 10; index2++) {
				iz3 = -5;
				for (int index3 = 0; index3 < 10; index3++) {
					// A destroy speed below 0.4 counts as soft, and negative values are excluded
					// because they mark unbreakable blocks.
					if ((world.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60800_(world, BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)) < 0.4)
							&& (world.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60800_(world, BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)) >= 0)) {
						// Blocks are destroyed without drops; neighbours are then updated, and a
						// tick is scheduled one tick ahead for the block now in that spot.
						world.m_46961_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), _level.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), (world.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60734_()), 1);
					}
					// The state is read again after the softness check, so a log that was already
					// broken there is not matched a second time.
					if (world.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46961_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), _level.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3), (world.m_8055_(BlockPos.m_274561_(x + ix3, y + iy3, z + iz3)).m_60734_()), 1);
					}
					iz3 = iz3 + 1;
				}
				iy3 = iy3 + 1;
			}
			ix3 = ix3 + 1;
		}
		// While the entity is in water, this spawns ten splash particles two blocks up within ±1
		// horizontally, each with upward speed 1.
		if (entity.m_20072_()) {
			for (int index4 = 0; index4 < 10; index4++) {
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), (y + 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1),
						0, 1, 0);
			}
		}
		if (!entity.m_20072_()) {
			// The delayed task checks again after two ticks, so the sound plays only on the tick
			// the entity first enters water; it uses the position captured from this call.
			SkyfallMod.queueServerWork(2, () -> {
				if (entity.m_20072_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 6, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 6, 0, false);
						}
					}
				}
			});
		}
		// The reduced mode shows one smoke particle, sent from the server and also spawned
		// locally, whereas the full mode adds a second type and ten slow-rising particles
		// scattered around the meteorite.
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
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), y + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5),
						z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 0.01, 0);
			}
		}
	}
}
