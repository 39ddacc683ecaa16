// Stand-in for Minecraft 1.12.2's NBTTagString: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	private String data;

	public NBTTagString(String data) {
		if (data == null) throw new IllegalArgumentException("Null string not allowed");
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	public String func_150285_a_() {
		return data;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		data = in.readUTF();
	}

	@Override
	public String toString() {
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
