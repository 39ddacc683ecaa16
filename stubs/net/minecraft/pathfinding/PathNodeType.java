// Stand-in for Minecraft 1.12.2's PathNodeType: only what the mod uses.
package net.minecraft.pathfinding;

public enum PathNodeType {
	WATER(8F), DAMAGE_FIRE(8F);

	private final float priority;

	PathNodeType(float priority) {
		this.priority = priority;
	}

	public float func_186289_a() {
		return priority;
	}
}
