// Stand-in for Minecraft 1.12.2's MapGenStructure: only what the mod uses.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/**
 * Starts live only in this in-memory map: unlike Minecraft, nothing is saved to or loaded from
 * world structure data, and the isSizeableStructure check is not made.
 */
public abstract class MapGenStructure extends MapGenBase {
	protected final Map<Long, StructureStart> field_75053_d = new HashMap<Long, StructureStart>();

	public abstract String func_143025_a();

	protected abstract boolean func_75047_a(int chunkX, int chunkZ);

	protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);

	@Nullable
	public abstract BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored);

	@Override
	protected void func_180701_a(World world, int cx, int cz, int x, int z, ChunkPrimer primer) {
		long key = (long) cx << 32 | (cz & 0xFFFFFFFFL);
		if (!field_75053_d.containsKey(key)) {
			field_75038_b.nextInt();
			if (func_75047_a(cx, cz))
				field_75053_d.put(key, func_75049_b(cx, cz));
		}
	}

	public boolean func_175794_a(World world, Random rand, ChunkPos pos) {
		int x = (pos.field_77276_a << 4) + 8, z = (pos.field_77275_b << 4) + 8;
		boolean placed = false;
		for (StructureStart start : new ArrayList<StructureStart>(field_75053_d.values()))
			if (start.func_75071_a().func_78885_a(x, z, x + 15, z + 15) && start.func_175788_a(pos)) {
				start.func_75068_a(world, rand, new StructureBoundingBox(x, z, x + 15, z + 15));
				start.func_175787_b(pos);
				placed = true;
			}
		return placed;
	}

	public boolean func_175795_b(BlockPos pos) {
		return getStructureAt(pos) != null;
	}

	@Nullable
	protected StructureStart getStructureAt(BlockPos pos) {
		for (StructureStart start : field_75053_d.values())
			if (start.func_75071_a().func_175898_b(pos))
				for (StructureComponent c : start.field_75075_a)
					if (c.func_74874_b().func_175898_b(pos))
						return start;
		return null;
	}
}
