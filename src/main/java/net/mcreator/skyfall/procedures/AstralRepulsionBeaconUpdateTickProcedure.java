package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs on each beacon tick, every 20 ticks. REPULSION lasts 60 ticks, so a player who stays in
 * range keeps it without a gap.
 */
public class AstralRepulsionBeaconUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The beacon works only with a stardust block right under it, unless ALWAYS_BEACON is on.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == SkyfallModBlocks.STARDUST_BLOCK.get() || SkyfallConfigConfiguration.ALWAYS_BEACON.get()) {
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 64 blocks from the beacon on each axis.
			for (Player entityiterator : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(64), e -> true)) {
				entityiterator.m_7292_(new MobEffectInstance(SkyfallModMobEffects.REPULSION.get(), 60, 0, false, false));
			}
			// With FORCE_BEACON, meteorites in the same box are removed outright.
			if (SkyfallConfigConfiguration.FORCE_BEACON.get()) {
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true)) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites"))))
						entityiterator.m_146870_();
				}
			}
		}
	}
}
