// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity kind (factory, size, category).
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f));
	public static final EntityType<FallingBlockEntity> FALLING_BLOCK = vanilla("falling_block", Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98f, 0.98f));
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = vanilla("player", Builder.<net.minecraft.world.entity.player.Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	final boolean fireImmune;
	final float width, height;

	EntityType(EntityFactory<T> factory, MobCategory category, boolean fireImmune, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.fireImmune = fireImmune;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> b) {
		EntityType<T> t = b.m_20712_(id);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), t);
		return t;
	}

	public ResourceLocation getId() {
		return ForgeRegistries.ENTITY_TYPES.getKey(this);
	}

	public String getDescription() {
		ResourceLocation id = getId();
		return id == null ? "entity" : "entity." + id.getNamespace() + "." + id.getPath();
	}

	public MobCategory getCategory() {
		return category;
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	/** Creates the entity at the block's bottom centre and adds it to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = create(level);
		if (e == null)
			return null;
		// The spawn reason is ignored and no mob spawn setup runs, unlike Minecraft, which calls
		// finalizeSpawn for mobs it creates this way.
		e.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.m_213780_().m_188501_() * 360f, 0);
		level.addFreshEntity(e);
		return e;
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.contains(getId());
	}

	@Override
	public String toString() {
		return String.valueOf(getId());
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private boolean fireImmune;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float w, float h) {
			width = w;
			height = h;
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/**
		 * These builder options ignore their arguments in this stub; Forge keeps them for entity
		 * tracking and client spawning.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean b) {
			return this;
		}

		public Builder<T> setTrackingRange(int r) {
			return this;
		}

		public Builder<T> setUpdateInterval(int i) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> f) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, fireImmune, width, height);
		}
	}
}
