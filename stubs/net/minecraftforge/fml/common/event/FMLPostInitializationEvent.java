// Stand-in for Forge 1.12.2's FMLPostInitializationEvent: only what the mod uses.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
