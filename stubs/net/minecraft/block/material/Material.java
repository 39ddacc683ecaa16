// Stand-in for Minecraft 1.12.2's Material: only what the mod uses.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b, "nr");
	public static final Material field_151577_b = new Material(MapColor.field_151661_c, "");
	public static final Material field_151578_c = new Material(MapColor.field_151664_l, "");
	public static final Material field_151575_d = new Material(MapColor.field_151663_o, "");
	public static final Material field_151576_e = new Material(MapColor.field_151665_m, "h");
	public static final Material field_151573_f = new Material(MapColor.field_151668_h, "h");
	public static final Material field_151586_h = new Material(MapColor.field_151662_n, "lnr");
	public static final Material field_151587_i = new Material(MapColor.field_151656_f, "lnr");
	public static final Material field_151584_j = new Material(MapColor.field_151669_i, "");
	public static final Material field_151585_k = new Material(MapColor.field_151669_i, "n");
	public static final Material field_151583_m = new Material(MapColor.field_151659_e, "");
	public static final Material field_151581_o = new Material(MapColor.field_151660_b, "nr");
	public static final Material field_151595_p = new Material(MapColor.field_151658_d, "");
	public static final Material field_151592_s = new Material(MapColor.field_151660_b, "");
	public static final Material field_151590_u = new Material(MapColor.field_151656_f, "");
	public static final Material field_151588_w = new Material(MapColor.field_151657_g, "");
	public static final Material field_151598_x = new Material(MapColor.field_151657_g, "");
	public static final Material field_151596_z = new Material(MapColor.field_151666_j, "h");
	public static final Material field_151567_E = new Material(MapColor.field_151660_b, "n");
	public static final Material field_151569_G = new Material(MapColor.field_151659_e, "nh");
	public static final Material field_189963_J = new Material(MapColor.field_151660_b, "nr");
	private final MapColor color;
	private final String flags;

	public Material(MapColor color) {
		this(color, "");
	}

	private Material(MapColor color, String flags) {
		this.color = color;
		this.flags = flags;
	}

	public boolean func_76224_d() {
		return flags.contains("l");
	}

	/**
	 * The single flag 'n' drives both this and the blocks-movement check, so no material here can
	 * be solid yet passable, which Minecraft's Material allows by overriding the two methods
	 * separately.
	 */
	public boolean func_76220_a() {
		return !flags.contains("n");
	}

	public boolean func_76230_c() {
		return !flags.contains("n");
	}

	public boolean func_76222_j() {
		return flags.contains("r");
	}

	public boolean func_76229_l() {
		return !flags.contains("h");
	}

	public MapColor func_151565_r() {
		return color;
	}
}
