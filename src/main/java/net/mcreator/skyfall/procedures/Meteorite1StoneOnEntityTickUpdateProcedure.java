/*
 * Drives a falling meteorite entity on every tick. It makes the meteorite invulnerable, gives it a
 * random sideways drift the first time, and forces a steady downward velocity scaled by the
 * configured falling speed. While falling, it clears soft blocks and logs around itself and emits
 * particles, with a splash effect in water. On touching the ground or sitting inside a block, it
 * explodes at the configured strength, may spread fire, drops a stone falling block, knocks back
 * and damages nearby living entities, plays impact sounds and removes itself. Apart from the
 * world, the state kept between ticks is the entity's persistent data: the xd and zd drift and the
 * summoned flag.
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

public class Meteorite1StoneOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		{
			Entity ent = entity;
			// The command runs on every tick, and only when not client-side and a server exists.
			// It targets @s, so it sets the Invulnerable flag on the meteorite itself.
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
				ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, ent.m_7755_().getString(),
						ent.m_5446_(), ent.m_9236_().m_7654_(), ent), "data merge entity @s {Invulnerable:1b}");
		}
		// A stored value of 0 means the drift is unset. On the first tick each axis gets a random
		// value in [-0.6, 0.6), and that value is kept afterwards. Entities flagged "summoned"
		// skip this and keep whatever xd and zd they were given, or 0.
		if (!entity.getPersistentData().m_128471_("summoned")) {
			if (entity.getPersistentData().m_128459_("xd") == 0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
			}
		}
		// Impact: on the ground or stuck inside a block
		if (entity.m_20096_() || entity.m_5830_()) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				// The explosion power is a random 2 to 3 times IMPACT_STRENGTH, so a strength of
				// 1.5 gives a power between 3 and 4.5.
				_level.m_254849_(null, x, y, z, (float) (Mth.m_216263_(RandomSource.m_216327_(), 2, 3) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), Level.ExplosionInteraction.MOB);
			}
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
					if (world instanceof Level _level && !_level.m_5776_()){
						// This is a second explosion one block higher, with power 7, the fire
						// argument set to true and ExplosionInteraction.NONE.
						_level.m_255391_(entity, x, y + 1, z, 7f, true, Level.ExplosionInteraction.NONE);
					}
				} else {
					// Otherwise 100 fire falling blocks are summoned by command. Each gets a
					// random horizontal motion in [-0.5, 0.5) and an upward motion in [0.1, 0.9),
					// which scatters the fire around the impact.
					for (int index0 = 0; index0 < 100; index0++) {
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:[" + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "," + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + ","
											+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}"));
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), Blocks.f_50069_.m_49966_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is inflated by 20 * IMPACT_STRENGTH / 2 on every side, so a strength of
				// 1 searches 10 blocks each way. Results are sorted nearest first, but every match
				// is still processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20d * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()/2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Push living entities away from the impact and damage them, sparing other meteorites
				for (Entity entityiterator : _entfound) {
					// Entities whose type carries the forge:meteorites tag are skipped, so
					// meteorites never push or hurt each other.
					if (entityiterator instanceof LivingEntity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("forge:meteorites")))) {
						// This adds one block per tick straight away from the impact to the current
						// velocity, whatever the distance. A mob east of it gains +1 on x.
						entityiterator.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
						// The damage is 18 * IMPACT_STRENGTH and names the meteorite as its
						// source, so a strength of 1 deals 18.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity), (float) (18 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
					}
				}
			}
			// Each of the three impact sounds follows the same pattern with pitch 0: the
			// server-side call when not client-side, and a local sound otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")), SoundSource.WEATHER, 6, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0, false);
				}
			}
			// The entity is removed only on the server, and the rest of this method still runs on
			// it for this tick.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Velocity is replaced on every tick, not added to, so the fall speed stays constant at
		// -1.6 * FALLING_SPEED. For example, a FALLING_SPEED of 1 with xd 0.3 gives a motion of
		// (0.3, -1.6, zd).
		entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xd") * SkyfallConfigConfiguration.FALLING_SPEED.get(), -1.6 * SkyfallConfigConfiguration.FALLING_SPEED.get(), entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get()));
		// Break soft blocks and logs in a 10x10x10 cube around the meteorite
		{
			// Each offset runs from -5 to +4, so the cube is one block lopsided toward negative
			// coordinates, and 1000 positions are checked on every tick.
			sx = -5;
			for (int index1 = 0; index1 < 10; index1++) {
				sy = -5;
				for (int index2 = 0; index2 < 10; index2++) {
					sz = -5;
					for (int index3 = 0; index3 < 10; index3++) {
						// A hardness in [0, 0.4) qualifies, and the >= 0 test excludes negative
						// hardness. The block is destroyed with no drops, then its neighbours are
						// updated and a 1-tick update is scheduled for whatever block is now
						// there.
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) < 0.4
								&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) >= 0) {
							world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
							if (world instanceof Level _level)
								_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
							world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
						}
						// Logs break whatever their hardness. The state is read again here, after
						// the first test may already have cleared the position.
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
		}
		// In water, ten splash particles appear in a 2x2 area two blocks above, with an upward
		// speed of 1.
		if (entity.m_20072_()) {
			for (int index4 = 0; index4 < 10; index4++) {
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), y + 2, z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 1, 0);
			}
		}
		if (!entity.m_20072_()) {
			// Out of water, the check runs again 2 ticks later, and the splash sound plays only if
			// the entity is in water by then. The lambda keeps this tick's x, y and z, so the
			// sound plays where the meteorite was when the work was queued.
			SkyfallMod.queueServerWork(2, () -> {
				if (entity.m_20072_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 6, 0);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 6, 0, false);
						}
					}
				}
			});
		}
		// Reduced mode sends one particle type. Full mode adds a second type plus ten slow-rising
		// particles scattered around the meteorite. Both modes send from the server and also call
		// addParticle on the world.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, y + 0.5, z, 0, 1, 0);
			for (int index5 = 0; index5 < 10; index5++) {
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), y + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 0.01, 0);
			}
		}
	}
}
