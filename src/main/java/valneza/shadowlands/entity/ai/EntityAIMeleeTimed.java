/*
 * Melee goal built on EntityAiMeleeReach that changes only the attack step, so that each hit sets
 * field_75439_d to the configured timeBetweenAttacks.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;

public class EntityAIMeleeTimed extends EntityAiMeleeReach {

    private int timeBetweenAttacks;

    public EntityAIMeleeTimed(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier, int timeBetweenAttacks) {
        super(creature, speedIn, useLongMemory, reachMultiplier);
        this.timeBetweenAttacks = timeBetweenAttacks;
    }


    /**
     * attacks the target when it is in reach and the cooldown has run out
     * */
    protected void func_190102_a(EntityLivingBase target, double distSq)
    {
        double d0 = this.func_179512_a(target);

        if (distSq <= d0 && this.field_75439_d <= 0)
        {
            // For example, timeBetweenAttacks 40 blocks further hits until field_75439_d is back
            // at 0 or below.
            this.field_75439_d = timeBetweenAttacks;
            this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            this.field_75441_b.func_70652_k(target);
        }
    }
}
