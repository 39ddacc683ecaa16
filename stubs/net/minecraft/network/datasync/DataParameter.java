// Stand-in for Minecraft 1.12.2's DataParameter: only what the mod uses.
package net.minecraft.network.datasync;
public class DataParameter<T> {
	final int id;
	final DataSerializer<T> serializer;
	public DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}
	public int hashCode() {
		return id;
	}
	public boolean equals(Object o) {
		return o instanceof DataParameter && ((DataParameter<?>) o).id == id;
	}
}
