/*
 * Mirrors the hurt-by variant but reads the entity from func_110144_aD and the counter from
 * func_142013_aG. The check caches the candidate in attacker, and the start step applies it and
 * copies the owner's counter into timestamp, so each new counter value yields at most one
 * retarget.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIBossHurtTarget extends EntityAITarget
{
    IBossDefender tameable;
    EntityLivingBase attacker;
    private int timestamp;

    public EntityAIBossHurtTarget(EntityCreature theEntityTameableIn)
    {
        super(theEntityTameableIn, false);
        // A creature that does not implement IBossDefender makes this constructor throw
        // ClassCastException.
        this.tameable = (IBossDefender)theEntityTameableIn;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (!this.tameable.hasOwner())
        {
            return false;
        }
        else {
            EntityLivingBase owner = this.tameable.getOwner();
            if (owner == null) {
                return false;
            } else {
                this.attacker = owner.func_110144_aD();
                int i = owner.func_142013_aG();
                // No owner, or an unchanged counter, means no start; otherwise the inherited
                // func_75296_a check decides.
                return i != this.timestamp && this.func_75296_a(this.attacker, false);
            }
        }
    }

    @Override
    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.attacker);
        EntityLivingBase owner = this.tameable.getOwner();

        if (owner != null) {
            this.timestamp = owner.func_142013_aG();
        }

        super.func_75249_e();
    }
}
