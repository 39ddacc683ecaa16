// Stand-in for Minecraft 1.12.2's MathHelper: only what the mod uses.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
	private static final Random RANDOM = new Random();

	public static float func_76126_a(float f) {
		// Minecraft takes sine and cosine from a lookup table; these exact results differ
		// slightly.
		return (float) Math.sin(f);
	}

	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	public static float func_76129_c(float f) {
		return (float) Math.sqrt(f);
	}

	public static float func_76133_a(double d) {
		return (float) Math.sqrt(d);
	}

	public static int func_76141_d(float f) {
		return (int) Math.floor(f);
	}

	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	public static int func_76123_f(float f) {
		return (int) Math.ceil(f);
	}

	public static int func_76125_a(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	public static double func_76132_a(double a, double b) {
		return Math.max(Math.abs(a), Math.abs(b));
	}

	public static int func_76136_a(Random rand, int min, int max) {
		return min >= max ? min : rand.nextInt(max - min + 1) + min;
	}

	public static double func_181159_b(double y, double x) {
		// Minecraft also approximates atan2 with tables.
		return Math.atan2(y, x);
	}

	public static UUID func_188210_a() {
		return new UUID(RANDOM.nextLong() & -61441L | 16384L, RANDOM.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
	}
}
