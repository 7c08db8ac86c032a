// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a ray hit on a block (or a miss at the ray's end).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final boolean miss;

	public BlockHitResult(Vec3 location, BlockPos pos, boolean miss) {
		super(location);
		this.pos = pos;
		this.miss = miss;
	}

	public BlockPos m_82425_() {
		return pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}

	public boolean isMiss() {
		return miss;
	}
}
