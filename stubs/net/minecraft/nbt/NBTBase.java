// Stand-in for Minecraft 1.12.2's NBTBase: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in, int depth) throws IOException;

	/**
	 * Byte-array and long-array tags are not supported here and throw, while the real NBT reader
	 * creates them.
	 */
	static NBTBase create(byte id) throws IOException {
		switch (id) {
		case 8:
			return new NBTTagString("");
		case 9:
			return new NBTTagList();
		case 10:
			return new NBTTagCompound();
		case 11:
			return new NBTTagIntArray(new int[0]);
		default:
			if (id >= 1 && id <= 6) return new NBTPrimitive(id, 0);
			throw new IOException("Unknown tag type " + id);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
