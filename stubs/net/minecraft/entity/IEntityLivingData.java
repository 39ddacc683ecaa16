// Stand-in for Minecraft 1.12.2's IEntityLivingData: only what the mod uses.
package net.minecraft.entity;
public interface IEntityLivingData {
}
