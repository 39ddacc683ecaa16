// Stand-in for Minecraft 1.12.2's PotionTypes: only what the mod uses.
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class PotionTypes {
	public static final PotionType field_185230_b = t("water", new PotionType());
	public static final PotionType field_185233_e = t("awkward", new PotionType());
	public static final PotionType field_185253_y = t("strong_harming", new PotionType(new PotionEffect(MobEffects.field_76433_i, 1, 1)));

	private static PotionType t(String name, PotionType type) {
		ForgeRegistries.POTION_TYPES.register(type.setRegistryName("minecraft:" + name));
		return type;
	}
}
