// Stand-in for Minecraft 1.12.2's DataSerializer: only what the mod uses.
package net.minecraft.network.datasync;
public interface DataSerializer<T> {
	T copy(T value);
}
