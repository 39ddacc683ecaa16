// Stand-in for Minecraft 1.12.2's Enchantment: only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
	private final String name;

	/**
	 * Minecraft's constructor takes rarity, type and slots, not a name.
	 */
	public Enchantment(String name) {
		this.name = name;
	}

	public static Enchantment func_185262_c(int id) {
		return ForgeRegistries.ENCHANTMENTS.getValue(id);
	}

	public float func_152376_a(int level, EnumCreatureAttribute type) {
		return 0.0F;
	}
}
