/*
 * Summons one meteorite entity high above a command-supplied position, but only when the caller's
 * dimension is listed in the meteorite dimension config. Each configured id is checked in turn,
 * and each match spawns one meteorite, so an id listed twice spawns two. Spawning happens only
 * when the level is a server level. When no id matches, a player caller gets an error message
 * instead.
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

public class CommandPentafthalmosEggMeteoriteProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// Set by any match, even if the level is not a server level, so the error message below
		// only appears when no configured id matched at all.
		boolean valid = false;
		valid = false;
		for (String stringiterator : SkyfallConfigConfiguration.METEORITE_DIMENSIONS.get()) {
			// strip the ResourceKey wrapper to compare the bare dimension id
			if (("" + entity.m_9236_().m_46472_()).substring(("ResourceKey[minecraft:dimension / ").length()).replace("]", "").equals(stringiterator)) {
				valid = true;
				if (world instanceof ServerLevel _level) {
					// Each axis adds a fresh random offset: for position (100, 64, -50) with draws
					// 7.3, 412.8 and -15.1, the summed point is (107.3, 476.8, -65.1) before it
					// becomes a block position.
					Entity entityToSpawn = SkyfallModEntities.METEORITE_1_PENTAFTHALMOS_EGG.get()
							.m_262496_(_level,
									BlockPos.m_274561_(
											(new Object() {
												public double getX() throws CommandSyntaxException {
													// Each coordinate re-reads the "position" argument;
													// if reading fails, the command fails and nothing spawns.
													return BlockPosArgument.m_118242_(arguments, "position").m_123341_();
												}
											}.getX()) + Mth.m_216263_(RandomSource.m_216327_(), -20.0, 20.0),
											(new Object() {
												public double getY() throws CommandSyntaxException {
													return BlockPosArgument.m_118242_(arguments, "position").m_123342_();
												}
											}.getY()) + Mth.m_216263_(RandomSource.m_216327_(), 300.0, 500.0),
											(new Object() {
												public double getZ() throws CommandSyntaxException {
													return BlockPosArgument.m_118242_(arguments, "position").m_123343_();
												}
											}.getZ()) + Mth.m_216263_(RandomSource.m_216327_(), -20.0, 20.0)),
									MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zeroes the spawned entity's motion so it starts from rest at that
						// height.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		if (!valid) {
			// Only players on the server side get the message; other command sources get no
			// feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7ccan't call meteorite in this dimension"), false);
		}
	}
}
