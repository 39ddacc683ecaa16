// Stand-in for Minecraft 1.12.2's RenderItem: only what the mod uses.
package net.minecraft.client.renderer;

public class RenderItem {
}
