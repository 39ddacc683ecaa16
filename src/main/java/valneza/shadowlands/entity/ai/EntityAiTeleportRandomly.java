/*
 * Idle task that occasionally teleports its entity to a random spot. It starts when the owner
 * allows an untargeted teleport and a 1-in-chance roll passes. It then runs the teleport once and
 * starts the owner's delay only on success, and it never continues.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAiTeleportRandomly extends EntityAIBase
{

    private final EntityLivingBase entityOwner;
    private final int chance;
    private ITeleportAI owner;

    public EntityAiTeleportRandomly(EntityLivingBase entity, ITeleportAI owner, int chance)
    {
        this.entityOwner = entity;
        this.chance = chance;
        this.owner = owner;
        // Shares its mutex value with the surrounding-attack task.
        func_75248_a(8);
    }

    @Override
    public boolean func_75250_a()
    {
        // Passes false, marking the request as untargeted, while the melee teleport passes true.
        return this.owner.canTeleport(false) && this.entityOwner.func_70681_au().nextInt(this.chance) == 0;
    }

    @Override
    public void func_75249_e()
    {
        super.func_75249_e();
        if (ShadowTeleporting.ALWAYS_TP.teleportRandomly(this.entityOwner))
            this.owner.setTeleportDelay();
    }

    @Override
    public boolean func_75253_b()
    {
        return false;
    }

}
