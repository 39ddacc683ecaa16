// Stand-in for Minecraft 1.12.2's Path: only what the mod uses.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

public class Path {
	private final PathPoint[] points;
	private int index;

	public Path(PathPoint[] points) {
		this.points = points;
	}

	public void func_75875_a() {
		index++;
	}

	public boolean func_75879_b() {
		return index >= points.length;
	}

	@Nullable
	public PathPoint func_75870_c() {
		return points.length > 0 ? points[points.length - 1] : null;
	}

	@Nullable
	public PathPoint func_186310_f() {
		return func_75879_b() ? null : points[index];
	}
}
