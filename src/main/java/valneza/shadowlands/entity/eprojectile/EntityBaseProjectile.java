/*
 * Each tick the projectile either stays stuck in the block it hit or traces one step of its motion
 * for the nearest block and entity hit. While stuck it is removed after 1200 ticks and falls again
 * when that block is gone. After handling any hit it moves, slows by drag and falls by 0.05. An
 * entity hit moves it to the target, calls arrowHit and removes it; a refused hit bounces it
 * instead. A block hit sticks it in place and calls onCollidedWithBlock.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Arrow-like projectile of the mod: flies with gravity, hits blocks and entities along its motion
 * and hands the hits to arrowHit and onCollidedWithBlock.
 */
public abstract class EntityBaseProjectile extends Entity {
    /**
     * Shots from players become ALLOWED in the shooter constructor; all others stay DISALLOWED.
     */
    public EntityArrow.PickupStatus pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
    public Entity shootingEntity;
    /**
     * Base damage, multiplied by flight speed on each hit; 2.0 until set.
     */
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;
    private boolean dealDamage = true;
    private boolean inGround;
    private BlockPos groundPos;
    /**
     * ticksInAir spares the shooter for the first 5 ticks; ticksInGround counts toward removal at
     * 1200.
     */
    private int ticksInAir, ticksInGround;

    public EntityBaseProjectile(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityBaseProjectile(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityBaseProjectile(World worldIn, EntityLivingBase shooter) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        this.shootingEntity = shooter;
        // Only player shooters make the projectile collectable.
        if (shooter instanceof EntityPlayer) this.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
    }

    protected void func_70088_a() {
    }

    @Nullable
    protected abstract ItemStack getArrowStack();

    /**
     * Empty hook, called only after a living entity is hit.
     */
    protected void arrowHit(EntityLivingBase living) {
    }

    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        // By default the hit is passed to the block's func_180634_a with this projectile.
        iBlockState.func_177230_c().func_180634_a(this.field_70170_p, blockpos, iBlockState, this);
    }

    protected DamageSource getDamageSource() {
        // Without a shooter, the projectile itself stands in as the second entity of the damage
        // source.
        return ModDamage.causeScepterDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
    }

    public void setDealDamage(boolean dealDamage) {
        this.dealDamage = dealDamage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return this.damage;
    }

    public void setIsCritical(boolean critical) {
        this.critical = critical;
    }

    public void setKnockbackStrength(int knockbackStrength) {
        this.knockbackStrength = knockbackStrength;
    }

