// Stand-in for Minecraft 1.12.2's IMob: only what the mod uses.
package net.minecraft.entity.monster;
public interface IMob {
}
