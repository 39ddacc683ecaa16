// Stand-in for Minecraft 1.12.2's RangedAttribute: only what the mod uses.
package net.minecraft.entity.ai.attributes;
public class RangedAttribute implements IAttribute {
	private final String name;
	private final double def, min, max;
	/**
	 * The parent is ignored and Minecraft's min-over-max check is skipped.
	 */
	public RangedAttribute(IAttribute parent, String name, double def, double min, double max) {
		this.name = name;
		this.def = def;
		this.min = min;
		this.max = max;
	}
	public String func_111108_a() {
		return name;
	}
	public double func_111109_a(double value) {
		return Math.max(min, Math.min(max, value));
	}
	public double func_111110_b() {
		return def;
	}
}
