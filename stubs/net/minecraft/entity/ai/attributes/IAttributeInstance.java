// Stand-in for Minecraft 1.12.2's IAttributeInstance: only what the mod uses.
package net.minecraft.entity.ai.attributes;
import java.util.UUID;
public interface IAttributeInstance {
	IAttribute func_111123_a();
	double func_111125_b();
	void func_111128_a(double base);
	double func_111126_e();
	void func_111121_a(AttributeModifier m);
	void func_111124_b(AttributeModifier m);
	void func_188479_b(UUID id);
}
