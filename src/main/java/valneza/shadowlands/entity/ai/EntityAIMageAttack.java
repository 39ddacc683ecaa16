/*
 * Mage form of the dual attack goal: melee reach is five times the base squared reach, and a
 * target outside it may draw the EntityBragadonth to teleport next to it.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLivingBase;

public class EntityAIMageAttack extends EntityAIDualAttack {

    private final EntityBragadonth attacker;

    public EntityAIMageAttack(EntityBragadonth attacker, double movespeed, int intervalMin, int maxAttackTime, float maxAttackDistanceIn, float reachMultiplier) {
        super(attacker, movespeed, intervalMin, maxAttackTime, maxAttackDistanceIn, reachMultiplier);
        this.attacker = attacker;
    }

    @Override
    protected double getAttackReachSqr(EntityLivingBase attackTarget) {
        // This runs on every reach query, including mode choice and each melee attack check, so
        // the 1-in-6 roll is taken on each call while the target is too far. The delay is set only
        // if canTeleport(true) passes, the roll hits and the teleport returns true.
        double reach = super.getAttackReachSqr(attackTarget)*5;

        if(reach < this.attacker.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v)) {
            int tpChance = 6;
            if(attacker.canTeleport(true) && this.attacker.func_70681_au().nextInt(tpChance) == 0 && ShadowTeleporting.ALWAYS_TP.teleportToEntity(attacker, attackTarget, false)) {
                attacker.setTeleportDelay();
            }
        }

        return reach;
    }
}
