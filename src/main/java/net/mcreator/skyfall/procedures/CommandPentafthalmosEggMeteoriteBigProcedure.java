/*
 * Command action that spawns a METEORITE_2_PENTAFTHALMOS_EGG entity high above a given position,
 * only when the caller's dimension id is listed in the METEORITE_DIMENSIONS config. If no entry
 * matches, a player caller is sent a chat message instead and nothing spawns.
 */
package net.mcreator.skyfall.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CommandPentafthalmosEggMeteoriteBigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// Set only when some config entry matches the dimension, and decides whether the message
		// is sent.
		boolean valid = false;
		valid = false;
		// The whole list is scanned with no break, so a dimension listed twice spawns two
		// meteorites.
		for (String stringiterator : SkyfallConfigConfiguration.METEORITE_DIMENSIONS.get()) {
			// Turns the ResourceKey into text and strips the prefix and closing bracket, so
			// "ResourceKey[minecraft:dimension / minecraft:overworld]" becomes
			// "minecraft:overworld" before the comparison.
			if ((("" + entity.m_9236_().m_46472_()).substring("ResourceKey[minecraft:dimension / ".length()).replace("]", "")).equals(stringiterator)) {
				valid = true;
				if (world instanceof ServerLevel _level) {
					// X and z get random offsets between -20 and 20, and y gets 300 to 500. For a
					// position of (0, 64, 0), the spawn point is at a y of 364 to 564 with x and z
					// between -20 and 20.
					Entity entityToSpawn = SkyfallModEntities.METEORITE_2_PENTAFTHALMOS_EGG.get().m_262496_(_level,
							BlockPos.m_274561_(((new Object() {
								public double getX() throws CommandSyntaxException {
									// If "position" cannot be read, the command fails with the
									// reason and nothing spawns.
									return BlockPosArgument.m_118242_(arguments, "position").m_123341_();
								}
							}).getX()) + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), ((new Object() {
								public double getY() throws CommandSyntaxException {
									return BlockPosArgument.m_118242_(arguments, "position").m_123342_();
								}
							}).getY()) + Mth.m_216263_(RandomSource.m_216327_(), 300, 500), ((new Object() {
								public double getZ() throws CommandSyntaxException {
									return BlockPosArgument.m_118242_(arguments, "position").m_123343_();
								}
							}).getZ()) + Mth.m_216263_(RandomSource.m_216327_(), -20, 20)),
							MobSpawnType.MOB_SUMMONED);
					// The spawn call can return null, and m_20334_ is called only when an entity
					// was created.
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// Runs once after the loop, so the message appears only when no entry matched, not once
		// for each entry that missed.
		if (!valid) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7ccan't call meteorite in this dimension"), false);
		}
	}
}
