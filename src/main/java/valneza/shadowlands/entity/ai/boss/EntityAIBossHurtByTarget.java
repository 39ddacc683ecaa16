/*
 * Lets a creature that implements IBossDefender take as its target an entity read from its boss
 * owner through func_70643_av. It re-arms only when the owner's func_142015_aE value changes. The
 * check caches that entity in attacker. The start step then hands attacker to the creature and
 * stores the owner's value in timestamp, so the check must run before the start step.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIBossHurtByTarget extends EntityAITarget {
    IBossDefender tameable;
    EntityLivingBase attacker;
    private int timestamp;

    public EntityAIBossHurtByTarget(EntityCreature theDefendingTameableIn) {
        super(theDefendingTameableIn, false);
        // This cast throws ClassCastException when the creature does not implement IBossDefender.
        this.tameable = (IBossDefender) theDefendingTameableIn;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (!this.tameable.hasOwner()) {
            return false;
        } else {
            EntityLivingBase owner = this.tameable.getOwner();
            if (owner == null) {
                return false;
            } else {
                this.attacker = owner.func_70643_av();
                int i = owner.func_142015_aE();
                // timestamp starts at 0, so an owner value of 0 never triggers this; a value of 57
                // triggers once, then again only after it changes.
                return i != this.timestamp && this.func_75296_a(this.attacker, false);
            }
        }
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.attacker);
        EntityLivingBase owner = this.tameable.getOwner();

        if (owner != null) {
            this.timestamp = owner.func_142015_aE();
        }

        super.func_75249_e();
    }
}
