/*
 * A fireball variant that, on impact, damages a living target by an amount scaled to the target's
 * func_110138_aP and then explodes. The shooter constructor sets field_92057_e to 1, and that
 * value is passed to EntityUtil.createExplosion. All impact handling, including removal, happens
 * only when field_72995_K is false.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityMageProjectile extends EntityLargeFireball {
    public EntityMageProjectile(World worldIn) {
        super(worldIn);
    }
    public EntityMageProjectile(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
        this.field_92057_e = 1;
    }

    /**
     * Called when this EntityFireball hits a block or entity.
     */
    protected void func_70227_a(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            if (result.field_72308_g instanceof EntityLivingBase) {
                // change damage according to target
                float damage = 17.0f + ((EntityLivingBase) result.field_72308_g).func_110138_aP() / 12f;
                result.field_72308_g.func_70097_a(ModDamage.causeScepterDamage(this, this.field_70235_a), damage);
                this.func_174815_a(this.field_70235_a, result.field_72308_g);
            }
            // The mob-griefing event result is passed as both boolean arguments of the explosion.
            boolean flag = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70235_a);
            EntityUtil.createExplosion(null,
                    this.func_180425_c(), field_70170_p, this.field_92057_e,
                    flag, flag);
            // The projectile is removed after a single impact. A non-living hit skips the damage
            // but still explodes.
            this.func_70106_y();
        }
    }

    protected boolean func_184564_k() {
        return false;
    }
}
