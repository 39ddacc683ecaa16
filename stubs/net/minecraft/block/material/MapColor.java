// Stand-in for Minecraft 1.12.2's MapColor: only what the mod uses.
package net.minecraft.block.material;

public class MapColor {
	private static int count;
	public static final MapColor field_151660_b = new MapColor();
	public static final MapColor field_151661_c = new MapColor();
	public static final MapColor field_151658_d = new MapColor();
	public static final MapColor field_151659_e = new MapColor();
	public static final MapColor field_151656_f = new MapColor();
	public static final MapColor field_151657_g = new MapColor();
	public static final MapColor field_151668_h = new MapColor();
	public static final MapColor field_151669_i = new MapColor();
	public static final MapColor field_151666_j = new MapColor();
	public static final MapColor field_151664_l = new MapColor();
	public static final MapColor field_151665_m = new MapColor();
	public static final MapColor field_151662_n = new MapColor();
	public static final MapColor field_151663_o = new MapColor();
	public static final MapColor field_151670_w = new MapColor();
	public static final MapColor field_151649_A = new MapColor();
	public static final MapColor field_151651_C = new MapColor();
	public static final MapColor field_151645_D = new MapColor();
	public static final MapColor field_151646_E = new MapColor();
	public static final MapColor field_151678_z = new MapColor();
	public static final MapColor field_193562_N = new MapColor();
	public static final MapColor field_193568_T = new MapColor();
	public static final MapColor field_193571_W = new MapColor();
	public static final MapColor field_193574_Z = new MapColor();
	public static final MapColor field_193559_aa = new MapColor();
	public static final MapColor field_193560_ab = new MapColor();
	public final int field_76290_q;

	private MapColor() {
		// Each index here is the colour's place in declaration order, 0 to 24, which need not
		// match Minecraft's fixed per-colour index, and no RGB value is kept.
		field_76290_q = count++;
	}
}
