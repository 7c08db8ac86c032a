package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Meteorite1SkyrockOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Offsets for the block sweep start at -5 and rise to 4, so the swept cube spans x-5..x+4
		// on each axis, which is 1000 positions.
		double xD = -5;
		double zD = -5;
		double yD = -5;
		{
			Entity _ent = entity;
			// The command runs as the entity itself at permission level 4, and only when the level
			// is not client-side and a server is present; it is re-sent on every tick.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "data merge entity @s {Invulnerable:1b}");
			}
		}
		// Drift is rolled only for entities not flagged "summoned", and only while the stored
		// value reads 0, which is also the value read when the key is absent. A roll of exactly 0
		// is rolled again on the next tick. A "summoned" entity with no stored values falls
		// straight down.
		if (!entity.getPersistentData().m_128471_("summoned")) {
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
					// Explosion power is a random 2–5 times IMPACT_STRENGTH; for example, a roll
					// of 4 with strength 1.5 gives power 6.
					_level.m_254849_(null, x, y, z, (float) (Mth.m_216263_(RandomSource.m_216327_(), 2, 5) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), Level.ExplosionInteraction.MOB);
				}
			}
			if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
				if (!SkyfallConfigConfiguration.FAST_FIRE.get()) {
					// Spawns 100 fire falling blocks, each with its own random motion: x and z in
					// -0.5..0.5 and upward y in 0.1..0.9.
					for (int index0 = 0; index0 < 100; index0++) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:[" + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + ","
											+ Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + "," + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}");
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Instead of fire blocks, this path uses a single explosion call of
							// size 7, one block above the impact, with the flag set to true and
							// interaction NONE.
							_level.m_255391_(entity, x, y + 1, z, 7, true, Level.ExplosionInteraction.NONE);
						}
					}
				}
			}
			if (world instanceof ServerLevel _serverLevel)
				FallingBlockEntity.m_201971_(_serverLevel, BlockPos.m_274561_(x, y, z), SkyfallModBlocks.SKY_ROCK.get().m_49966_());
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			{
				AABB _aabb = new AABB(new Vec3(x, y, z), new Vec3(x, y, z));
				// The box grows by 20 × IMPACT_STRENGTH / 2 on each side; with strength 1 that is
				// 10 blocks, a 20-block cube.
				_aabb = _aabb.m_82400_(20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2);
				final Vec3 _center = new Vec3(x, y, z);
				// Entities are sorted nearest first by squared distance, so knockback and damage
				// are applied in that order.
				List<Entity> _entfound = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Entities in the forge:meteorites type tag are skipped, so other meteorites
					// are neither pushed nor hurt.
					if (entityiterator instanceof LivingEntity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))) {
						// Each entity is pushed one block per tick straight away from the impact.
						// One east of it gains +1 x velocity. Damage is 18 × IMPACT_STRENGTH.
						entityiterator.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
						// The damage source carries the meteorite as its entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), entity),
								(float) (18 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 0);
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
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 10, 0, false);
				}
			}
			// m_146870_ comes after all impact effects, which still read the entity's position;
			// the velocity and sweep code below still runs in this same call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Velocity is overwritten each tick, not added to: with xd 0.3 and FALLING_SPEED 2, the
		// result is x 0.6, y -3.4.
		entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xd") * SkyfallConfigConfiguration.FALLING_SPEED.get(), -1.7 * SkyfallConfigConfiguration.FALLING_SPEED.get(),
				entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get()));
		// Break soft blocks and logs in a 10x10x10 area around the meteorite
		for (int index1 = 0; index1 < 10; index1++) {
			for (int index2 = 0; index2 < 10; index2++) {
				for (int index3 = 0; index3 < 10; index3++) {
					// The test is hardness from 0 up to but not including 0.4, so any state with a
					// negative value is never broken here.
					if (world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60800_(world, BlockPos.m_274561_(x + xD, y + yD, z + zD)) < 0.4
							&& world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60800_(world, BlockPos.m_274561_(x + xD, y + yD, z + zD)) >= 0) {
						// m_46961_ is called with false. Afterwards, the state now at that spot,
						// read after removal, is passed to m_46672_ and to m_186460_ with argument
						// 1.
						world.m_46961_(BlockPos.m_274561_(x + xD, y + yD, z + zD), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + xD, y + yD, z + zD),
									(world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60734_()));
						world.m_186460_(BlockPos.m_274561_(x + xD, y + yD, z + zD), (world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60734_()), 1);
					}
					// This check reads the state again after the first branch, so a spot already
					// cleared there is tested on its new contents.
					if (world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						world.m_46961_(BlockPos.m_274561_(x + xD, y + yD, z + zD), false);
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x + xD, y + yD, z + zD),
									(world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60734_()));
						world.m_186460_(BlockPos.m_274561_(x + xD, y + yD, z + zD), (world.m_8055_(BlockPos.m_274561_(x + xD, y + yD, z + zD)).m_60734_()), 1);
					}
					// zD steps through the inner loop; zD and yD are reset as their loops finish,
					// which moves the sweep along y and then x.
					zD = zD + 1;
				}
				zD = -5;
				yD = yD + 1;
			}
			zD = -5;
			yD = -5;
			xD = xD + 1;
		}
		if (entity.m_20072_()) {
			for (int index4 = 0; index4 < 10; index4++) {
				// Ten BIG_SPLASH particles are placed two blocks above, each jittered by ±1 on x
				// and z.
				world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(), x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), (y + 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 1, 0);
			}
		}
		if (!entity.m_20072_())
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
		// With LESS_PARTICLES on, only the f_123813_ particle is emitted, both sent from the
		// server and added directly. Otherwise f_123747_ is added as well, plus 10 f_123777_
		// particles scattered ±1 on x and z and -0.5..1.5 on y.
		if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
			world.m_7106_(ParticleTypes.f_123747_, x, (y + 0.5), z, 0, 1, 0);
			for (int index5 = 0; index5 < 10; index5++) {
				world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), y + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5),
						z + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 0.01, 0);
			}
		}
	}
}
