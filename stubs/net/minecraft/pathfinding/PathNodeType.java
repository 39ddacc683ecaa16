// Stand-in for Minecraft 1.12.2's PathNodeType: only what the mod uses.
package net.minecraft.pathfinding;

public enum PathNodeType {
	BLOCKED(-1F), OPEN(0F), WALKABLE(0F), WATER(8F), LAVA(-1F), DAMAGE_FIRE(8F), DANGER_FIRE(8F);

	private final float priority;

	PathNodeType(float priority) {
		this.priority = priority;
	}

	public float func_186289_a() {
		return priority;
	}
}
