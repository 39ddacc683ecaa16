// Stand-in for Minecraft 1.12.2's StateMap: only what the mod uses.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap extends StateMapperBase {
	private final List<IProperty<?>> ignored;

	private StateMap(List<IProperty<?>> ignored) {
		this.ignored = ignored;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		Map<String, String> variant = new TreeMap<>();
		for (Map.Entry<IProperty<?>, Comparable<?>> e : state.func_177228_b().entrySet())
			if (!ignored.contains(e.getKey()))
				variant.put(e.getKey().func_177701_a(), ((IProperty) e.getKey()).func_177702_a(e.getValue()));
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : variant.entrySet())
			sb.append(sb.length() == 0 ? "" : ",").append(e.getKey()).append('=').append(e.getValue());
		// Always names the model after the block's registry name; Minecraft's builder can also
		// name it by a property value plus a suffix.
		return new ModelResourceLocation(state.func_177230_c().getRegistryName(), sb.length() == 0 ? "normal" : sb.toString());
	}

	public static class Builder {
		private final List<IProperty<?>> ignored = new ArrayList<>();

		public Builder func_178442_a(IProperty<?>... properties) {
			ignored.addAll(Arrays.asList(properties));
			return this;
		}

		public StateMap func_178441_a() {
			return new StateMap(ignored);
		}
	}
}
