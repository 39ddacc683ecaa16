// Stand-in for Minecraft 1.12.2's BlockStateContainer: only what the mod uses.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer {
	private final ImmutableList<IBlockState> states;

	/**
	 * No names or value counts are checked here, and properties keep argument order, while
	 * Minecraft's BlockStateContainer rejects badly named or single-value properties and sorts
	 * properties by name, which changes both the order of all states and toString output.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for (IProperty<?> p : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for (Map<IProperty<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<IProperty<?>, Comparable<?>>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
		List<IBlockState> all = new ArrayList<IBlockState>();
		for (Map<IProperty<?>, Comparable<?>> m : combos) {
			StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(m));
			byValues.put(s.values, s);
			all.add(s);
		}
		for (IBlockState s : all)
			((StateImplementation) s).link(byValues);
		this.states = ImmutableList.copyOf(all);
	}

	public IBlockState func_177621_b() {
		return states.get(0);
	}

	public ImmutableList<IBlockState> func_177619_a() {
		return states;
	}

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private final Map<IProperty<?>, Map<Comparable<?>, IBlockState>> neighbours = new HashMap<IProperty<?>, Map<Comparable<?>, IBlockState>>();

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		void link(Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues) {
			for (IProperty<?> p : values.keySet()) {
				Map<Comparable<?>, IBlockState> m = new HashMap<Comparable<?>, IBlockState>();
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> key = new HashMap<IProperty<?>, Comparable<?>>(values);
					key.put(p, v);
					m.put(v, byValues.get(ImmutableMap.copyOf(key)));
				}
				neighbours.put(p, m);
			}
		}

		public Collection<IProperty<?>> func_177227_a() {
			return values.keySet();
		}

		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return values;
		}

		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> v = values.get(property);
			if (v == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return property.func_177699_b().cast(v);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<Comparable<?>, IBlockState> m = neighbours.get(property);
			if (m == null)
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			IBlockState s = m.get(value);
			if (s == null)
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			return s;
		}

		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
			List<T> all = new ArrayList<T>(property.func_177700_c());
			return func_177226_a(property, all.get((all.indexOf(func_177229_b(property)) + 1) % all.size()));
		}

		public Block func_177230_c() {
			return block;
		}

		public IBlockState func_185907_a(Rotation rot) {
			return block.func_185499_a(this, rot);
		}

		public IBlockState func_185902_a(Mirror mirror) {
			return block.func_185471_a(this, mirror);
		}

		public Material func_185904_a() {
			return block.func_149688_a(this);
		}

		public boolean func_185913_b() {
			return block.func_149730_j(this);
		}

		public boolean func_185914_p() {
			return block.func_149662_c(this);
		}

		public boolean func_185917_h() {
			return block.func_149686_d(this);
		}

		public int func_185906_d() {
			return block.func_149750_m(this);
		}

		public float func_185887_b(World world, BlockPos pos) {
			return block.func_176195_g(this, world, pos);
		}

		public boolean func_189884_a(Entity entity) {
			return block.func_189872_a(this, entity);
		}

		public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) {
			return block.func_185496_a(this, world, pos);
		}

		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
			return block.func_180646_a(this, world, pos);
		}

		public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return block.func_193383_a(world, this, pos, face);
		}

		public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet())
				sb.append(sb.indexOf("[") < 0 ? "[" : ",").append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
			return values.isEmpty() ? sb.toString() : sb.append(']').toString();
		}

		@SuppressWarnings("unchecked")
		private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) {
			return p.func_177702_a((T) v);
		}
	}
}