    public void setEnchantmentEffectsFromEntity(EntityLivingBase shooter, float distanceFactor) {
        ItemStack held = shooter.func_184614_ca();
        int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, held);
        int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, held);
        // Damage is 2 per unit of distanceFactor, plus a Gaussian spread with deviation 0.25, plus
        // 0.11 times the value from func_151525_a.
        this.setDamage(distanceFactor * 2.0F + this.field_70146_Z.nextGaussian() * 0.25D + this.field_70170_p.func_175659_aa().func_151525_a() * 0.11F);
        // The first enchantment adds 0.5 per level plus 0.5, so level 3 adds 2.0.
        if (power > 0) this.setDamage(this.damage + power * 0.5D + 0.5D);
        if (punch > 0) this.setKnockbackStrength(punch);
        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, held) > 0) this.func_70015_d(100);
    }

    public void shoot(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // Converts degrees to radians (0.017453292 is π/180). Yaw 0 and pitch 0 give the direction
        // (0, 0, 1).
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        // The shooter's vertical motion is added only when its field_70122_E is false.
        if (!shooter.field_70122_E) this.field_70181_x += shooter.field_70181_x;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = MathHelper.func_76133_a(x * x + y * y + z * z);
        // Normalises the direction, adds Gaussian spread of 0.0075 per unit of inaccuracy on each
        // axis, then scales by velocity.
        this.field_70159_w = (x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70181_x = (y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70179_y = (z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.updateRotation();
        // Resetting ticksInGround gives a relaunched projectile the full 1200 ticks again.
        this.ticksInGround = 0;
    }

    private void updateRotation() {
        float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float) (MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(this.field_70181_x, horizontal) * (180D / Math.PI));
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.inGround) {
            // Falls again once the block it sticks in is gone.
            if (!this.field_70170_p.func_175623_d(this.groundPos)) {
                // Once stuck, the projectile is removed after 1200 ticks.
                if (++this.ticksInGround >= 1200) this.func_70106_y();
                return;
            }
            this.inGround = false;
        }
        ++this.ticksInAir;
        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d to = from.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        RayTraceResult result = this.field_70170_p.func_147447_a(from, to, false, true, false);
        // A block hit cuts the segment short, so only entities in front of that block can be
        // struck.
        if (result != null) to = result.field_72307_f;
        Entity entity = this.findEntityOnPath(from, to);
        // An entity on the shortened path takes the hit instead of the block.
        if (entity != null) result = new RayTraceResult(entity);
        if (result != null) this.onHit(result);
        // Skips movement on the tick it was removed or got stuck.
        if (this.field_70128_L || this.inGround) return;

        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.updateRotation();
        // Drag is 0.6 in water and 0.99 elsewhere; gravity of 0.05 applies unless func_189652_ae
        // is true.
        double drag = this.func_70090_H() ? 0.6D : 0.99D;
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
        if (!this.func_189652_ae()) this.field_70181_x -= 0.05D;
    }

    @Nullable
    private Entity findEntityOnPath(Vec3d from, Vec3d to) {
        Entity found = null;
        double nearest = 0.0D;
        // Candidates are the entities in this projectile's box stretched by the tick's motion and
        // grown by 1. Each candidate's box, grown by 0.3, is tested against the segment, and the
        // closest hit wins.
        for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D))) {
            // The shooter is safe for the first 5 ticks of flight.
            if (!entity.func_70067_L() || entity == this.shootingEntity && this.ticksInAir < 5) continue;
            RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(from, to);
            if (hit != null) {
                double distance = from.func_178788_d(hit.field_72307_f).func_72433_c();
                if (found == null || distance < nearest) {
                    found = entity;
                    nearest = distance;
                }
            }
        }
        return found;
    }

    private void onHit(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        if (entity != null) {
            EntityLivingBase living = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
            if (this.dealDamage) {
                float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
                // Speed times damage, rounded up: speed 3 and damage 2 give 6. A critical then
                // adds 0 to amount / 2 + 1, here 0 to 4.
                int amount = MathHelper.func_76123_f((float) (speed * this.damage));
                if (this.critical) amount += this.field_70146_Z.nextInt(amount / 2 + 2);
                if (this.func_70027_ad()) entity.func_70015_d(5);
                if (!entity.func_70097_a(this.getDamageSource(), amount)) {
                    // Bounces off what it could not hurt.
                    this.field_70159_w *= -0.1D;
                    this.field_70181_x *= -0.1D;
                    this.field_70179_y *= -0.1D;
                    this.field_70177_z += 180.0F;
                    return;
                }
                if (living != null && this.knockbackStrength > 0 && speed > 0.0F) {
                    float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                    // Knockback pushes along the normalised horizontal motion at 0.6 per level,
                    // with a fixed 0.1 upward.
                    living.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6D / horizontal, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6D / horizontal);
                }
            }
            // The hit's effects (explosions, bolts, summons) happen where the target stands.
            this.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            if (living != null) this.arrowHit(living);
            // The projectile is removed after any entity hit that was not refused, including when
            // dealDamage is off.
            this.func_70106_y();
        } else {
            BlockPos pos = result.func_178782_a();
            Vec3d hit = result.field_72307_f;
            this.func_70107_b(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
            this.inGround = true;
            // groundPos lets the tick release the projectile once that block is gone.
            this.groundPos = pos;
            // Clears the critical flag once the projectile is stuck in a block.
            this.critical = false;
            this.onCollidedWithBlock(pos, this.field_70170_p.func_180495_p(pos), result);
        }
    }

    public void func_70100_b_(EntityPlayer player) {
        // Runs only on the server and only while stuck. The projectile is removed when pickup is
        // allowed for this player and either func_184812_l_ holds or func_70441_a accepts the
        // stack.
        if (!this.field_70170_p.field_72995_K && this.inGround && this.getArrowStack() != null
                && (this.pickupStatus == EntityArrow.PickupStatus.ALLOWED || this.pickupStatus == EntityArrow.PickupStatus.CREATIVE_ONLY && player.func_184812_l_())
                && (player.func_184812_l_() || player.field_71071_by.func_70441_a(this.getArrowStack()))) {
            this.func_70106_y();
        }
    }

    public void func_70014_b(NBTTagCompound compound) {
        // Only damage, pickup and dealDamage are saved. Stuck state, knockback, critical and
        // shooter are not, so a reloaded projectile is airborne with no knockback.
        compound.func_74780_a("damage", this.damage);
        compound.func_74774_a("pickup", (byte) this.pickupStatus.ordinal());
        compound.func_74757_a("DealDamage", this.dealDamage);
    }

    public void func_70037_a(NBTTagCompound compound) {
        this.damage = compound.func_74769_h("damage");
        // The saved byte indexes PickupStatus.values(), matching the ordinal written on save.
        this.pickupStatus = EntityArrow.PickupStatus.values()[compound.func_74771_c("pickup")];
        this.dealDamage = compound.func_74767_n("DealDamage");
    }
}
