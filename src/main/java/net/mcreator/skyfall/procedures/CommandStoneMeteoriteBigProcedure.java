/*
 * Checks the caller's dimension against each METEORITE_DIMENSIONS entry. For each match, it spawns
 * a METEORITE_2_STONE entity at rest near the command's "position". If nothing matches, a player
 * caller gets a red chat warning.
 */
package net.mcreator.skyfall.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.minecraft.ChatFormatting;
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

/**
 * Summons a big stone meteorite high above the "position" argument, limited to dimensions
 * in the meteorite config.
 */
public class CommandStoneMeteoriteBigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		boolean valid = false;
		valid = false;
		for (String _entry : SkyfallConfigConfiguration.METEORITE_DIMENSIONS.get()) {
			// The key prints as "ResourceKey[minecraft:dimension / minecraft:overworld]". Dropping
			// the prefix and the "]" leaves "minecraft:overworld", which must equal the entry
			// exactly. A dimension listed twice spawns two meteorites.
			if ((("" + entity.m_9236_().m_46472_()).substring("ResourceKey[minecraft:dimension / ".length())).replace("]", "").equals(_entry)) {
				valid = true;
				// A match on a client level still sets valid, so no warning follows, but nothing
				// spawns there.
				if (world instanceof ServerLevel _level) {
					// Each axis reads "position" again, and that read can throw
					// CommandSyntaxException to the caller. X and z shift by [-20, 20) and y by
					// [300, 500), then the point is floored to a block: (100, 64, -30) with rolls
					// 5.2, 400.7 and -12.4 gives (105, 464, -43).
					Entity entityToSpawn = SkyfallModEntities.METEORITE_2_STONE.get().m_262496_(_level, BlockPos.m_274561_(new Object() {
						public double getX() throws CommandSyntaxException {
							return BlockPosArgument.m_118242_(arguments, "position").m_123341_();
						}
					}.getX() + Mth.m_216263_(RandomSource.m_216327_(), -20, 20), new Object() {
						public double getY() throws CommandSyntaxException {
							return BlockPosArgument.m_118242_(arguments, "position").m_123342_();
						}
					}.getY() + Mth.m_216263_(RandomSource.m_216327_(), 300, 500), new Object() {
						public double getZ() throws CommandSyntaxException {
							return BlockPosArgument.m_118242_(arguments, "position").m_123343_();
						}
					}.getZ() + Mth.m_216263_(RandomSource.m_216327_(), -20, 20)), MobSpawnType.MOB_SUMMONED);
					// A failed spawn returns null and is skipped.
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		if (!valid) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((ChatFormatting.RED + "can't call meteorite in this dimension")), false);
		}
	}
}
