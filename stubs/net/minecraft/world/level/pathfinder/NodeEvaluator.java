// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): path node options.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	private boolean canOpenDoors;

	public void m_77355_(boolean b) {
		canOpenDoors = b;
	}

	public boolean canOpenDoors() {
		return canOpenDoors;
	}
}
