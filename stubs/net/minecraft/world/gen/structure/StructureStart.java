// Stand-in for Minecraft 1.12.2's StructureStart: only what the mod uses.
package net.minecraft.world.gen.structure;

import com.google.common.collect.Lists;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public abstract class StructureStart {
	protected List<StructureComponent> field_75075_a = Lists.newLinkedList();
	protected StructureBoundingBox field_75074_b;
	private int chunkPosX;
	private int chunkPosZ;

	public StructureStart() {
	}

	public StructureStart(int chunkX, int chunkZ) {
		chunkPosX = chunkX;
		chunkPosZ = chunkZ;
	}

	public StructureBoundingBox func_75071_a() {
		return field_75074_b;
	}

	public void func_75068_a(World world, Random rand, StructureBoundingBox box) {
		Iterator<StructureComponent> it = field_75075_a.iterator();
		while (it.hasNext()) {
			StructureComponent c = it.next();
			if (c.func_74874_b().func_78884_a(box) && !c.func_74875_a(world, rand, box))
				it.remove();
		}
	}

	protected void func_75072_c() {
		field_75074_b = StructureBoundingBox.func_78887_a();
		for (StructureComponent c : field_75075_a)
			field_75074_b.func_78888_b(c.func_74874_b());
	}

	public void func_143022_a(NBTTagCompound tag) {
	}

	public void func_143017_b(NBTTagCompound tag) {
	}

	public boolean func_175788_a(ChunkPos pos) {
		return true;
	}

	public void func_175787_b(ChunkPos pos) {
	}

	public int func_143019_e() {
		return chunkPosX;
	}

	public int func_143018_f() {
		return chunkPosZ;
	}
}
