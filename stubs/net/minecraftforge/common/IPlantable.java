// Stand-in for Forge 1.12.2's IPlantable: only what the mod uses.
package net.minecraftforge.common;

public interface IPlantable {
}
