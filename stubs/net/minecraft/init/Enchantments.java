// Stand-in for Minecraft 1.12.2's Enchantments: only what the mod uses.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments {
	public static final Enchantment field_77329_d = e("fire_protection");
	public static final Enchantment field_180313_o = e("knockback");
	public static final Enchantment field_77334_n = e("fire_aspect");
	public static final Enchantment field_185305_q = e("efficiency");
	public static final Enchantment field_185307_s = e("unbreaking");
	public static final Enchantment field_185309_u = e("power");
	public static final Enchantment field_185310_v = e("punch");
	public static final Enchantment field_185311_w = e("flame");
	public static final Enchantment field_185312_x = e("infinity");

	private static Enchantment e(String name) {
		Enchantment ench = new Enchantment(name).setRegistryName("minecraft:" + name);
		ForgeRegistries.ENCHANTMENTS.register(ench);
		return ench;
	}
}
