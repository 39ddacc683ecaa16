// Stand-in for Minecraft 1.12.2's NBTTagList: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();
	private byte type = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList l = new NBTTagList();
		l.type = type;
		for (NBTBase t : list) l.list.add(t.func_74737_b());
		return l;
	}

	public int func_150303_d() {
		return type;
	}

	public int func_74745_c() {
		return list.size();
	}

	public void func_74742_a(NBTBase tag) {
		// A tag whose type differs from the list's throws here, while Minecraft logs a warning and
		// leaves the list unchanged.
		if (type == 0) type = tag.func_74732_a();
		else if (type != tag.func_74732_a()) throw new IllegalArgumentException("Adding mismatching tag types to tag list");
		list.add(tag);
	}

	public void func_150304_a(int i, NBTBase tag) {
		if (type != 0 && type != tag.func_74732_a()) throw new IllegalArgumentException("Setting mismatching tag type in tag list");
		list.set(i, tag);
	}

	public NBTBase func_179238_g(int i) {
		// An index out of range gives an empty compound here, where Minecraft returns an end tag.
		return i >= 0 && i < list.size() ? list.get(i) : new NBTTagCompound();
	}

	public NBTTagCompound func_150305_b(int i) {
		NBTBase t = func_179238_g(i);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	public String func_150307_f(int i) {
		NBTBase t = func_179238_g(i);
		return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? 0 : type);
		out.writeInt(list.size());
		for (NBTBase t : list) t.write(out);
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		if (depth > 512) throw new IOException("NBT tree too deep");
		type = in.readByte();
		int n = in.readInt();
		list.clear();
		for (int i = 0; i < n; i++) {
			NBTBase t = create(type);
			t.read(in, depth + 1);
			list.add(t);
		}
	}

	@Override
	public String toString() {
		return list.toString().replace(", ", ",");
	}
}
