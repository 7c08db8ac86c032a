// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an NBT compound; values are kept as Java numbers, strings, lists and compounds.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	final Map<String, Object> map = new LinkedHashMap<>();

	public void putRaw(String k, Object v) {
		map.put(k, v);
	}

	public boolean contains(String k) {
		return map.containsKey(k);
	}

	public void remove(String k) {
		map.remove(k);
	}

	public Set<String> getAllKeys() {
		return map.keySet();
	}

	private double num(String k) {
		return map.get(k) instanceof Number n ? n.doubleValue() : 0;
	}

	public double m_128459_(String k) {
		return num(k);
	}

	public double getDouble(String k) {
		return m_128459_(k);
	}

	public void m_128347_(String k, double v) {
		map.put(k, v);
	}

	public void putDouble(String k, double v) {
		m_128347_(k, v);
	}

	public boolean m_128471_(String k) {
		return num(k) != 0;
	}

	public boolean getBoolean(String k) {
		return m_128471_(k);
	}

	public void putBoolean(String k, boolean v) {
		map.put(k, (byte) (v ? 1 : 0));
	}

	public int getInt(String k) {
		// The cast truncates toward zero, so a stored -1.5 reads as -1 here, while Minecraft
		// floors a stored double and gives -2.
		return (int) num(k);
	}

	public void putInt(String k, int v) {
		map.put(k, v);
	}

	public String m_128461_(String k) {
		return map.get(k) instanceof String s ? s : "";
	}

	public String getString(String k) {
		return m_128461_(k);
	}

	public void putString(String k, String v) {
		map.put(k, v);
	}

	public CompoundTag m_128469_(String k) {
		return map.get(k) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag getCompound(String k) {
		return m_128469_(k);
	}

	public void put(String k, Tag v) {
		map.put(k, v);
	}

	public Tag get(String k) {
		return map.get(k) instanceof Tag t ? t : null;
	}

	@SuppressWarnings("unchecked")
	public List<Object> getList(String k) {
		return map.get(k) instanceof List<?> l ? (List<Object>) l : new ArrayList<>();
	}

	public CompoundTag merge(CompoundTag o) {
		o.map.forEach((k, v) -> {
			if (v instanceof CompoundTag c && map.get(k) instanceof CompoundTag mine)
				mine.merge(c);
			else
				map.put(k, v instanceof CompoundTag c ? c.copy() : v);
		});
		return this;
	}

	@Override
	public CompoundTag copy() {
		return new CompoundTag().merge(this);
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
