// Stand-in for Minecraft 1.12.2's DamageSource: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	/**
	 * Minecraft also lets this source hurt players in creative mode; this stub has no such flag.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public final String field_76373_n;
	private boolean unblockable, fire, magic, projectile, explosion;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_188405_b(EntityLivingBase e) {
		// Minecraft also scales this damage by difficulty; this stub keeps no such flag.
		return (e != null ? new EntityDamageSource("explosion.player", e) : new DamageSource("explosion")).func_94540_d();
	}

	public static DamageSource func_76362_a(Entity fireball, Entity shooter) {
		// Unlike Minecraft, neither branch marks the source as projectile damage.
		return shooter == null ? new EntityDamageSourceIndirect("onFire", fireball, fireball).func_76361_j() : new EntityDamageSourceIndirect("fireball", fireball, shooter).func_76361_j();
	}

	public static DamageSource func_94539_a(Explosion explosion) {
		return func_188405_b(explosion == null ? null : explosion.func_94613_c());
	}

	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public boolean func_82725_o() {
		return magic;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public Entity func_76346_g() {
		return null;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	@Override
	public String toString() {
		return field_76373_n;
	}
}
