// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a falling block; it becomes its block where it lands.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_50069_.m_49966_();
	public int time;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData() {
	}

	/** Takes the block at pos away and adds a falling block of that state. */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity e = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
		e.blockState = state;
		e.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		// Always leaves air behind; vanilla leaves the block's fluid, such as water.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.addFreshEntity(e);
		return e;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	@Override
	public void tick() {
		if (blockState.isAir()) {
			m_146870_();
			return;
		}
		time++;
		super.tick();
		if (isRemoved() || m_9236_().m_5776_())
			return;
		if (m_20096_()) {
			BlockPos pos = m_20183_();
			BlockState there = m_9236_().m_8055_(pos);
			m_146870_();
			// A block that cannot be placed just vanishes; vanilla can drop it as an item.
			if (there.isAir() || !there.m_60734_().properties.hasCollision) {
				m_9236_().m_7731_(pos, blockState, 3);
				MinecraftServer.print("falling block placed " + blockState + " at " + pos);
			}
		} else if (time > 600 || m_20186_() < -128)
			m_146870_();
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		CompoundTag state = new CompoundTag();
		// Saves only the block's name, so its properties are lost on reload; vanilla saves the
		// full state.
		state.putString("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(blockState.m_60734_())));
		tag.put("BlockState", state);
		tag.putInt("Time", time);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("BlockState")) {
			Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.getCompound("BlockState").getString("Name")));
			blockState = (b != null ? b : Blocks.f_50016_).m_49966_();
		}
		if (tag.contains("Time"))
			time = tag.getInt("Time");
	}
}
