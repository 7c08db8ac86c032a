// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity's attribute values.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public double getValue(Attribute a) {
		return supplier.has(a) ? supplier.getValue(a) : a.getDefaultValue();
	}
}
