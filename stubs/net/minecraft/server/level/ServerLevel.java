// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a level on the server; its tick runs level events, scheduled block ticks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	/** Particles sent by this level, by particle id (each count as sent). */
	public int particlesSent;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(server, dimension, new Storage());
		updateSkyBrightness();
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return server.getStructureManager();
	}

	/** Shows count particles (one when count is 0) to the client of this dimension; gives the number sent. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int n = Math.max(count, 1);
		particlesSent += n;
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91073_ != null && mc.f_91073_.m_46472_() == dimension) {
			for (int i = 0; i < n; i++) {
				if (count == 0)
					mc.particleEngine.add(particle, x, y, z, dx * speed, dy * speed, dz * speed);
				else
					mc.particleEngine.add(particle, x + f_46441_.nextDouble() * dx, y + f_46441_.nextDouble() * dy, z + f_46441_.nextDouble() * dz, 0, 0, 0);
			}
		}
		// Gives the particle count, unlike Minecraft, which returns the number of players the
		// particles were sent to.
		return n;
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/** One tick of this level: level tick START, sleeping, time, scheduled block ticks, entities (not players), level tick END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.START));
		updateSkyBrightness();
		List<Player> players = players();
		if (!players.isEmpty() && players.stream().allMatch(Player::isSleepingLongEnough)) {
			long t = storage.dayTime + 24000L;
			storage.dayTime = t - t % 24000L;
			players.forEach(p -> p.stopSleepInBed(false, false));
		}
		storage.gameTime++;
		// Day time always advances here, unlike Minecraft, where it advances only while the
		// doDaylightCycle game rule is true.
		storage.dayTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick t : storage.ticks.values())
			if (t.time() <= storage.gameTime)
				due.add(t);
		due.forEach(t -> storage.ticks.remove(List.of(t.pos(), t.block())));
		due.sort(Comparator.comparingLong(ScheduledTick::time));
		for (ScheduledTick t : due) {
			BlockState s = m_8055_(t.pos());
			if (s.m_60734_() == t.block())
				t.block().tick(s, this, t.pos(), f_46441_);
		}
		for (Entity e : new ArrayList<>(storage.entities))
			if (!(e instanceof Player) && !e.isRemoved())
				e.tick();
		storage.entities.removeIf(Entity::isRemoved);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.END));
	}
}
