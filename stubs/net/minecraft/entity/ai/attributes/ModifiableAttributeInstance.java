// Stand-in for Minecraft 1.12.2's ModifiableAttributeInstance: only what the mod uses.
package net.minecraft.entity.ai.attributes;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;
	private final Map<UUID, AttributeModifier> mods = new LinkedHashMap<>();
	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.base = attribute.func_111110_b();
	}
	public IAttribute func_111123_a() {
		return attribute;
	}
	public double func_111125_b() {
		return base;
	}
	public void func_111128_a(double base) {
		this.base = base;
	}
	public double func_111126_e() {
		double d = base;
		for (AttributeModifier m : mods.values()) if (m.func_111169_c() == 0) d += m.func_111164_d();
		double r = d;
		for (AttributeModifier m : mods.values()) if (m.func_111169_c() == 1) r += d * m.func_111164_d();
		for (AttributeModifier m : mods.values()) if (m.func_111169_c() == 2) r *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(r);
	}
	/**
	 * No map is told of the change here, unlike Minecraft, whose instance notifies its attribute
	 * map.
	 */
	public void func_111121_a(AttributeModifier m) {
		if (mods.containsKey(m.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		mods.put(m.func_111167_a(), m);
	}
	public void func_111124_b(AttributeModifier m) {
		mods.remove(m.func_111167_a());
	}
	public void func_188479_b(UUID id) {
		mods.remove(id);
	}
}
