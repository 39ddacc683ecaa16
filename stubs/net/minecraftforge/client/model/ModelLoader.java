// Stand-in for Forge 1.12.2's ModelLoader: only what the mod uses (registrations are recorded in static maps).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/**
 * Unlike Forge, calls here only record arguments in these public maps; no model is loaded or
 * baked.
 */
public class ModelLoader {
	public static final Map<Item, Map<Integer, ModelResourceLocation>> ITEM_MODELS = new HashMap<>();
	public static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();
	public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		ITEM_MODELS.computeIfAbsent(item, k -> new HashMap<>()).put(meta, model);
	}

	public static void setCustomStateMapper(Block block, IStateMapper mapper) {
		STATE_MAPPERS.put(block, mapper);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition mesh) {
		MESH_DEFINITIONS.put(item, mesh);
	}
}
