/*
 * Runs once per tick for a falling entity. It reapplies an invulnerable tag by command, keeps a
 * random sideways drift in the entity's persistent data under "xd" and "zd", and sets the entity's
 * velocity from that drift and FALLING_SPEED. When m_20096_ or m_5830_ is true, the same call also
 * handles the impact: an explosion, m_146870_ on the server, optional fire, a small block cluster
 * on the first block below that passes m_60815_, ringed screen shake, and knockback with damage
 * and three sounds. On every call it then clears weak blocks and logs around x, y, z and adds
 * splash effects, particles and a short shake.
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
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
import net.minecraftforge.registries.ForgeRegistries;

public class Meteorite2StoneOnEntityTickUpdateProcedure {

    /**
     * x, y, z are the centre for every block, entity and effect query below. entity supplies the
     * persistent data, the velocity and the command and damage source. Every result is a side
     * effect on world or entity.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }

        // sx, sy and sz are offsets for the block cube scan. d counts how far down the block
        // search has gone, and randomOff lifts the built cluster by 0 or 1.
        double sx = 0;
        double sy = 0;
        double sz = 0;
        double randomOff = 0;
        double d = 0;

        {
            Entity _ent = entity;
            // Runs the data merge command as the entity itself, so @s resolves to it, at
            // permission level 4. It is skipped when m_5776_ is true or m_20194_ is null;
            // otherwise it repeats on every call.
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
                        _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
                        _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                        "data merge entity @s {Invulnerable:1b}");
            }
        }

        // Drift is only chosen while "summoned" is not set. A stored 0 counts as unset, so a value
        // between -0.6 and 0.6 is drawn once and kept, because later ticks read it as non-zero.
        // With "summoned" set, the stored values are used as they are, and 0 gives no sideways
        // drift.
        if (!entity.getPersistentData().m_128471_("summoned")) {
            if (entity.getPersistentData().m_128459_("xd") == 0) {
                entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
            }
            if (entity.getPersistentData().m_128459_("zd") == 0) {
                entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6));
            }
        }

        // This impact branch is entered on any call where m_20096_ or m_5830_ is true. The code
        // after it still runs on the same call.
        if (entity.m_20096_() || entity.m_5830_()) {
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    // The blast centre is IMPACT_STRENGTH + 3 above y, and its power is a random 7
                    // to 9 scaled by IMPACT_STRENGTH. At strength 1 this gives y + 4 and a power
                    // of 7 to 9; at strength 2 it gives y + 5 and 14 to 18.
                    _level.m_254849_(null, x, y + 4 + SkyfallConfigConfiguration.IMPACT_STRENGTH.get() - 1, z,
                            (float) (Mth.m_216263_(RandomSource.m_216327_(), 7, 9) * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()),
                            Level.ExplosionInteraction.MOB);
                }
            }

            // This call keeps going after m_146870_ with the same entity and the same x, y, z, so
            // the velocity, block and particle steps below still run once more.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            if (SkyfallConfigConfiguration.METEORITE_FIRE.get()) {
                if (SkyfallConfigConfiguration.FAST_FIRE.get()) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            // With FAST_FIRE set, a single second explosion call of power 10 one
                            // block above y takes the place of the 120 summons below. It passes
                            // the entity, true and ExplosionInteraction.NONE.
                            _level.m_255391_(entity, x, y + 1, z, 10, true, Level.ExplosionInteraction.NONE);
                        }
                    }
                } else {
                    // Each of the 120 passes summons one fire falling_block by command, and only
                    // when world is a ServerLevel. The start point is within 1.5 blocks sideways
                    // and 0.5 to 2 above y. Motion is up to 0.5 sideways and 0.1 to 0.9 upward.
                    for (int index0 = 0; index0 < 120; index0++) {
                        if (world instanceof ServerLevel _level)
                            _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 2), z + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                                    _level.m_7654_(), null).m_81324_(),
                                    "summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:["
                                            + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + ","
                                            + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9) + ","
                                            + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}");
                    }
                }
            }
            d = 0;
            // Rounding a draw between 0 and 1 gives 0 or 1, and 1 raises the whole cluster by one
            // block.
            randomOff = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
            // Search downwards for the first solid block and build the meteorite on top of it
            for (int index1 = 0; index1 < 30; index1++) {
                // d grows by one for each position below that fails m_60815_. Once a position
                // passes, d stops growing, so the remaining passes test it again and, while it
                // still passes, place the cluster again. If nothing from y down to y - 29 passes,
                // nothing is built. Example: if the first passing block is 5 below, passes 0 to 5
                // reach d = 5.
                if (!world.m_8055_(BlockPos.m_274561_(x, y + (d * -1), z)).m_60815_()) {
                    d = d + 1;
                } else if (world.m_8055_(BlockPos.m_274561_(x, y + (d * -1), z)).m_60815_()) {
                    // The cluster is 19 placements with flag 3, counted up from y - d + randomOff.
                    // At +1 is a 3 by 3 square whose centre is f_152550_ with chance 0.8 and
                    // f_152468_ otherwise. At +2 and at +0 are five-block plus shapes. With
                    // randomOff 0, the +0 layer overwrites the block that ended the search.
                    if (Math.random() <= 0.8) {
                        world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 1 + randomOff, z + 0), Blocks.f_152550_.m_49966_(), 3);
                    } else {
                        world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 1 + randomOff, z + 0), Blocks.f_152468_.m_49966_(), 3);
                    }
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 2 + randomOff, z + 0), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 1, y + (d * -1) + 2 + randomOff, z + 0), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + (-1), y + (d * -1) + 2 + randomOff, z + 0), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 2 + randomOff, z + 1), Blocks.f_50334_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 2 + randomOff, z + (-1)), Blocks.f_152550_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 1, y + (d * -1) + 1 + randomOff, z + 0), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + (-1), y + (d * -1) + 1 + randomOff, z + 0), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 1 + randomOff, z + 1), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 1 + randomOff, z + (-1)), Blocks.f_50334_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 1, y + (d * -1) + 1 + randomOff, z + 1), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + (-1), y + (d * -1) + 1 + randomOff, z + 1), Blocks.f_50334_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 1, y + (d * -1) + 1 + randomOff, z + (-1)), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + (-1), y + (d * -1) + 1 + randomOff, z + (-1)), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 0 + randomOff, z + 0), Blocks.f_50334_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 1, y + (d * -1) + 0 + randomOff, z + 0), Blocks.f_152597_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + (-1), y + (d * -1) + 0 + randomOff, z + 0), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 0 + randomOff, z + 1), Blocks.f_152496_.m_49966_(), 3);
                    world.m_7731_(BlockPos.m_274561_(x + 0, y + (d * -1) + 0 + randomOff, z + (-1)), Blocks.f_152550_.m_49966_(), 3);
                }
            }
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
            {
                Vec3 _center = new Vec3(x, y, z);
                // Four shake passes use boxes grown by 200, 100, 50 and 25 around the impact.
                // Their durations are 5, 10, 15 and 20 ticks, and their amplifiers are (int) 1, 5,
                // 10 and 20 × IMPACT_STRENGTH. The boxes nest, so a player near the centre gets
                // all four in that order. At strength 1, a player 30 blocks away gets three, the
                // last being 15 ticks at amplifier 10.
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity)
                        if (!_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 5, (int) (1 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
                }
            }
            {
                Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity)
                        if (!_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 10, (int) (5 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
                }
            }
            {
                Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity)
                        if (!_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 15, (int) (10 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
                }
            }
            {
                Vec3 _center = new Vec3(x, y, z);
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity)
                        if (!_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 20, (int) (20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
                }
            }
            {
                Vec3 _center = new Vec3(x, y, z);
                // The knockback box is grown by 20 × IMPACT_STRENGTH / 2: strength 1 gives 10 and
                // 1.5 gives 15. Unlike the shake passes it takes any LivingEntity, not just
                // players, and skips types tagged forge:meteorites.
                List<Entity> _entfound = world.m_6443_(Entity.class,
                        new AABB(_center, _center).m_82400_((20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()) / 2d), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof LivingEntity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))) {
                        // The push adds one block per tick straight away from the impact to its
                        // velocity. Something 10 blocks east gains +1 x velocity, as does one 2
                        // blocks east.
                        entityiterator.m_20256_(entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x, entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
                        // Damage is 22 × IMPACT_STRENGTH, so 22 at strength 1. It uses damage type
                        // f_268565_ with the falling entity as its source, and it comes after the
                        // push above.
                        entityiterator.m_6469_(new DamageSource(
                                world.m_9598_()
                                        .m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268565_),
                                entity), (float) (22 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
                    }
                }
            }

            // Each of the three sounds takes one of two calls depending on m_5776_. The m_5594_
            // branch passes a null player, and the m_7785_ branch ends with false. Their trailing
            // numbers are 5, 6 and 10, each followed by 0.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5,
                            0);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5,
                            0, false);
                }
            }

            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.firework_rocket.twinkle_far")),
                            SoundSource.WEATHER, 6, 0);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(
                            new ResourceLocation("entity.firework_rocket.twinkle_far")),
                            SoundSource.WEATHER, 6, 0, false);
                }
            }

            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                            .getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
                            SoundSource.WEATHER, 10, 0);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER,
                            10, 0, false);
                }
            }
        }
        // Velocity is set rather than added on every call, impact or not. It is the stored drift
        // and a fixed -1.7, each scaled by FALLING_SPEED. With xd 0.4, zd -0.2 and speed 2 it
        // becomes (0.8, -3.4, -0.4).
        entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("xd")) * SkyfallConfigConfiguration.FALLING_SPEED.get(), -1.7 * SkyfallConfigConfiguration.FALLING_SPEED.get(), (entity.getPersistentData().m_128459_("zd")) * SkyfallConfigConfiguration.FALLING_SPEED.get()));
        // Break weak blocks and logs in a 16x16x16 cube around the meteorite
        sx = -8;
        // Offsets run from -8 to 7 on each axis, so 4096 positions are checked per call. The cube
        // reaches one block further on the negative side. sy and sz reset at the start of each
        // loop so that every inner pass starts again at -8.
        for (int index2 = 0; index2 < 16; index2++) {
            sy = -8;
            for (int index3 = 0; index3 < 16; index3++) {
                sz = -8;
                for (int index4 = 0; index4 < 16; index4++) {
                    // A position breaks when its m_60800_ value is at least 0 and below 0.4. A
                    // value of 0.3 breaks, while 0.4 and -1 stay.
                    if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) < 0.4
                            && world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60800_(world, BlockPos.m_274561_(x + sx, y + sy, z + sz)) >= 0) {
                        world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
                        // m_46672_ and m_186460_ (delay 1) read the block after the break, so they
                        // get whatever now occupies the position.
                        if (world instanceof Level _level)
                            _level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz),
                                    _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
                        world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz),
                                world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
                    }
                    // This test is separate from the one above and reads the state after any break
                    // there. A log therefore breaks whatever its m_60800_ value.
                    if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                        world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
                        if (world instanceof Level _level)
                            _level.m_46672_(BlockPos.m_274561_(x + sx, y + sy, z + sz),
                                    _level.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_());
                        world.m_186460_(BlockPos.m_274561_(x + sx, y + sy, z + sz),
                                world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_(), 1);
                    }
                    sz = sz + 1;
                }
                sy = sy + 1;
            }
            sx = sx + 1;
        }
        // While m_20072_ is true, 30 BIG_SPLASH particles appear 3 above y. They are scattered up
        // to 3 blocks sideways, each with an upward value of 0.3 to 1.5.
        if (entity.m_20072_()) {
            for (int index5 = 0; index5 < 30; index5++) {
                world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(),
                        x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), y + 3,
                        z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), 0, Mth.m_216263_(RandomSource.m_216327_(), 0.3, 1.5), 0);
            }
        }
        // While m_20072_ is false, a check is queued for 2 ticks later. If it is true by then, the
        // splash sound plays at this call's x, y, z. One check is queued on each such call, so
        // several can be pending.
        if (!(entity.m_20072_())) {
            SkyfallMod.queueServerWork(2, () -> {
                if (entity.m_20072_()) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 8, 0);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.NEUTRAL, 8, 0, false);
                        }
                    }
                }
            });
        }
        // With LESS_PARTICLES set, only the f_123813_ puff and METEORITE_TRAIL are drawn. The
        // other branch adds f_123747_ and 20 scattered f_123777_ particles.
        if (SkyfallConfigConfiguration.LESS_PARTICLES.get()) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
            world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, y + 0.5, z, 0, 0.01, 0);
        } else {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            world.m_7106_(ParticleTypes.f_123813_, x, y + 0.5, z, 0, 1, 0);
            world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(), x, y + 0.5, z, 0, 0.01, 0);
            world.m_7106_(ParticleTypes.f_123747_, x, y + 0.5, z, 0, 1, 0);
            // The extra particles spread up to 2 blocks sideways, from 1.5 below y to 2.5 above
            // it.
            for (int index6 = 0; index6 < 20; index6++) {
                world.m_7106_(ParticleTypes.f_123777_, x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
                        y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), 0, 0.01, 0);
            }
        }
        // Add screen shake
        {
            // A 2-tick shake every tick while falling. The
            // amplifier is (int) FALLING_SPEED, so a speed below 1 gives 0.
            Vec3 _center = new Vec3(x, y, z);
            // On the impact call this runs after the four impact shakes, so players within 25
            // blocks get this shake last.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity) {
                    if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2,
                                (int) (1 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
                    }
                }
            }
        }
    }

}
