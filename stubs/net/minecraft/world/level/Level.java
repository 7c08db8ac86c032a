// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a world: block states by position (air where unset) over a flat floor, entities, scheduled ticks, time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_end"));
	/** The top of the flat floor: y -64 is bedrock, y -63 to -1 stone, air above. */
	public static final int FLOOR_TOP = 0;
	private static final FluidState NO_FLUID = new FluidState(FluidType.EMPTY), WATER = new FluidState(FluidType.WATER);
	public final RandomSource f_46441_ = RandomSource.create();
	protected final MinecraftServer server;
	protected final ResourceKey<Level> dimension;
	protected final Storage storage;

	/** What the server level and the client's copy of it share. */
	public static class Storage {
		public final Map<BlockPos, BlockState> blocks = new HashMap<>();
		public final List<Entity> entities = new ArrayList<>();
		/** Pending block ticks, one per position and block. */
		public final Map<List<Object>, ScheduledTick> ticks = new java.util.LinkedHashMap<>();
		public long gameTime, dayTime;
		public boolean day = true;
	}

	public record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	protected Level(MinecraftServer server, ResourceKey<Level> dimension, Storage storage) {
		this.server = server;
		this.dimension = dimension;
		this.storage = storage;
	}

	public Storage storage() {
		return storage;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	@Override
	public LevelData m_6106_() {
		return server.getLevelData();
	}

	@Override
	public RegistryAccess m_9598_() {
		return server.registryAccess();
	}

	public RegistryAccess registryAccess() {
		return m_9598_();
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	// time
	public long getDayTime() {
		return storage.dayTime;
	}

	public void setDayTime(long t) {
		storage.dayTime = t;
	}

	public long getGameTime() {
		return storage.gameTime;
	}

	/** Day as the sky was at the start of this tick (the overworld only; the others have no day). */
	public boolean m_46461_() {
		return storage.day;
	}

	public boolean isDay() {
		return m_46461_();
	}

	protected void updateSkyBrightness() {
		long t = storage.dayTime % 24000;
		storage.day = dimension == OVERWORLD && (t < 13000 || t >= 23000);
	}

	// blocks
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = storage.blocks.get(pos);
		if (s != null)
			return s;
		int y = pos.getY();
		return (y == -64 ? Blocks.BEDROCK : y > -64 && y < FLOOR_TOP ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).is(Blocks.WATER) ? WATER : NO_FLUID;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (pos.getY() < -64 || pos.getY() > 319)
			return false;
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		storage.blocks.put(pos, state);
		if (!m_5776_() && old.m_60734_() != state.m_60734_())
			state.m_60734_().onPlace(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState s = m_8055_(pos);
		if (s.isAir())
			return false;
		// Drops one item of the block itself, not Minecraft's loot-table drops, and no break
		// particles or sound play.
		if (drop && !m_5776_() && !s.m_60734_().m_5456_().equals(net.minecraft.world.item.Items.AIR))
			addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(s.m_60734_())));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		storage.ticks.putIfAbsent(List.of(pos, block), new ScheduledTick(pos, block, storage.gameTime + delay));
	}

	public void m_46672_(BlockPos pos, Block from) {
		// Visits neighbours in Direction.values() order, while Minecraft goes west, east, down,
		// up, north, south.
		for (Direction d : Direction.values()) {
			BlockPos n = pos.relative(d);
			BlockState s = m_8055_(n);
			s.m_60734_().neighborChanged(s, this, n, from, pos, false);
		}
	}

	/** Walks the blocks along the ray; the first non-air block with a shape is hit. */
	public BlockHitResult m_45547_(net.minecraft.world.level.ClipContext ctx) {
		Vec3 a = ctx.from, b = ctx.to;
		double dx = b.f_82479_ - a.f_82479_, dy = b.f_82480_ - a.f_82480_, dz = b.f_82481_ - a.f_82481_;
		int x = (int) Math.floor(a.f_82479_), y = (int) Math.floor(a.f_82480_), z = (int) Math.floor(a.f_82481_);
		int ex = (int) Math.floor(b.f_82479_), ey = (int) Math.floor(b.f_82480_), ez = (int) Math.floor(b.f_82481_);
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - (a.f_82479_ - x) : a.f_82479_ - x);
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - (a.f_82480_ - y) : a.f_82480_ - y);
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - (a.f_82481_ - z) : a.f_82481_ - z);
		double t = 0;
		for (int i = 0; i < 4096; i++) {
			BlockPos p = new BlockPos(x, y, z);
			BlockState s = m_8055_(p);
			// The ClipContext block and fluid modes are ignored and every colliding block counts
			// as a full cube, so the hit point is where the ray enters its cell.
			if (!s.isAir() && s.m_60734_().properties.hasCollision)
				return new BlockHitResult(new Vec3(a.f_82479_ + dx * t, a.f_82480_ + dy * t, a.f_82481_ + dz * t), p, false);
			if (x == ex && y == ey && z == ez)
				break;
			if (tx <= ty && tx <= tz) {
				t = tx;
				tx += tdx;
				x += sx;
			} else if (ty <= tz) {
				t = ty;
				ty += tdy;
				y += sy;
			} else {
				t = tz;
				tz += tdz;
				z += sz;
			}
			if (t > 1)
				break;
		}
		return new BlockHitResult(b, BlockPos.m_274561_(b.f_82479_, b.f_82480_, b.f_82481_), true);
	}

	// entities
	public boolean addFreshEntity(Entity e) {
		if (e.isRemoved() || storage.entities.contains(e))
			return false;
		e.setLevel(this);
		storage.entities.add(e);
		MinecraftServer.print("spawned " + e.m_6095_() + " at " + Entity.fmt(e.m_20185_()) + " " + Entity.fmt(e.m_20186_()) + " " + Entity.fmt(e.m_20189_()));
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(storage.entities))
			if (!e.isRemoved() && type.isInstance(e) && box.intersects(e.getBoundingBox()) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(storage.entities);
	}

	public List<Player> players() {
		return storage.entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	public Entity getEntity(int id) {
		return storage.entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	// effects
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Feeds the client's particles from either side when the client's level has this
		// dimension; in Minecraft only the client level shows particles.
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91073_ != null && mc.f_91073_.m_46472_() == dimension)
			mc.particleEngine.add(particle, x, y, z, dx, dy, dz);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The player argument is ignored; Minecraft leaves that player out of those who hear it.
		MinecraftServer.print("sound " + sound + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		MinecraftServer.print("local sound " + sound + " at " + Entity.fmt(x) + " " + Entity.fmt(y) + " " + Entity.fmt(z) + " (" + source.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, BLOW
	}

	public Object m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, power, false, interaction);
	}

	/** Removes the breakable blocks within power as a radius (unless NONE), hurts entities within twice that. */
	public Object m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		if (m_5776_())
			return null;
		MinecraftServer.print("explosion at " + Entity.fmt(x) + " " + Entity.fmt(y) + " " + Entity.fmt(z) + " power " + power + (fire ? " with fire" : "") + " (" + interaction.name().toLowerCase() + ")");
		List<BlockPos> removed = new ArrayList<>();
		if (interaction != ExplosionInteraction.NONE) {
			int r = (int) Math.ceil(power);
			for (int i = -r; i <= r; i++)
				for (int j = -r; j <= r; j++)
					for (int k = -r; k <= r; k++) {
						BlockPos p = BlockPos.m_274561_(x + i, y + j, z + k);
						double ddx = p.getX() + 0.5 - x, ddy = p.getY() + 0.5 - y, ddz = p.getZ() + 0.5 - z;
						BlockState s = m_8055_(p);
						// Blocks go by distance alone and drop nothing; Minecraft casts rays
						// weakened by each block's resistance and drops loot.
						if (ddx * ddx + ddy * ddy + ddz * ddz <= power * power && !s.isAir() && s.m_60734_().properties.destroyTime >= 0 && s.m_60734_().properties.explosionResistance < 1200) {
							m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
							removed.add(p);
						}
					}
			if (fire)
				for (BlockPos p : removed)
					if (f_46441_.nextInt(3) == 0 && m_8055_(p).isAir() && m_8055_(p.below()).m_60815_())
						m_7731_(p, Blocks.FIRE.m_49966_(), 3);
		}
		double reach = power * 2;
		Vec3 c = new Vec3(x, y, z);
		for (Entity e : m_6443_(Entity.class, new AABB(c, c).m_82400_(reach + 1), e -> true)) {
			double dist = Math.sqrt(e.m_20238_(c)) / reach;
			if (dist <= 1 && e != source) {
				double v = 1 - dist;
				// Assumes full exposure and gives no knockback, unlike Minecraft, which scales
				// damage by how much of the entity the blast reaches.
				e.m_6469_(new DamageSource(DamageTypes.REGISTRY.m_246971_(DamageTypes.f_268565_), source), (float) ((v * v + v) / 2 * 7 * reach + 1));
			}
		}
		m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 4, 1);
		// A list of removed positions comes back where Minecraft returns an Explosion, and the
		// client side gets null.
		return removed;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + dimension.location() + "]";
	}
}
