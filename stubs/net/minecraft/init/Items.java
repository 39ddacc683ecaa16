// Stand-in for Minecraft 1.12.2's Items: only what the mod uses.
package net.minecraft.init;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	private static final List<String> NO_ITEM = Arrays.asList("water", "lava", "fire", "frosted_ice");
	public static final Item field_190931_a = i("air", new ItemBlock(Blocks.field_150350_a));
	public static final Item field_151042_j = i("iron_ingot", new Item());
	public static final Item field_151044_h = i("coal", new Item().func_77627_a(true));
	public static final Item field_151040_l = i("iron_sword", sword(2, 250, 6.0F, 2.0F));
	public static final Item field_151041_m = i("wooden_sword", sword(0, 59, 2.0F, 0.0F));
	public static final Item field_151038_n = i("wooden_shovel", tool(59));
	public static final Item field_151039_o = i("wooden_pickaxe", tool(59));
	public static final Item field_151053_p = i("wooden_axe", tool(59));
	public static final Item field_151052_q = i("stone_sword", sword(1, 131, 4.0F, 1.0F));
	public static final Item field_151051_r = i("stone_shovel", tool(131));
	public static final Item field_151050_s = i("stone_pickaxe", tool(131));
	public static final Item field_151049_t = i("stone_axe", tool(131));
	public static final Item field_151048_u = i("diamond_sword", sword(3, 1561, 8.0F, 3.0F));
	public static final Item field_151055_y = i("stick", new Item());
	public static final Item field_151015_O = i("wheat", new Item());
	public static final Item field_151054_z = i("bowl", new Item());
	public static final Item field_151010_B = i("golden_sword", sword(0, 32, 12.0F, 0.0F));
	public static final Item field_151137_ax = i("redstone", new Item());
	public static final Item field_151141_av = i("saddle", new Item().func_77625_d(1));
	public static final Item field_151112_aM = i("fishing_rod", tool(64));
	public static final Item field_151114_aO = i("glowstone_dust", new Item());
	public static final Item field_151097_aZ = i("shears", tool(238));
	public static final Item field_151033_d = i("flint_and_steel", tool(64));
	public static final Item field_151059_bz = i("fire_charge", new Item());
	public static final Item field_151068_bn = i("potion", new Item().func_77625_d(1));
	public static final Item field_151069_bo = i("glass_bottle", new Item());
	public static final Item field_151071_bq = i("fermented_spider_eye", new Item());
	public static final Item field_151065_br = i("blaze_powder", new Item());
	public static final Item field_151099_bA = i("writable_book", new Item().func_77625_d(1));
	public static final Item field_151164_bB = i("written_book", new Item().func_77625_d(16));
	public static final Item field_151057_cb = i("name_tag", new Item());
	public static final Item field_185155_bH = i("splash_potion", new Item().func_77625_d(1));
	public static final Item field_185167_i = i("tipped_arrow", new Item());
	public static final Item field_185156_bI = i("lingering_potion", new Item().func_77625_d(1));
	public static final Item field_191525_da = i("iron_nugget", new Item());

	static {
		for (Map.Entry<String, Block> e : Blocks.VANILLA.entrySet())
			if (e.getValue() != Blocks.field_150350_a && !NO_ITEM.contains(e.getKey())) i(e.getKey(), new ItemBlock(e.getValue()));
	}

	static void bootstrap() {
	}

	private static Item i(String name, Item item) {
		item.func_77655_b(name);
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}

	private static Item sword(int level, int uses, float efficiency, float damage) {
		return new ItemSword(new Item.ToolMaterial(level, uses, efficiency, damage));
	}

	/**
	 * Tools here are plain items with only a maximum damage set, where vanilla uses dedicated tool
	 * classes that carry harvest level and mining speed.
	 */
	private static Item tool(int uses) {
		return new Item().func_77656_e(uses);
	}
}
