// Stand-in for Minecraft 1.12.2's AbstractAttributeMap: only what the mod uses.
package net.minecraft.entity.ai.attributes;
import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<>();
	private final Map<IAttribute, IAttributeInstance> byAttribute = new LinkedHashMap<>();
	public IAttributeInstance func_111150_b(IAttribute a) {
		if (byName.containsKey(a.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
		// Parent attributes are not recorded; Minecraft also links each attribute to its parents.
		IAttributeInstance i = new ModifiableAttributeInstance(a);
		byName.put(a.func_111108_a(), i);
		byAttribute.put(a, i);
		return i;
	}
	public IAttributeInstance func_111151_a(IAttribute a) {
		return byAttribute.get(a);
	}
	public IAttributeInstance func_111152_a(String name) {
		return byName.get(name);
	}
	public Collection<IAttributeInstance> func_111146_a() {
		return byAttribute.values();
	}
	public void func_111148_a(Multimap<String, AttributeModifier> mods) {
		for (Map.Entry<String, AttributeModifier> e : mods.entries()) {
			IAttributeInstance i = func_111152_a(e.getKey());
			if (i != null) i.func_111124_b(e.getValue());
		}
	}
	public void func_111147_b(Multimap<String, AttributeModifier> mods) {
		for (Map.Entry<String, AttributeModifier> e : mods.entries()) {
			IAttributeInstance i = func_111152_a(e.getKey());
			if (i != null) {
				i.func_111124_b(e.getValue());
				i.func_111121_a(e.getValue());
			}
		}
	}
}
