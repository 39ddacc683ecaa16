// Stand-in for Forge 1.12.2's LivingKnockBackEvent: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Unlike Forge, the attacker is dropped; strength and ratios have no setters.
 */
@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
	private final float strength;
	private final double ratioX;
	private final double ratioZ;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		super(target);
		this.strength = strength;
		this.ratioX = ratioX;
		this.ratioZ = ratioZ;
	}

	public float getStrength() {
		return strength;
	}

	public double getRatioX() {
		return ratioX;
	}

	public double getRatioZ() {
		return ratioZ;
	}
}
