// Stand-in for Minecraft 1.12.2's NBTPrimitive: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * One class holds every numeric tag type by id here, where the real library has a separate
 * subclass for each type, so instanceof checks against those subclasses will not match these tags.
 */
public class NBTPrimitive extends NBTBase {
	private static final String SUFFIX = "bsILfd";
	private final byte id;
	private Number value;

	NBTPrimitive(int id, Number value) {
		this.id = (byte) id;
		this.value = value;
	}

	@Override
	public byte func_74732_a() {
		return id;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTPrimitive(id, value);
	}

	public long func_150291_c() {
		return value.longValue();
	}

	public int func_150287_d() {
		return value.intValue();
	}

	public short func_150289_e() {
		return value.shortValue();
	}

	public byte func_150290_f() {
		return value.byteValue();
	}

	public double func_150286_g() {
		return value.doubleValue();
	}

	public float func_150288_h() {
		return value.floatValue();
	}

	@Override
	void write(DataOutput out) throws IOException {
		switch (id) {
		case 1: out.writeByte(value.byteValue()); break;
		case 2: out.writeShort(value.shortValue()); break;
		case 3: out.writeInt(value.intValue()); break;
		case 4: out.writeLong(value.longValue()); break;
		case 5: out.writeFloat(value.floatValue()); break;
		default: out.writeDouble(value.doubleValue());
		}
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		switch (id) {
		case 1: value = in.readByte(); break;
		case 2: value = in.readShort(); break;
		case 3: value = in.readInt(); break;
		case 4: value = in.readLong(); break;
		case 5: value = in.readFloat(); break;
		default: value = in.readDouble();
		}
	}

	@Override
	public String toString() {
		return value + (id == 3 ? "" : String.valueOf(SUFFIX.charAt(id - 1)));
	}
}
