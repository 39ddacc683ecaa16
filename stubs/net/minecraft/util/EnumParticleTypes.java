// Stand-in for Minecraft 1.12.2's EnumParticleTypes: only what the mod uses.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_LARGE, PORTAL, SMOKE_NORMAL, SPELL_MOB
}
