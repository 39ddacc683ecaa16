// Stand-in for Minecraft 1.12.2's GlStateManager: only what the mod uses (no GL: every call is a no-op).
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179084_k() {
	}

	public static void func_179147_l() {
	}

	public static void func_179108_z() {
	}

	public static void func_179133_A() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_187401_a(SourceFactor source, DestFactor dest) {
	}

	public enum SourceFactor {
		SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA
	}
}
