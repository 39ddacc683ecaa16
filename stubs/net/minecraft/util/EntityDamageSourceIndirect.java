// Stand-in for Minecraft 1.12.2's EntityDamageSourceIndirect: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	private final Entity indirect;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
		super(type, direct);
		this.indirect = indirect;
	}

	@Override
	public Entity func_76364_f() {
		return entity;
	}

	@Override
	public Entity func_76346_g() {
		return indirect;
	}
}
