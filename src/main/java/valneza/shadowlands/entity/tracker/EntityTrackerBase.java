/*
 * Chooses a target point once, when thrown, from the nearest structure the world's structure
 * search finds for getStructureName. Each tick it then eases toward that point, and on the server
 * it drops getTrackerItem and dies once its count runs out. Only the target is saved to NBT;
 * lifeTime is not, so a reloaded tracker starts counting again.
 */
package valneza.shadowlands.entity.tracker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Thrown tracker: flies toward the nearest structure of its kind for 80 ticks, then drops its item.
 */
public abstract class EntityTrackerBase extends Entity {
    /**
     * Entities built with the world-only constructor keep a target of zero until NBT fills it.
     * With a thrower and no structure found, the target is the start point.
     */
    private double targetX, targetY, targetZ;
    private int lifeTime;

    public EntityTrackerBase(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityTrackerBase(World worldIn, EntityLivingBase thrower) {
        this(worldIn);
        this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O / 2.0F, thrower.field_70161_v);
        this.targetX = this.field_70165_t;
        this.targetY = this.field_70163_u;
        this.targetZ = this.field_70161_v;
        // The search starts from the thrower's block position; it returns null when nothing is
        // found, which leaves the start point as the target.
        BlockPos pos = worldIn.func_190528_a(getStructureName(), new BlockPos(thrower), false);
        if (pos != null) {
            double dx = pos.func_177958_n() - this.field_70165_t;
            double dz = pos.func_177952_p() - this.field_70161_v;
            double distance = Math.sqrt(dx * dx + dz * dz);
            // A far structure is only pointed at: the tracker rises and flies 12 blocks its way.
            if (distance > 12.0D) {
                // Example: dx 30 and dz 40 give a distance of 50, which moves the target 7.2 in x
                // and 9.6 in z.
                this.targetX += dx / distance * 12.0D;
                this.targetZ += dz / distance * 12.0D;
                this.targetY += 8.0D;
            } else {
                this.targetX = pos.func_177958_n() + 0.5D;
                this.targetY = pos.func_177956_o();
                this.targetZ = pos.func_177952_p() + 0.5D;
            }
        }
    }

    /** Name of the structure searched through the chunk generator */
    protected abstract String getStructureName();

    /** Item dropped when the flight is over */
    protected abstract Item getTrackerItem();

    protected void func_70088_a() {
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        double dx = this.targetX - this.field_70165_t;
        double dy = this.targetY - this.field_70163_u;
        double dz = this.targetZ - this.field_70161_v;
        // Only horizontal distance sets the speed: 0.1 per block of gap, capped at 0.3 beyond 3
        // blocks, so a 2-block gap moves 0.2 this tick. Height closes by 5% of its gap per tick.
        double distance = Math.sqrt(dx * dx + dz * dz);
        double speed = Math.min(distance * 0.1D, 0.3D);
        this.field_70159_w = distance > 0.0D ? dx / distance * speed : 0.0D;
        this.field_70179_y = distance > 0.0D ? dz / distance * speed : 0.0D;
        this.field_70181_x = dy * 0.05D;
        // The position is set directly, with no collision checks.
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

        // The count runs only on the server, so the item drops on the 81st server tick.
        if (!this.field_70170_p.field_72995_K && ++this.lifeTime > 80) {
            this.func_145779_a(getTrackerItem(), 1);
            this.func_70106_y();
        }
    }

    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74780_a("TargetX", this.targetX);
        compound.func_74780_a("TargetY", this.targetY);
        compound.func_74780_a("TargetZ", this.targetZ);
    }

    public void func_70037_a(NBTTagCompound compound) {
        this.targetX = compound.func_74769_h("TargetX");
        this.targetY = compound.func_74769_h("TargetY");
        this.targetZ = compound.func_74769_h("TargetZ");
    }
}
