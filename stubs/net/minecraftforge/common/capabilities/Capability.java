// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a capability kind.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
