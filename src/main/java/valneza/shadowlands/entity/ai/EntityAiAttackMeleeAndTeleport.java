/*
 * Melee attack with scaled reach that may also teleport the attacker to its target. Each time the
 * reach is requested, it checks whether the target lies beyond it and the owner allows a targeted
 * teleport. If so, a 1-in-tpChance roll triggers a teleport, and only a successful teleport starts
 * the owner's teleport delay.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAiAttackMeleeAndTeleport extends EntityAiMeleeReach
{

    /**
     * Used as a nextInt bound, so it must be positive; 1 teleports on every eligible check, 4 on
     * about one in four.
     */
    private final int tpChance;
    private final ITeleportAI iTeleportAI;

    public EntityAiAttackMeleeAndTeleport(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier, int tpChance, ITeleportAI iTeleportAI)
    {
        super(creature, speedIn, useLongMemory, reachMultiplier);
        this.tpChance = tpChance;
        this.iTeleportAI = iTeleportAI;
    }

    @Override
    protected double func_179512_a(EntityLivingBase attackTarget)
    {
        double reach = super.func_179512_a(attackTarget);
        if (reach < this.field_75441_b.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v) && this.iTeleportAI.canTeleport(true))
        {
            if (this.field_75441_b.func_70681_au().nextInt(this.tpChance) == 0)
            {
                // The delay starts only when the teleport succeeds, so a failed attempt can be
                // retried on a later check.
                if (ShadowTeleporting.ALWAYS_TP.teleportToEntity(this.field_75441_b, attackTarget, false))
                    this.iTeleportAI.setTeleportDelay();
            }
        }
        // The reach is returned unchanged; the teleport is only a side effect of computing it.
        return reach;
    }

}
