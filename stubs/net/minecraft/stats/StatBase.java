// Stand-in for Minecraft 1.12.2's StatBase: only what the mod uses.
package net.minecraft.stats;
public class StatBase {
	public final String field_75975_e;
	public StatBase(String id) {
		field_75975_e = id;
	}
}
