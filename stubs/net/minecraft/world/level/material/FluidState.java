// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the fluid at a position.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class FluidState {
	private final FluidType type;

	public FluidState(FluidType type) {
		this.type = type;
	}

	public FluidType getFluidType() {
		return type;
	}

	public boolean isEmpty() {
		return type == FluidType.EMPTY;
	}
}
