// Stand-in for Forge 1.12.2's LivingKnockBackEvent: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	private final Entity attacker;
	private float strength;
	private double ratioX;
	private double ratioZ;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		super(target);
		this.attacker = attacker;
		this.strength = strength;
		this.ratioX = ratioX;
		this.ratioZ = ratioZ;
	}

	public Entity getAttacker() {
		return attacker;
	}

	public float getStrength() {
		return strength;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	public double getRatioX() {
		return ratioX;
	}

	public void setRatioX(double ratioX) {
		this.ratioX = ratioX;
	}

	public double getRatioZ() {
		return ratioZ;
	}

	public void setRatioZ(double ratioZ) {
		this.ratioZ = ratioZ;
	}
}
