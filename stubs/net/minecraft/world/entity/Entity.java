// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity; the level ticks it (base tick, then a move by its velocity).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private final int id = nextId++;
	protected final SynchedEntityData entityData;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround, removed, invulnerable, noGravity, wasTouchingWater;
	protected boolean horizontalCollision, verticalCollision;
	private Vec3 stuckSpeedMultiplier;
	public float f_19789_;
	public int tickCount;
	private int remainingFireTicks;
	private float maxUpStep;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.entityData = new SynchedEntityData(this);
		defineSynchedData();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected abstract void defineSynchedData();

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	public int getId() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	// position and motion
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	/**
	 * This stub ignores partialTick and returns the current position, where Minecraft interpolates
	 * between the previous and current tick.
	 */
	public Vec3 m_20318_(float partialTick) {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		m_20256_(v);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void m_146922_(float r) {
		yRot = r;
	}

	public void setYRot(float r) {
		m_146922_(r);
	}

	public void setXRot(float r) {
		xRot = r;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/**
	 * The partial tick is ignored here too; Minecraft uses the interpolated rotation when one is
	 * given.
	 */
	public Vec3 m_20252_(float partialTick) {
		double p = Math.toRadians(xRot), yw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
	}

	public Vec3 m_20154_() {
		return m_20252_(1f);
	}

	public float m_20192_() {
		return getBbHeight() * 0.85f;
	}

	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + m_20192_(), z);
	}

	public float m_20205_() {
		return type.width;
	}

	public float m_20206_() {
		return type.height;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public AABB getBoundingBox() {
		float w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public double m_20238_(Vec3 v) {
		return m_20182_().distanceToSqr(v);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public void m_274367_(float step) {
		maxUpStep = step;
	}

	public float maxUpStep() {
		return maxUpStep;
	}

	// state
	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	/** In water as the last base tick found it. */
	public boolean m_20072_() {
		return wasTouchingWater;
	}

	public boolean m_5830_() {
		BlockState s = level.m_8055_(BlockPos.m_274561_(x, y + m_20192_(), z));
		return !noPhysics() && s.m_60815_();
	}

	protected boolean noPhysics() {
		return false;
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0 && !type.fireImmune;
	}

	public void setSecondsOnFire(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	/** Alive: not removed. */
	public boolean m_142038_() {
		return isAlive();
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean b) {
		invulnerable = b;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean b) {
		noGravity = b;
	}

	public void m_7601_(BlockState state, Vec3 multiplier) {
		f_19789_ = 0;
		stuckSpeedMultiplier = multiplier;
	}

	public void m_146870_() {
		if (removed)
			return;
		removed = true;
		stopRiding();
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
		if (!level.m_5776_())
			MinecraftServer.print("removed " + type + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
	}

	public void discard() {
		m_146870_();
	}

	public static String fmt(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Component m_7755_() {
		return Component.m_237113_(type.getDescription());
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// riding
	public boolean startRiding(Entity v) {
		if (v == this || vehicle != null)
			return false;
		vehicle = v;
		v.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isPassenger() {
		return m_20159_();
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	@Nullable
	public Entity getFirstPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public List<Entity> getPassengers() {
		return passengers;
	}

	// ticking
	/** Called by the level each tick: base tick, then the move (a rider is carried instead). */
	public void tick() {
		// Moving the entity from tick is extra in this stub, since Minecraft's Entity.tick only
		// runs the base tick and leaves movement to subclasses.
		m_6075_();
		if (removed)
			return;
		// A rider is placed right on top of its vehicle's box here, where Minecraft places it at
		// the vehicle's riding offset.
		if (vehicle != null)
			setPos(vehicle.x, vehicle.y + vehicle.getBbHeight(), vehicle.z);
		else
			travel();
	}

	public void m_6075_() {
		tickCount++;
		// Water is counted only when the block at the feet or eyes is the water block itself,
		// unlike Minecraft, which checks fluid across the bounding box.
		wasTouchingWater = level.m_8055_(m_20183_()).is(Blocks.WATER) || level.m_8055_(BlockPos.m_274561_(x, y + m_20192_(), z)).is(Blocks.WATER);
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	protected double getGravity() {
		return 0.04;
	}

	protected double getDrag() {
		return 0.98;
	}

	/** Moves by the velocity, then applies gravity (unless it has none) and drag to the velocity. */
	protected void travel() {
		move(deltaMovement);
		Vec3 d = deltaMovement;
		deltaMovement = new Vec3(d.f_82479_ * getDrag(), (d.f_82480_ - (noGravity ? 0 : getGravity())) * getDrag(), d.f_82481_ * getDrag());
	}

	protected boolean isSolid(double bx, double by, double bz) {
		BlockState s = level.m_8055_(BlockPos.m_274561_(bx, by, bz));
		return !s.isAir() && s.m_60734_().properties.hasCollision;
	}

	/** Moves by d, stopped by non-air blocks; sets on-ground when stopped going down. */
	public void move(Vec3 d) {
		if (stuckSpeedMultiplier != null) {
			d = new Vec3(d.f_82479_ * stuckSpeedMultiplier.f_82479_, d.f_82480_ * stuckSpeedMultiplier.f_82480_, d.f_82481_ * stuckSpeedMultiplier.f_82481_);
			stuckSpeedMultiplier = null;
			deltaMovement = Vec3.ZERO;
		}
		horizontalCollision = verticalCollision = false;
		boolean ground = false;
		double h = getBbHeight();
		// This stub tests collision at single points on the entity's column, not its bounding box,
		// and never steps up by maxUpStep, unlike Minecraft's box collision.
		int n = (int) Math.ceil(Math.max(Math.abs(d.f_82479_), Math.max(Math.abs(d.f_82480_), Math.abs(d.f_82481_))) / 0.45);
		double sx = d.f_82479_ / Math.max(n, 1), sy = d.f_82480_ / Math.max(n, 1), sz = d.f_82481_ / Math.max(n, 1);
		for (int i = 0; i < n; i++) {
			if (sy != 0) {
				double ny = y + sy;
				if (sy < 0 && isSolid(x, ny, z) && Math.floor(ny) + 1 <= y + 1e-9) {
					ny = Math.floor(ny) + 1;
					sy = 0;
					ground = verticalCollision = true;
				} else if (sy > 0 && isSolid(x, ny + h, z) && Math.floor(ny + h) >= y + h - 1e-9) {
					ny = Math.floor(ny + h) - h;
					sy = 0;
					verticalCollision = true;
				}
				if (sy < 0 || ground)
					f_19789_ -= (float) (ny - y);
				y = ny;
			}
			if (sx != 0) {
				if (isSolid(x + sx, y + 0.01, z) && BlockPos.m_274561_(x + sx, y, z).getX() != BlockPos.m_274561_(x, y, z).getX()) {
					sx = 0;
					horizontalCollision = true;
				} else
					x += sx;
			}
			if (sz != 0) {
				if (isSolid(x, y + 0.01, z + sz) && BlockPos.m_274561_(x, y, z + sz).getZ() != BlockPos.m_274561_(x, y, z).getZ()) {
					sz = 0;
					horizontalCollision = true;
				} else
					z += sz;
			}
		}
		if (d.f_82480_ == 0 && !ground)
			ground = y == Math.floor(y) && isSolid(x, y - 0.5, z);
		onGround = ground;
		if (ground)
			f_19789_ = 0;
		if (verticalCollision)
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
	}

	/** Height of the given fluid over the entity's feet (0 when not in it; no fluid is not a fluid). */
	public double getFluidTypeHeight(FluidType type) {
		if (type == FluidType.EMPTY)
			return 0;
		BlockPos p = m_20183_();
		double top = p.getY();
		// Each matching fluid block counts as full height, and the scan stops after 64, unlike
		// Minecraft, which uses each fluid's actual level.
		while (level.m_6425_(new BlockPos(p.getX(), (int) top, p.getZ())).getFluidType() == type && top < p.getY() + 64)
			top++;
		return Math.max(0, top - y);
	}

	// saving
	public CompoundTag m_20240_(CompoundTag tag) {
		// Unlike Minecraft, this stub saves no UUID, fire, air or fall distance.
		tag.putRaw("Pos", new ArrayList<>(List.of(x, y, z)));
		tag.putRaw("Motion", new ArrayList<>(List.of(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_)));
		tag.putRaw("Rotation", new ArrayList<>(List.of(yRot, xRot)));
		tag.putBoolean("Invulnerable", invulnerable);
		tag.putBoolean("NoGravity", noGravity);
		tag.putBoolean("OnGround", onGround);
		tag.putRaw("ForgeData", persistentData.copy());
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		// Rotation and OnGround are written but not read back here, unlike Minecraft's load.
		List<Object> pos = tag.getList("Pos"), motion = tag.getList("Motion");
		if (pos.size() == 3)
			setPos(((Number) pos.get(0)).doubleValue(), ((Number) pos.get(1)).doubleValue(), ((Number) pos.get(2)).doubleValue());
		if (motion.size() == 3)
			m_20334_(((Number) motion.get(0)).doubleValue(), ((Number) motion.get(1)).doubleValue(), ((Number) motion.get(2)).doubleValue());
		if (tag.contains("Invulnerable"))
			invulnerable = tag.getBoolean("Invulnerable");
		if (tag.contains("NoGravity"))
			noGravity = tag.getBoolean("NoGravity");
		if (tag.contains("ForgeData")) {
			persistentData.getAllKeys().clear();
			persistentData.merge(tag.getCompound("ForgeData"));
		}
		readAdditionalSaveData(tag);
	}

	// capabilities
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : capabilities) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type + " at " + fmt(x) + ", " + fmt(y) + ", " + fmt(z) + "]";
	}
}
