/*
 * Melee attack task whose reach value is the superclass reach multiplied by reachMultiplier; e.g.
 * a multiplier of 2 doubles the value the superclass computes, and subclasses calling super get
 * the scaled value.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;

public class EntityAiMeleeReach extends EntityAIAttackMelee
{

    /**
     * Applied to every reach request; values below 1 shrink the reach.
     */
    private final float reachMultiplier;

    public EntityAiMeleeReach(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier)
    {
        super(creature, speedIn, useLongMemory);
        this.reachMultiplier = reachMultiplier;
    }

    @Override
    protected double func_179512_a(EntityLivingBase attackTarget)
    {
        return super.func_179512_a(attackTarget) * this.reachMultiplier;
    }
}
