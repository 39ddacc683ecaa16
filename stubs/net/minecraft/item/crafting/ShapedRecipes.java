// Stand-in for Minecraft 1.12.2's ShapedRecipes: only what the mod uses.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ShapedRecipes {
	public static ItemStack func_192405_a(JsonObject json, boolean useCount) {
		if (!json.has("item")) throw new JsonSyntaxException("Missing item, expected to find a string");
		String name = json.get("item").getAsString();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null) throw new JsonSyntaxException("Unknown item '" + name + "'");
		// The real method rejects an item with subtypes that gives no data. Here data simply
		// defaults to 0.
		int meta = json.has("data") ? json.get("data").getAsInt() : 0;
		int count = useCount && json.has("count") ? json.get("count").getAsInt() : 1;
		return new ItemStack(item, count, meta);
	}
}
