// Stand-in for Minecraft 1.12.2's Potion: only what the mod uses.
package net.minecraft.potion;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraftforge.registries.IForgeRegistryEntry;
public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final boolean isBadEffect;
	private String name = "";
	private int iconIndex = -1;
	/**
	 * The liquidColor argument is dropped here, while Minecraft keeps it as the effect's colour.
	 */
	public Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
	}
	/**
	 * This always returns false here, while Minecraft's base method returns true on a schedule for
	 * some built-in effects.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
	}
	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}
	public String func_76393_a() {
		return name;
	}
	public Potion func_76399_b(int x, int y) {
		iconIndex = x + y * 8;
		return this;
	}
	public int func_76392_e() {
		return iconIndex;
	}
	public boolean func_76398_f() {
		return isBadEffect;
	}
	/**
	 * This only returns this, while Minecraft also marks the potion as beneficial.
	 */
	public Potion func_188413_j() {
		return this;
	}
	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
		return this;
	}
	public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance i = map.func_111151_a(e.getKey());
			if (i != null) i.func_111124_b(e.getValue());
		}
	}
	public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance i = map.func_111151_a(e.getKey());
			if (i == null) continue;
			AttributeModifier m = e.getValue();
			i.func_111124_b(m);
			i.func_111121_a(new AttributeModifier(m.func_111167_a(), name + " " + amplifier, m.func_111164_d() * (amplifier + 1), m.func_111169_c()));
		}
	}
}
