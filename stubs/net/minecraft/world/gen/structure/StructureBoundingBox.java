// Stand-in for Minecraft 1.12.2's StructureBoundingBox: only what the mod uses.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.Vec3i;

public class StructureBoundingBox {
	public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

	public StructureBoundingBox() {
	}

	public StructureBoundingBox(int x0, int y0, int z0, int x1, int y1, int z1) {
		field_78897_a = x0;
		field_78895_b = y0;
		field_78896_c = z0;
		field_78893_d = x1;
		field_78894_e = y1;
		field_78892_f = z1;
	}

	public StructureBoundingBox(int x0, int z0, int x1, int z1) {
		this(x0, 1, z0, x1, 512, z1);
	}

	public StructureBoundingBox(Vec3i a, Vec3i b) {
		this(Math.min(a.func_177958_n(), b.func_177958_n()), Math.min(a.func_177956_o(), b.func_177956_o()), Math.min(a.func_177952_p(), b.func_177952_p()),
				Math.max(a.func_177958_n(), b.func_177958_n()), Math.max(a.func_177956_o(), b.func_177956_o()), Math.max(a.func_177952_p(), b.func_177952_p()));
	}

	public static StructureBoundingBox func_78887_a() {
		return new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	public boolean func_78884_a(StructureBoundingBox b) {
		return field_78893_d >= b.field_78897_a && field_78897_a <= b.field_78893_d && field_78892_f >= b.field_78896_c && field_78896_c <= b.field_78892_f
				&& field_78894_e >= b.field_78895_b && field_78895_b <= b.field_78894_e;
	}

	public boolean func_78885_a(int x0, int z0, int x1, int z1) {
		return field_78893_d >= x0 && field_78897_a <= x1 && field_78892_f >= z0 && field_78896_c <= z1;
	}

	public void func_78888_b(StructureBoundingBox b) {
		field_78897_a = Math.min(field_78897_a, b.field_78897_a);
		field_78895_b = Math.min(field_78895_b, b.field_78895_b);
		field_78896_c = Math.min(field_78896_c, b.field_78896_c);
		field_78893_d = Math.max(field_78893_d, b.field_78893_d);
		field_78894_e = Math.max(field_78894_e, b.field_78894_e);
		field_78892_f = Math.max(field_78892_f, b.field_78892_f);
	}

	public boolean func_175898_b(Vec3i v) {
		return v.func_177958_n() >= field_78897_a && v.func_177958_n() <= field_78893_d && v.func_177952_p() >= field_78896_c && v.func_177952_p() <= field_78892_f
				&& v.func_177956_o() >= field_78895_b && v.func_177956_o() <= field_78894_e;
	}

	@Override
	public String toString() {
		// Prints as "(x0, y0, z0; x1, y1, z1)" here, while Minecraft labels each bound, as in
		// StructureBoundingBox{x0=..., y0=..., ...}.
		return "(" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + "; " + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + ")";
	}
}
