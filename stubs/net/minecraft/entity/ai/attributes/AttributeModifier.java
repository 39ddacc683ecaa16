// Stand-in for Minecraft 1.12.2's AttributeModifier: only what the mod uses.
package net.minecraft.entity.ai.attributes;
import java.util.UUID;
import net.minecraft.util.math.MathHelper;
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;
	public AttributeModifier(String name, double amount, int operation) {
		this(MathHelper.func_188210_a(), name, amount, operation);
	}
	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}
	public UUID func_111167_a() {
		return id;
	}
	public int func_111169_c() {
		return operation;
	}
	public double func_111164_d() {
		return amount;
	}
	/**
	 * Ignores the flag; Minecraft stores it to decide whether the modifier is saved.
	 */
	public AttributeModifier func_111168_a(boolean saved) {
		return this;
	}
	public boolean equals(Object o) {
		return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id);
	}
	public int hashCode() {
		return id.hashCode();
	}
}
