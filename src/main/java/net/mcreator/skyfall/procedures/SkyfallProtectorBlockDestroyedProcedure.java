/*
 * Drops items when this block is broken, chosen by the block's integer "blockstate" property. A
 * value above 3 drops one stardust item; 3, 2 and 1 drop that many stardust cluster items; 0 or
 * below drops nothing. Each item spawns 0.5 in from the block's corner on x and z and 0.2 above
 * its base, and only on a server level.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.init.SkyfallModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SkyfallProtectorBlockDestroyedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// If the block has no integer property named "blockstate", the value reads as -1, which
		// matches no branch, so nothing drops.
		if (((blockstate.getBlock().getStateDefinition().getProperty("blockstate") instanceof IntegerProperty _getip2
				? (int) blockstate.getValue(_getip2)
				: -1) > 3)) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.2, z + 0.5, new ItemStack(SkyfallModItems.STARDUST.get()));
				// A 10-tick pickup delay means the item cannot be collected straight away.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		} else {
			if (((blockstate.getBlock().getStateDefinition().getProperty("blockstate") instanceof IntegerProperty _getip4
					? (int) blockstate.getValue(_getip4)
					: -1) == 3)) {
				// The checks for 3, 2 and 1 are separate ifs but cannot overlap, since the
				// property holds one number; e.g. a value of 2 runs only the second loop, spawning
				// two clusters.
				for (int index0 = 0; index0 < 3; index0++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.2, z + 0.5,
								new ItemStack(SkyfallModItems.STARDUST_CLUSTER.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
			if (((blockstate.getBlock().getStateDefinition().getProperty("blockstate") instanceof IntegerProperty _getip7
					? (int) blockstate.getValue(_getip7)
					: -1) == 2)) {
				for (int index1 = 0; index1 < 2; index1++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.2, z + 0.5,
								new ItemStack(SkyfallModItems.STARDUST_CLUSTER.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
			if (((blockstate.getBlock().getStateDefinition().getProperty("blockstate") instanceof IntegerProperty _getip10
					? (int) blockstate.getValue(_getip10)
					: -1) == 1)) {
				for (int index2 = 0; index2 < 1; index2++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.2, z + 0.5,
								new ItemStack(SkyfallModItems.STARDUST_CLUSTER.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}
}
