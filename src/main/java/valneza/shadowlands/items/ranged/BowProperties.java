/*
 * Registers the two model properties a bow model reads, pull and pulling, on any given item.
 */
package valneza.shadowlands.items.ranged;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BowProperties {
	public static void setPropertiesForBow(Item item, float chargeSpeed) {
		// pull is (func_77626_a - func_184605_cv) / chargeSpeed; for example, a difference of 10
		// with chargeSpeed 20 gives 0.5.
		item.func_185043_a(new ResourceLocation("pull"), (stack, world, entity) -> entity == null || entity.func_184607_cu() != stack ? 0.0F
				: (item.func_77626_a(stack) - entity.func_184605_cv()) / chargeSpeed);
		item.func_185043_a(new ResourceLocation("pulling"), (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
	}
}
