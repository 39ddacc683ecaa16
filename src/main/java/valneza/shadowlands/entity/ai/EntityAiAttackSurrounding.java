/*
 * One-shot area attack for an owner that implements IAttackSurrounding and is also a living
 * entity. It starts when the owner says it should attack and a 1-in-chance roll passes. It then
 * gathers living entities in a box around the owner, leaves out those sharing the owner's base
 * class and players for which the player flag check holds, and passes the list to
 * attackSurrounding. It never continues past its start.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.base.EntityMobBase;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAiAttackSurrounding extends EntityAIBase
{

    private final IAttackSurrounding owner;
    private final EntityLivingBase entityOwner;
    private final double reachOfSurrounding;
    /**
     * Roll bound, so it must be positive; the default 120 starts the task on about one check in
     * 120 once the owner allows it.
     */
    private final int chance;

    public EntityAiAttackSurrounding(IAttackSurrounding owner, double reachOfSurrounding)
    {
        this(owner, reachOfSurrounding, 120);
    }

    public EntityAiAttackSurrounding(IAttackSurrounding owner, double reachOfSurrounding, int chance)
    {
        this.owner = owner;
        // The owner is used as a living entity for its world and random source, so any other
        // implementation fails at construction.
        if (!(owner instanceof EntityLivingBase))
            throw new IllegalArgumentException("must be EntityLivingBase");
        this.entityOwner = (EntityLivingBase) owner;
        this.reachOfSurrounding = reachOfSurrounding;
        this.chance = chance;
        // Uses the same mutex value as the random teleport task.
        func_75248_a(8);
    }

    @Override
    public boolean func_75250_a()
    {
        return this.owner.shouldAttackSurrounding() && this.entityOwner.func_70681_au().nextInt(this.chance) == 0;
    }

    @Override
    public void func_75249_e()
    {
        super.func_75249_e();
        // The box is the owner's block cell grown by reachOfSurrounding on every side; e.g. reach
        // 3 gives a 7-block-wide cube.
        List<EntityLivingBase> entities = this.entityOwner.field_70170_p.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(this.entityOwner.func_180425_c()).func_186662_g(this.reachOfSurrounding),
                input -> {
                    // Same-base-class entities are excluded only when the owner is an
                    // EntityMobBase.
                    if (EntityAiAttackSurrounding.this.entityOwner instanceof EntityMobBase && ((EntityMobBase) EntityAiAttackSurrounding.this.entityOwner).hasSameBaseClass(input))
                    {
                        return false;
                    }
                    if (input instanceof EntityPlayer && ((EntityPlayer) input).func_184812_l_())
                    {
                        return false;
                    }
                    return true;
                });
        this.owner.attackSurrounding(entities);
    }

    @Override
    public boolean func_75253_b()
    {
        // Returning false makes each start a single attack.
        return false;
    }

}
