/*
 * Turns a flying entity's yaw each tick. With no target, it faces along its horizontal motion;
 * with a target, it faces that target while the target is within 64 blocks. Body yaw is copied
 * from yaw in both cases.
 */
package valneza.shadowlands.entity.ai.mage_guard;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

public class AIBatLookAround extends EntityAIBase {
    private final EntityLiving parentEntity;

    public AIBatLookAround(EntityLiving entityLiving) {
        this.parentEntity = entityLiving;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        // Always true, so this runs whenever no other task holds the same mutex bit.
        return true;
    }

    public void func_75246_d() {
        if (this.parentEntity.func_70638_az() == null) {
            // The arctangent result is in radians, and 57.295776 (180/π) converts it to degrees.
            // Example: motion purely along +X gives atan2(1, 0) = π/2, so yaw becomes -90.
            this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(this.parentEntity.field_70159_w, this.parentEntity.field_70179_y)) * 57.295776F;
            this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
        } else {
            EntityLivingBase target = this.parentEntity.func_70638_az();
            // The squared distance is compared with 4096, so a target beyond 64 blocks leaves the
            // yaw unchanged.
            if (target.func_70068_e(this.parentEntity) < 64.0D * 64.0D) {
                double d1 = target.field_70165_t - this.parentEntity.field_70165_t;
                double d2 = target.field_70161_v - this.parentEntity.field_70161_v;
                this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(d1, d2)) * 57.295776F;
                this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
            }
        }

    }
}
