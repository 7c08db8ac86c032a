/*
 * Drives a falling meteorite entity once per call: it keeps the entity invulnerable, sets its
 * velocity from a stored sideways drift and a fixed downward speed, clears soft blocks and logs
 * around it, emits trail particles and shakes the screens of nearby players. When the entity is on
 * the ground or inside a block, the same call also runs the whole impact: explosions, optional
 * fire, a meteorite structure on the first solid block below, a shock wave entity, graded screen
 * shake, knockback and damage, and two sounds. The drift lives in the entity's persistent data
 * under xd and zd, so it carries over from tick to tick. The config values IMPACT_STRENGTH and
 * FALLING_SPEED and the fire and particle flags scale or switch most of these steps.
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; everything it reads or changes lives in the entity's persistent data,
 * the world and the config, so calls for different meteorites don't affect each other through this
 * class.
 */
public class Meteorite3SkyrockOnEntityTickUpdateProcedure {
    /**
     * x, y and z serve as the meteorite's position for every step and are never updated, so the
     * impact, block clearing and particles all use the start-of-call position, even after the
     * velocity is changed below.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Offsets that step across the block-clearing cube, each running from -10 to +9.
        double addxd = 0;
        double addyd = 0;
        double addzd = 0;
        // rand lifts the placed structure by 0 or 1 block; i counts how far below y the structure
        // scan has gone.
        double rand = 0;
        double i = 0;
        {
            Entity _ent = entity;
            // Runs a command as the meteorite itself at permission level 4 to set its Invulnerable
            // tag. It repeats on every call, but only on the server side and only when a server is
            // present.
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                _ent.m_20194_().m_129892_()
                        .m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
                                        _ent), "data merge entity @s {Invulnerable:1b}");
        }
        // Random drift is picked only for meteorites not flagged summoned. A summoned one keeps
        // whatever xd and zd its data already holds, which read as 0 when unset, so it falls
        // straight down.
        if (!(entity.getPersistentData().m_128471_("summoned") == true)) {
            // A stored 0 counts as "no drift yet". Once a nonzero value in -0.7..0.7 is saved, it
            // is never rolled again, so the sideways direction stays fixed for the meteorite's
            // whole fall.
            if (entity.getPersistentData().m_128459_("xd") == 0) {
                entity.getPersistentData().m_128347_("xd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
            }
            if (entity.getPersistentData().m_128459_("zd") == 0) {
                entity.getPersistentData().m_128347_("zd", Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7));
            }
        }
        // Impact happens when the meteorite is on the ground or inside a block. Everything up to
        // the end of this branch runs in the call that detects it.
        if (entity.m_20096_() || entity.m_5830_()) {
            // Ten separate blasts are scattered up to 7 blocks away on x and z. Height is y + 3 +
            // IMPACT_STRENGTH and power is 14 to 18 times IMPACT_STRENGTH: with strength 2, each
            // blast sits 5 above y with power 28 to 36. Block damage follows the MOB interaction
            // setting.
            for (int index0 = 0; index0 < 10; index0++) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_254849_(null, x + Mth.m_216263_(RandomSource.m_216327_(), -7, 7),
                                y + 4 + SkyfallConfigConfiguration.IMPACT_STRENGTH.get() - 1,
                                z + Mth.m_216263_(RandomSource.m_216327_(), -7, 7),
                                (float) (Mth.m_216263_(RandomSource.m_216327_(), 14, 18)
                                        * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()),
                                Level.ExplosionInteraction.MOB);
                    }
                }
            }
            // Removal happens only on the server side and does not end the call. The rest of the
            // impact and the per-tick steps below still run in this same call, using the saved
            // position.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            if (SkyfallConfigConfiguration.METEORITE_FIRE.get() == true) {
                // FAST_FIRE swaps the 140 thrown fire blocks for a single explosion.
                if (SkyfallConfigConfiguration.FAST_FIRE.get() == true) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            // Power 20 with the fire flag set and interaction NONE, so it lights
                            // fires without breaking blocks.
                            _level.m_255391_(entity, x, y + 1, z, 20, true, Level.ExplosionInteraction.NONE);
                        }
                    }
                } else {
                    // Each fire block starts 0.5 to 4 above the impact and within 3.5 blocks of it
                    // on x and z. It gets a random motion of up to 1 either way sideways and 0.1
                    // to 1 upward, and the summon command's output is suppressed.
                    for (int index1 = 0; index1 < 140; index1++) {
                        if (world instanceof ServerLevel _level) {
                            _level.m_7654_().m_129892_().m_230957_(
                                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(
                                            x + Mth.m_216263_(RandomSource.m_216327_(), -3.5, 3.5),
                                            y + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 4),
                                            z + Mth.m_216263_(RandomSource.m_216327_(), -3.5, 3.5)), Vec2.f_82462_, _level, 4,
                                            "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                                    "summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:fire\"},Time:1,Motion:["
                                            + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) + ","
                                            + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1) + ","
                                            + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) + "]}");
                        }
                    }
                }
            }
            i = 0;
            // Rounding a draw from 0..1 gives 0 or 1, so half the time the structure sits one
            // block higher.
            rand = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
            // Walk down to the first solid block and place the meteorite structure there
            for (int index2 = 0; index2 < 30; index2++) {
                // i grows only when the block at depth i cannot occlude, so the scan goes down
                // past air and similar blocks. Over its 30 steps it looks at most 29 blocks below
                // y.
                if (world.m_8055_(BlockPos.m_274561_(x, y + i * -1, z)).m_60815_()) {
                    if (world.m_8055_(BlockPos.m_274561_(x, y + i * -1, z)).m_60815_()
                            && world instanceof ServerLevel _level) {
                        StructureTemplate template = _level.m_215082_()
                                .m_230359_(new ResourceLocation("skyfall", "large_meteorite_1"));
                        if (template != null) {
                            // The origin is shifted 3 blocks back on x and z and sits 2 below the
                            // solid block, plus rand. A solid block found at y 60 with rand 1
                            // gives an origin at y 59. Placement uses the level's own random
                            // source and flag 3.
                            template.m_230328_(_level,
                                    BlockPos.m_274561_(x - 3, y + i * -1 + -2 + rand, z - 3),
                                    BlockPos.m_274561_(x - 3, y + i * -1 + -2 + rand, z - 3),
                                    new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
                                            .m_74392_(false),
                                    _level.f_46441_, 3);
                        }
                    }
                } else {
                    i = i + 1;
                }
            }
            if (world instanceof ServerLevel _level) {
                // The shock wave entity spawns at the impact point, and its velocity is zeroed
                // straight away.
                Entity entityToSpawn = SkyfallModEntities.SHOCK_WAVE.get()
                        .m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            // A single particle is sent to clients at the impact centre.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
            // Four nested boxes with half-sizes of 200, 100, 50 and 25 apply screen shake. A
            // player within 25 blocks on every axis is inside all four boxes and gets four effects
            // in turn. Their durations are 5, 10, 15 and 20 ticks, and their amplifiers are 5, 10,
            // 20 and 40 times IMPACT_STRENGTH, truncated to int: strength 1.5 gives 7, 15, 30 and
            // 60.
            for (Entity entityiterator : world
                    .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(200),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                    .toList()) {
                // Only players get the shake, and only where their own level is not client side.
                if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                        && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 5,
                            (int) (5 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
            }
            for (Entity entityiterator : world
                    .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(100),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                    .toList()) {
                if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                        && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 10,
                            (int) (10 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
            }
            for (Entity entityiterator : world
                    .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(50),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                    .toList()) {
                if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                        && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 15,
                            (int) (20 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
            }
            for (Entity entityiterator : world
                    .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                    .toList()) {
                if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                        && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 20,
                            (int) (40 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()), false, false));
            }
            // Push away and damage every living entity in the blast radius except other meteorites
            for (Entity entityiterator : world
                    .m_6443_(Entity.class,
                            new AABB(new Vec3(x, y, z), new Vec3(x, y, z))
                                    .m_82400_(
                                            40 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get() / 2),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                    .toList()) {
                // The box's half-size is 20 times IMPACT_STRENGTH, so strength 1 reaches 20 blocks
                // on each axis and strength 2 reaches 40. Every living entity in it is hit
                // whatever its distance, unless its type is tagged forge:meteorites.
                if (entityiterator instanceof LivingEntity && !(entityiterator.m_6095_()
                        .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites"))))) {
                    // Adds one block per tick straight away from the impact to the entity's
                    // velocity, whatever its distance. An entity 10 blocks east gains +1 x
                    // velocity; one exactly at the centre gains nothing.
                    entityiterator
                            .m_20256_(
                                    entityiterator.m_20184_().m_82549_(new Vec3(entityiterator.m_20185_() - x,
                                            entityiterator.m_20186_() - y, entityiterator.m_20189_() - z).normalize()));
                    // Damage is a flat 40 times IMPACT_STRENGTH, with the meteorite as the source
                    // entity, so strength 0.5 deals 20 wherever the target stands.
                    entityiterator.m_6469_(new DamageSource(
                            world.m_9598_().m_175515_(Registries.f_268580_)
                                    .m_246971_(DamageTypes.f_268565_),
                            entity), (float) (40 * SkyfallConfigConfiguration.IMPACT_STRENGTH.get()));
                }
            }
            // A server-side world broadcasts the sound to players; a client-side world plays it
            // only locally. Volume 8, pitch 0.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                            SoundSource.NEUTRAL, 8, 0);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("entity.generic.explode")),
                            SoundSource.NEUTRAL, 8, 0, false);
                }
            }
            // The thunder uses the same server/client split, in the weather category at volume 20.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
                            SoundSource.WEATHER, 20, 0);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("entity.lightning_bolt.thunder")),
                            SoundSource.WEATHER, 20, 0, false);
                }
            }
        }
        // Velocity is overwritten rather than added to on every call, so the path is a steady
        // slant. With FALLING_SPEED 1 and xd 0.5 it is (0.5, -1.8, zd), and a FALLING_SPEED of 2
        // doubles all three parts.
        entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xd")
                * SkyfallConfigConfiguration.FALLING_SPEED.get(),
                -1.8 * SkyfallConfigConfiguration.FALLING_SPEED.get(),
                entity.getPersistentData().m_128459_("zd") * SkyfallConfigConfiguration.FALLING_SPEED.get()));
        // Clear soft blocks and logs in a 20x20x20 cube around the meteorite
        addxd = -10;
        // This clearing runs on every call, not only at impact. The offsets run from -10 to +9, so
        // the cube reaches one block further on the negative side of each axis.
        for (int index3 = 0; index3 < 20; index3++) {
            // Resetting here on each outer step keeps the y offset within -10..+9 for every x
            // column.
            addyd = -10;
            for (int index4 = 0; index4 < 20; index4++) {
                // Reset for each new y row so that every row covers z offsets -10..+9.
                addzd = -10;
                for (int index5 = 0; index5 < 20; index5++) {
                    // Only hardness in [0, 0.6) qualifies: 0.5 is cleared, 0.6 stays, and negative
                    // (unbreakable) hardness never matches. Cleared blocks drop nothing.
                    if (world.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd))
                            .m_60800_(world, BlockPos.m_274561_(x + addxd, y + addyd, z + addzd)) < 0.6D
                            && world.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd))
                                    .m_60800_(world, BlockPos.m_274561_(x + addxd, y + addyd, z + addzd)) >= 0.0F) {
                        world.m_46961_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd), false);
                        // After the block is removed, its neighbours are notified and a tick is
                        // scheduled one tick ahead for whatever block now sits there, so the
                        // blocks around the hole react to it.
                        if (world instanceof Level _level)
                            _level.m_46672_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd),
                                    _level.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd))
                                            .m_60734_());
                        world.m_186460_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd),
                                world.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd)).m_60734_(), 1);
                    }
                    // Logs are cleared whatever their hardness. The block state is read again
                    // here, so a spot emptied by the check above is no longer a log and is
                    // skipped.
                    if (world.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd))
                            .m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                        world.m_46961_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd), false);
                        if (world instanceof Level _level)
                            _level.m_46672_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd),
                                    _level.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd))
                                            .m_60734_());
                        world.m_186460_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd),
                                world.m_8055_(BlockPos.m_274561_(x + addxd, y + addyd, z + addzd)).m_60734_(), 1);
                    }
                    addzd = addzd + 1;
                }
                addyd = addyd + 1;
            }
            addxd = addxd + 1;
        }
        // While the meteorite is in water, each call adds 80 splash particles spread 5 blocks
        // around it and 3 to 5 above, drifting upward.
        if (entity.m_20072_()) {
            for (int index6 = 0; index6 < 80; index6++) {
                world.m_7106_(SkyfallModParticleTypes.BIG_SPLASH.get(),
                        x + Mth.m_216263_(RandomSource.m_216327_(), -5, 5),
                        y + Mth.m_216263_(RandomSource.m_216327_(), 3, 5),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -5, 5),
                        Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1),
                        Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.5),
                        Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1));
            }
        }
        // A check is queued on every call spent out of water. Each queued check reads the entity's
        // water state two ticks later, but plays the sound at the x, y and z of the call that
        // queued it.
        if (!entity.m_20072_()) {
            // Play the splash sound if the meteorite has hit water two ticks later
            SkyfallMod.queueServerWork(2, () -> {
                if (entity.m_20072_()) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.player.splash.high_speed")),
                                    SoundSource.NEUTRAL, 10, 0);
                        } else {
                            _level.m_7785_(x, y, z,
                                    ForgeRegistries.SOUND_EVENTS
                                            .getValue(new ResourceLocation("entity.player.splash.high_speed")),
                                    SoundSource.NEUTRAL, 10, 0, false);
                        }
                    }
                }
            });
        }
        // The reduced mode keeps the single server-sent particle and one direct particle, and cuts
        // the trail from 10 particles to 2 with no extra cloud.
        if (SkyfallConfigConfiguration.LESS_PARTICLES.get() == true) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            // The last three arguments are the particle's velocity, so it rises straight up.
            world.m_7106_(ParticleTypes.f_123812_, x, (y + 0.5), z, 0, 1, 0);
            // The trail particles are spread within 2 blocks on x and z and from 1.5 below to 2.5
            // above, moving up slowly.
            for (int index7 = 0; index7 < 2; index7++) {
                world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(),
                        x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
                        y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), 0, 0.01, 0);
            }
        } else {
            // Full mode sends two particle types to clients and adds the same two directly, before
            // the trail and the wider cloud.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123747_, x, y + 0.5, z, 1, 0, 0, 0, 0);
            world.m_7106_(ParticleTypes.f_123812_, x, (y + 0.5), z, 0, 1, 0);
            world.m_7106_(ParticleTypes.f_123747_, x, (y + 0.5), z, 0, 1, 0);
            for (int index8 = 0; index8 < 10; index8++) {
                world.m_7106_(SkyfallModParticleTypes.METEORITE_TRAIL.get(),
                        x + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
                        y + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 2.5),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -2, 2), 0, 0.01, 0);
            }
            // Forty more particles fill a wider box, 4 blocks on x and z and from 3.5 below to 4.5
            // above.
            for (int index9 = 0; index9 < 40; index9++) {
                world.m_7106_(ParticleTypes.f_123777_,
                        x + Mth.m_216263_(RandomSource.m_216327_(), -4, 4),
                        y + Mth.m_216263_(RandomSource.m_216327_(), -3.5, 4.5),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -4, 4), 0, 0.01, 0);
            }
        }
        // During flight, players within 50 blocks on each axis get a 2-tick shake with an
        // amplifier of FALLING_SPEED, truncated to int. Those within 25 also get one of twice
        // that, so FALLING_SPEED 1.5 gives amplifiers 1 and 3. The shake is applied again on every
        // call, so it lasts as long as the meteorite stays near.
        for (Entity entityiterator : world
                .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(50),
                        e -> true)
                .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                .toList()) {
            if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                    && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2,
                        (int) (1 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
        }
        // The inner box is half the size of the one above, so a player inside it receives both
        // effects, the stronger one last.
        for (Entity entityiterator : world
                .m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25),
                        e -> true)
                .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
                .toList()) {
            if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity
                    && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.SCREEN_SHAKE.get(), 2,
                        (int) (2 * SkyfallConfigConfiguration.FALLING_SPEED.get()), false, false));
        }
    }
}
