// Stand-in for Minecraft 1.12.2's StateMapperBase: only what the mod uses.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
	protected abstract ModelResourceLocation func_178132_a(IBlockState state);

	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block) {
		// New map each call; Minecraft fills and returns one kept map.
		Map<IBlockState, ModelResourceLocation> map = new LinkedHashMap<>();
		for (IBlockState state : block.func_176194_O().func_177619_a())
			map.put(state, func_178132_a(state));
		return map;
	}
}
