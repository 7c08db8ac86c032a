// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a block that falls when nothing is under it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
	public FallingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		level.m_186460_(pos, this, 2);
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Only air below lets it fall; Minecraft also falls into fire, liquids or replaceable
		// blocks.
		if (level.m_8055_(pos.below()).isAir() && pos.getY() >= -64)
			FallingBlockEntity.m_201971_(level, pos, state);
	}
}
