/*
 * Runs once per tick for a falling meteorite entity, working from the position passed in. On every
 * tick it marks the entity invulnerable and sets its velocity from a horizontal drift kept in
 * persistent data. It also breaks weak blocks and logs in a 16-block cube, emits trail particles
 * and shakes the screens of nearby players. When the impact check passes, it explodes, calls
 * m_146870_ on the meteorite, optionally spreads fire, builds a loot cache under the impact point,
 * shakes and damages nearby entities and plays sounds. Config values from
 * SkyfallConfigConfiguration scale most amounts.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Meteorite2LootOnEntityTickUpdateProcedure {
	/**
	 * Every world action uses the x, y, z arguments rather than reading the entity's position
	 * again, so work after the impact keeps using the same point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double randomOff = 0;
		double d = 0;
		// Runs the data merge command as the entity itself at permission level 4, only when
		// m_5776_ is false and a server exists, and repeats it every tick.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("data merge entity @s {Invulnerable:1b}"));
		// The drift is rolled only for meteorites whose "summoned" flag is not true; others keep
		// whatever xd and zd they were given.
		if (!(entity.getPersistentData().m_128471_("summoned") == true)) {
			// A stored 0.0 counts as "not yet rolled", so a value is drawn once, in [-0.7, 0.7],
			// and then kept on later ticks.
			if (entity.getPersistentData().m_128459_("xd") == 0.0) {
				entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
			}
			if (entity.getPersistentData().m_128459_("zd") == 0.0) {
				entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
			}
		}
		// Impact branch: all the explosion, loot, shake, damage and sound work below runs only on
		// a tick where one of these two checks is true.
		if (entity.m_20096_() || entity.m_5830_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The blast rises with impact strength: at strength 1 it is centred at y + 4,
					// at strength 2 at y + 5. Its power is a random 8–10 times the strength, so
					// 16–20 at strength 2.
					_level.m_254849_(null, x, y + 4 + SkyfallConfigConfiguration.IMPACT_STRENGTH.get() - 1, z,
							(float) (Mth.m_216263_(RandomSource.m_216327_(), 8, 10) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()),
							Level.ExplosionInteraction.MOB);
				}
			}
			// m_146870_ is called before the fire, loot and damage steps, which still run on this
			// tick from the captured coordinates.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				// With FAST_FIRE a second explosion call, power 10 at y + 1 with its boolean flag
				// true and interaction NONE, takes the place of the 120 fire summons below.
				if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_255391_(entity, x, y + 1, z, 10, true, Level.ExplosionInteraction.NONE);
						}
					}
				} else {
					// Summons 120 fire falling blocks, each within ±1.5 horizontally and 0.5–2
					// above the point. Each gets a random motion of ±0.5 sideways and 0.1–0.9
					// upward, and Time:1.
					for (int index0 = 0; index0 < 120; index0++) {
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:[" + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "," + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + "," + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}"));
						}
					}
				}
			}
			// d is the downward offset scanned from y, at most 30 blocks. randomOff rounds a value
			// in [0, 1] to 0 or 1, lifting the whole cache by one block half the time.
			d = 0;
			randomOff = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
			for (int index1 = 0; index1 < 30; index1++) {
				// While the block d below fails the m_60815_ check, the scan moves one block
				// lower. Once it passes, d stops changing, so each remaining iteration builds at
				// the same depth.
				if (!world.m_8055_(BlockPos.m_274561_(x, y + d * -1, z)).m_60815_()) {
					d = d + 1;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + d * -1, z)).m_60815_()) {
					// Centre block choice: about 10% the first block, about 0.9% the second (a 1%
					// roll that is reached only when the first misses), and the mysterious crate
					// otherwise.
					if (Math.random() <= 0.1) {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), Blocks.f_152474_.m_49966_(), 3);
					} else if (Math.random() <= 0.01) {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), Blocks.f_50722_.m_49966_(), 3);
					} else {
						world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 0), SkyfallModBlocks.MYSTERIOUS_CRATE.get().m_49966_(), 3);
					}
					// The centre block sits at layer +1. Each layer 0, 1 and 2 gets a centre and
					// four side blocks, and layer 1 adds four corners. Two block types are mixed
					// in a fixed pattern, all written with flag 3.
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z + 0), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 2 + randomOff, z + 0), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 2 + randomOff, z + 0), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z + 1), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 2 + randomOff, z - 1), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z + 0), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z + 0), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z + 1), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 1 + randomOff, z - 1), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z + 1), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z + 1), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 1 + randomOff, z - 1), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 1 + randomOff, z - 1), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z + 0), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 1, y + d * -1 + 0 + randomOff, z + 0), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x - 1, y + d * -1 + 0 + randomOff, z + 0), Blocks.f_50706_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z + 1), Blocks.f_50730_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0, y + d * -1 + 0 + randomOff, z - 1), Blocks.f_50730_.m_49966_(), 3);
				}
			}
			// One particle is sent at the impact point, and only when the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			{
				// Four nested boxes of half-size 200, 100, 50 and 25 hold the screen-shake tiers.
				// A player inside the 25 box gets all four effects in turn. The tiers use
				// durations 5, 10, 15 and 20 and amplifiers of 1, 5, 10 and 20 times
				// IMPACT_STRENGTH, cast to int.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player || entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 5, (int) (1 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player || entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 10, (int) (5 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player || entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 15, (int) (10 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player || entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 20, (int) (20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
					}
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The damage radius is 20 * IMPACT_STRENGTH / 2: strength 1 gives a box of
				// half-size 10, and strength 2 gives 20. Entities that are not LivingEntity are
				// skipped.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof LivingEntity)) {
					} else if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
						// The damage is 24 times IMPACT_STRENGTH (48 at strength 2), built from
						// the DamageTypes entry in the damage type registry, with the meteorite
						// entity as the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity), (float) (24 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
					}
				}
			}
			// Each of the three impact sounds has two paths. When m_5776_ is false, m_5594_ is
			// called with a null player. Otherwise m_7785_ plays the sound locally. All use pitch
			// 0, and the volumes are 5, 6 and 10.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))),
							SoundSource.NEUTRAL, 5, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))),
							SoundSource.NEUTRAL, 5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far"))),
							SoundSource.WEATHER, 6, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle_far"))),
							SoundSource.WEATHER, 6, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder"))),
							SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder"))),
							SoundSource.WEATHER, 10, 0, false);
				}
			}
		}
		// The velocity is reset every tick, not added to: at FALLING_SPEED 1 and xd 0.3 it becomes
		// (0.3, -1.9, zd). Doubling the speed doubles every component, including the drift.
		entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xd") * SkyfallConfigConfiguration.FALLING_SPEED.get(), -1.9 * SkyfallConfigConfiguration.FALLING_SPEED.get(),
				entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get()));
		// sx, sy and sz each step from -8 to 7, giving a 16×16×16 cube of 4096 positions that is
		// not centred exactly on the point.
		sx = -8;
		for (int index2 = 0; index2 < 16; index2++) {
			sy = -8;
			for (int index3 = 0; index3 < 16; index3++) {
				sz = -8;
				for (int index4 = 0; index4 < 16; index4++) {
					// A block is broken when its m_60800_ value is in [0, 0.4). Negative values
					// fail the second test, so those blocks are kept.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) < 0.4
							&& world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) >= 0) {
						// The false argument to m_46961_ means no drops. The m_46672_ and
						// m_186460_ calls that follow read the block now in that spot, after the
						// break, and the tick is scheduled one tick ahead.
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz), _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
						world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz), world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
					}
					// Blocks in the minecraft:logs tag are broken no matter what their m_60800_
					// value is, using the same drop-less sequence.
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
		// Thirty big splash particles appear at y + 3, spread ±3 horizontally, each moving upward
		// at 0.3–1.5.
		if (entity.m_20072_()) {
			for (int index5 = 0; index5 < 30; index5++) {
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), (x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)), (y + 3), (z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)), 0, Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1.5),
						0);
			}
		}
		if (!entity.m_20072_()) {
			// When the entity check is false now, work is queued with a delay of 2. It tests the
			// check again then and plays the high-speed splash sound only if it has turned true,
			// so the sound marks the tick the meteorite enters water.
			SkyfallMod.queueServerWork(2, () -> {
				if (entity.m_20072_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed"))),
									SoundSource.NEUTRAL, 8, 0);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed"))),
									SoundSource.NEUTRAL, 8, 0, false);
						}
					}
				}
			});
		}
		// LESS_PARTICLES cuts the output down to the single server particle plus the two local
		// ones. The other branch adds a second particle type and 20 particles scattered ±2
		// horizontally and from -1.5 to +2.5 vertically.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			// These m_7106_ calls work only through the world passed in, and run even when it is
			// not a ServerLevel.
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
			world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, (y + 0.5), z, 0, 0.01, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, (y + 0.5), z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
			world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, (y + 0.5), z, 0, 0.01, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, (y + 0.5), z, 0, 1, 0);
			for (int index6 = 0; index6 < 20; index6++) {
				world.m_7106_(ParticleTypes.f_123777_, (x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5)), (z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), 0, 0.01, 0);
			}
		}
		{
			// A small shake reaches players within the 25 box on every tick of the fall. It lasts
			// 2, and its amplifier comes from FALLING_SPEED rather than impact strength.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player || entityiterator instanceof Player) {
					if (entityiterator instanceof LivingEntity _entity && !entityiterator.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2, (int) (1 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
				}
			}
		}
	}
}
