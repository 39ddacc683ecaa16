// Stand-in for Minecraft 1.12.2's NBTTagIntArray: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
	private int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagIntArray(data.clone());
	}

	public int[] func_150302_c() {
		return data;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int i : data) out.writeInt(i);
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		data = new int[in.readInt()];
		for (int i = 0; i < data.length; i++) data[i] = in.readInt();
	}

	@Override
	public String toString() {
		// The elements come out joined by ", " here, while Minecraft joins them with a bare comma.
		return "[I;" + Arrays.toString(data).replace("[", "").replace("]", "") + "]";
	}
}
