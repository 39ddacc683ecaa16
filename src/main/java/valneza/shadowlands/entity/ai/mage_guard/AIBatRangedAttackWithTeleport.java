/*
 * Runs a ranged attack cycle against the current target, plus a long-range teleport. attackTimer
 * climbs while the target is within 64 blocks and visible. At 10 it plays a world event, and at 20
 * it fires one projectile, then resets to -40. Separately, when the target is far and the shared
 * ITeleportCooldown reads zero, it tries to teleport next to the target and starts a 100-tick
 * cooldown.
 */
package valneza.shadowlands.entity.ai.mage_guard;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class AIBatRangedAttackWithTeleport extends EntityAIBase {
    private final EntityLiving parentEntity;
    public int attackTimer;
    private ITeleportCooldown cooldown;

    public AIBatRangedAttackWithTeleport(EntityLiving entityLiving, ITeleportCooldown cooldown) {
        this.parentEntity = entityLiving;
        this.cooldown = cooldown;
        this.func_75248_a(8);
    }

    public boolean func_75250_a() {
        return this.parentEntity.func_70638_az() != null;
    }

    @Override
    public void func_75249_e() {
        this.attackTimer = 0;
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
        EntityLivingBase attackTarget = parentEntity.func_70638_az();
        if (attackTarget == null) {
            return;
        }
        double distance = this.parentEntity.func_70068_e(attackTarget);
        // 4096 is 64 squared. The target must also pass the func_70685_l visibility call to
        // advance the timer.
        if (distance < 4096.0D && this.parentEntity.func_70685_l(attackTarget)) {
            World world = this.parentEntity.field_70170_p;
            ++this.attackTimer;
            if (this.attackTimer == 10) {
                world.func_180498_a(null, 1015, new BlockPos(this.parentEntity), 0);
            }

            // nextInt(3)==0 gives a one-in-three overcharged shot; otherwise a mage projectile is
            // fired.
            if (this.attackTimer == 20) {
                if (world.field_73012_v.nextInt(3) == 0) {
                    EntityScepterShotOvercharged projectile1 = new EntityScepterShotOvercharged(world, this.parentEntity);
                    double dx = attackTarget.field_70165_t - this.parentEntity.field_70165_t;
                    // The shot aims a third of the target's height above its box bottom.
                    // horizontalDist*0.2 is added to dy to lift the arc, e.g. a target 10 blocks
                    // away raises dy by 2.
                    double dy = attackTarget.func_174813_aQ().field_72338_b + (double)(attackTarget.field_70131_O / 3.0F) - projectile1.field_70163_u;
                    double dz = attackTarget.field_70161_v - this.parentEntity.field_70161_v;
                    double horizontalDist = (double)MathHelper.func_76133_a(dx * dx + dz * dz);
                    projectile1.setMakeLightning(false);
                    projectile1.func_70186_c(dx, dy + horizontalDist * (double)0.2F, dz, 1.66F, 1.0F);
                    projectile1.setDamage(20.0);
                    world.func_72838_d(projectile1);
                } else {
                    Vec3d vec3d = parentEntity.func_70676_i(1.0F);
                    // The origin is pushed 4 blocks along the look vector, matching the spawn
                    // position set on the projectile below, so the shot starts ahead of the
                    // entity.
                    double dx = attackTarget.field_70165_t - (this.parentEntity.field_70165_t + vec3d.field_72450_a * 4.0D);
                    double dy = attackTarget.func_174813_aQ().field_72338_b + (double)(attackTarget.field_70131_O / 2.0F) - (0.5D + this.parentEntity.field_70163_u + (double)(this.parentEntity.field_70131_O / 2.0F));
                    double dz = attackTarget.field_70161_v - (this.parentEntity.field_70161_v + vec3d.field_72449_c * 4.0D);
                    world.func_180498_a(null, 1016, new BlockPos(this.parentEntity), 0);
                    double speedMult = 200.0D;
                    dx *= speedMult;
                    dy *= speedMult;
                    dz *= speedMult;
                    EntityMageProjectile projectile2 = new EntityMageProjectile(world, this.parentEntity, dx, dy, dz);
                    projectile2.field_70165_t = this.parentEntity.field_70165_t + vec3d.field_72450_a * 4.0D;
                    projectile2.field_70163_u = this.parentEntity.field_70163_u + (double)(this.parentEntity.field_70131_O / 2.0F) + 0.5D;
                    projectile2.field_70161_v = this.parentEntity.field_70161_v + vec3d.field_72449_c * 4.0D;
                    world.func_72838_d(projectile2);
                }

                // Starting again from -40 means the next shot comes after 60 more ticks in range
                // and in sight (-40 up to 20).
                this.attackTimer = -40;
            }

        } else if (this.attackTimer > 0) {
            --this.attackTimer;
        }

        // distance is squared, so 600 is about 24.5 blocks. This check runs whether or not the
        // attack branch did. The cooldown is set even when both teleport attempts fail, which
        // stops a retry every tick.
        if (distance > 600.0D && cooldown.getCooldown() == 0) {
            if (!ShadowTeleporting.ALWAYS_TP.teleportToEntity(parentEntity, attackTarget, false)) {
                if (!ShadowTeleporting.ALWAYS_TP.teleportToEntity(parentEntity, attackTarget, true)) {
                    ShadowLandsMod.logger.warn("b.a.t no teleport possible");
                }
            }
            cooldown.setCooldown(100);
        }
    }
}
