/*
 * Steers a flying entity toward the move target by adding a small velocity push along the straight
 * line to it. The course is rechecked every 2 to 6 ticks. When the straight path is blocked, the
 * action switches to WAIT, and this method does nothing more until the action is MOVE_TO again.
 */
package valneza.shadowlands.entity.ai.mage_guard;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;

public class BatMoveHelper extends EntityMoveHelper {
    private final EntityLiving parentEntity;
    private int courseChangeCooldown;

    public BatMoveHelper(EntityLiving entityLiving) {
        super(entityLiving);
        this.parentEntity = entityLiving;
    }

    public void func_75641_c() {
        if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            double d0 = this.field_75646_b - this.parentEntity.field_70165_t;
            double d1 = this.field_75647_c - this.parentEntity.field_70163_u;
            double d2 = this.field_75644_d - this.parentEntity.field_70161_v;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            // The post-decrement compares before decrementing. Adding nextInt(5)+2 schedules the
            // next course check 2 to 6 ticks later.
            if (this.courseChangeCooldown-- <= 0) {
                this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(5) + 2;
                // d3 becomes the true distance, so the divisions below form a unit vector scaled
                // to 0.1. Example: a target 3 blocks straight up adds 0.1 to the vertical motion
                // only.
                d3 = (double)MathHelper.func_76133_a(d3);
                if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
                    this.parentEntity.field_70159_w += d0 / d3 * 0.1D;
                    this.parentEntity.field_70181_x += d1 / d3 * 0.1D;
                    this.parentEntity.field_70179_y += d2 / d3 * 0.1D;
                } else {
                    this.field_188491_h = EntityMoveHelper.Action.WAIT;
                }
            }

        }
    }

    /**
     * Shifts the entity's bounding box one unit step along the direction for each whole block
     * before distance. A collision on any step returns false. Example: distance 3.5 tests 3 boxes,
     * while distance 1 or less tests none and returns true.
     */
    private boolean isNotColliding(double x, double y, double z, double distance) {
        double d0 = (x - this.parentEntity.field_70165_t) / distance;
        double d1 = (y - this.parentEntity.field_70163_u) / distance;
        double d2 = (z - this.parentEntity.field_70161_v) / distance;
        AxisAlignedBB box = this.parentEntity.func_174813_aQ();

        for(int i = 1; (double)i < distance; ++i) {
            box = box.func_72317_d(d0, d1, d2);
            if (!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, box).isEmpty()) {
                return false;
            }
        }

        return true;
    }
}
