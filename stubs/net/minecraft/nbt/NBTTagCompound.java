// Stand-in for Minecraft 1.12.2's NBTTagCompound: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) c.tags.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public byte func_150299_b(String key) {
		NBTBase t = tags.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74782_a(String key, NBTBase value) {
		if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte v) {
		tags.put(key, new NBTPrimitive(1, v));
	}

	public void func_74777_a(String key, short v) {
		tags.put(key, new NBTPrimitive(2, v));
	}

	public void func_74768_a(String key, int v) {
		tags.put(key, new NBTPrimitive(3, v));
	}

	public void func_74772_a(String key, long v) {
		tags.put(key, new NBTPrimitive(4, v));
	}

	public void func_74776_a(String key, float v) {
		tags.put(key, new NBTPrimitive(5, v));
	}

	public void func_74780_a(String key, double v) {
		tags.put(key, new NBTPrimitive(6, v));
	}

	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public void func_74778_a(String key, String v) {
		tags.put(key, new NBTTagString(v));
	}

	public void func_74783_a(String key, int[] v) {
		tags.put(key, new NBTTagIntArray(v));
	}

	public void func_186854_a(String key, UUID v) {
		func_74772_a(key + "Most", v.getMostSignificantBits());
		func_74772_a(key + "Least", v.getLeastSignificantBits());
	}

	private NBTPrimitive num(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tags.get(key) : new NBTPrimitive(3, 0);
	}

	public byte func_74771_c(String key) {
		return num(key).func_150290_f();
	}

	public short func_74765_d(String key) {
		return num(key).func_150289_e();
	}

	public int func_74762_e(String key) {
		return num(key).func_150287_d();
	}

	public long func_74763_f(String key) {
		return num(key).func_150291_c();
	}

	public float func_74760_g(String key) {
		return num(key).func_150288_h();
	}

	public double func_74769_h(String key) {
		return num(key).func_150286_g();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) tags.get(key)).func_150285_a_() : "";
	}

	public int[] func_74759_k(String key) {
		return func_150297_b(key, 11) ? ((NBTTagIntArray) tags.get(key)).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tags.get(key);
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
		}
		return new NBTTagList();
	}

	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	@Override
	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) writeNamed(e.getKey(), e.getValue(), out);
		out.writeByte(0);
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		// Too deep a tree throws IOException here, while the real reader throws a
		// RuntimeException.
		if (depth > 512) throw new IOException("NBT tree too deep");
		tags.clear();
		byte id;
		while ((id = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = create(id);
			tag.read(in, depth + 1);
			tags.put(key, tag);
		}
	}

	static void writeNamed(String key, NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		out.writeUTF(key);
		tag.write(out);
	}

	/**
	 * Keys are written unquoted here, while the real toString quotes keys that use characters
	 * outside a simple set. equals and hashCode in NBTBase depend on this text.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			if (sb.length() > 1) sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
