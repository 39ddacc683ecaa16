// Stand-in for Minecraft 1.12.2's EnumFacing: only what the mod uses.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(1, 0, -1, 0, Axis.Y),
	UP(0, 0, 1, 0, Axis.Y),
	NORTH(3, 0, 0, -1, Axis.Z),
	SOUTH(2, 0, 0, 1, Axis.Z),
	WEST(5, -1, 0, 0, Axis.X),
	EAST(4, 1, 0, 0, Axis.X);

	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
	private final int opposite, dx, dy, dz;
	private final Axis axis;

	EnumFacing(int opposite, int dx, int dy, int dz, Axis axis) {
		this.opposite = opposite;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.axis = axis;
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	public String func_176610_l() {
		return name().toLowerCase();
	}

	public static EnumFacing func_176731_b(int index) {
		return field_176754_o[Math.abs(index % 4)];
	}

	@Override
	public String toString() {
		return func_176610_l();
	}

	public enum Axis {
		X, Y, Z
	}
}
