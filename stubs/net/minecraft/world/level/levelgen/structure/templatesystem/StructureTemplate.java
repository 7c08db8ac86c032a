// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a structure (size, palette, blocks) placed block by block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	public record BlockInfo(BlockPos pos, BlockState state) {
	}

	public final List<BlockInfo> blocks = new ArrayList<>();
	public BlockPos size = BlockPos.ZERO;

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (blocks.isEmpty())
			return false;
		// Settings, pivot and random are ignored here, so there is no rotation or mirroring as in
		// Minecraft, and each block is printed.
		for (BlockInfo b : blocks) {
			BlockPos at = pos.offset(b.pos.getX(), b.pos.getY(), b.pos.getZ());
			level.m_7731_(at, b.state, flags);
			MinecraftServer.print("structure placed " + b.state + " at " + at);
		}
		return true;
	}

	public BlockPos getSize() {
		return size;
	}
}
