// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): what procedures may do to a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	boolean m_46961_(BlockPos pos, boolean drop);

	void m_186460_(BlockPos pos, Block block, int delay);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}

	LevelData m_6106_();

	default LevelData getLevelData() {
		return m_6106_();
	}

	RegistryAccess m_9598_();

	RandomSource m_213780_();

	MinecraftServer m_7654_();

	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}
}
