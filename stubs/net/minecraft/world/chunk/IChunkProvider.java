// Stand-in for Minecraft 1.12.2's IChunkProvider: only what the mod uses.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
