// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): three coordinates, each absolute or ~relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Coordinates {
	private final boolean[] relative = new boolean[3];
	private final double[] value = new double[3];
	private final boolean centerInts;

	private Coordinates(boolean centerInts) {
		this.centerInts = centerInts;
	}

	public static Coordinates parse(StringReader r, boolean centerInts) throws CommandSyntaxException {
		Coordinates c = new Coordinates(centerInts);
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!r.canRead() || r.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
				r.skip();
			}
			// Minecraft also accepts ^ local coordinates and, for block positions, rejects a
			// fractional absolute number; this stub reads any number here and floors it later.
			String w = r.readWord();
			if (w.startsWith("~")) {
				c.relative[i] = true;
				w = w.substring(1);
			}
			try {
				c.value[i] = w.isEmpty() ? 0 : Double.parseDouble(w);
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Invalid coordinate '" + w + "'");
			}
			if (!c.relative[i] && centerInts && i != 1 && !w.contains("."))
				c.value[i] += 0.5;
		}
		return c;
	}

	public Vec3 getPosition(CommandSourceStack source) {
		Vec3 p = source.getPosition();
		return new Vec3(relative[0] ? p.f_82479_ + value[0] : value[0], relative[1] ? p.f_82480_ + value[1] : value[1], relative[2] ? p.f_82481_ + value[2] : value[2]);
	}

	public BlockPos getBlockPos(CommandSourceStack source) {
		Vec3 v = getPosition(source);
		return BlockPos.m_274561_(v.f_82479_, v.f_82480_, v.f_82481_);
	}
}
