// Stand-in for Forge 1.12.2's EnderTeleportEvent: only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Unlike Forge, handlers here cannot change the target or damage: no setters exist.
 */
@Cancelable
public class EnderTeleportEvent extends LivingEvent {
	private double targetX;
	private double targetY;
	private double targetZ;
	private float attackDamage;

	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.attackDamage = attackDamage;
	}

	public double getTargetX() {
		return targetX;
	}

	public double getTargetY() {
		return targetY;
	}

	public double getTargetZ() {
		return targetZ;
	}
}
