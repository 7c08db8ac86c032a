// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a block with property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return m_60734_();
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties.destroyTime;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(ForgeRegistries.BLOCKS.getKey(block));
	}

	public boolean is(Block b) {
		return block == b;
	}

	public boolean m_60815_() {
		return block.properties.canOcclude && !isAir();
	}

	public boolean isAir() {
		return block == Blocks.f_50016_;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> p) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot get property " + p.getName() + " as it does not exist in " + block);
		return (T) values.get(p);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot set property " + p.getName() + " as it does not exist in " + block);
		// Any value is taken here; Minecraft throws when the value is not one the property allows.
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, v);
		return new BlockState(block, m);
	}

	@Override
	public boolean equals(Object o) {
		// States compare by value here, since setValue builds a new state each time; Minecraft
		// reuses one instance per combination.
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
		if (!values.isEmpty()) {
			b.append('[');
			values.forEach((p, v) -> b.append(p.getName()).append('=').append(v).append(','));
			b.setCharAt(b.length() - 1, ']');
		}
		return b.toString();
	}
}
