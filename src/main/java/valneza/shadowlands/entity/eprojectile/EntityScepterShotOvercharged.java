/*
 * A 1x1 projectile that ends every entity or block hit in lightningBolt: an optional lightning
 * bolt near itself, an explosion of strength 1 with no owner, then removal. On an entity hit it
 * also deals shadow damage equal to one twentieth of the target's func_110138_aP, but only when
 * the shooter is an EntityLivingBase. makeLightning starts true, can be switched off by callers
 * such as the titan, and is stored in NBT under MakeLightning.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityScepterShotOvercharged extends EntityBaseProjectile {

    /**
     * Only gates the lightning; the explosion and removal in lightningBolt happen regardless.
     */
    private boolean makeLightning = true;

    public EntityScepterShotOvercharged(World worldIn) {
        super(worldIn);
        this.func_70105_a(1F, 1F);
    }

    public EntityScepterShotOvercharged(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
        this.func_70105_a(1F, 1F);
    }

    public boolean isMakeLightning() {
        return makeLightning;
    }

    public void setMakeLightning(boolean makeLightning) {
        this.makeLightning = makeLightning;
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }

    @Override
    public double getDamage() {
        return super.getDamage();
    }

    @Override
    protected void arrowHit(EntityLivingBase entityLiving) {
        super.arrowHit(entityLiving);
        // do 1/20 max hp as damage
        if (shootingEntity instanceof EntityLivingBase) {
            // A target with a value of 120 takes 6 extra damage, on top of whatever super.arrowHit
            // applied.
            float damage = entityLiving.func_110138_aP() / 20.0F;
            entityLiving.func_70097_a(ModDamage.causeShadowDamage(shootingEntity), damage);
            this.func_174815_a((EntityLivingBase) shootingEntity, entityLiving);
        }
        lightningBolt();
    }

    @Override
    protected DamageSource getDamageSource() {
        // Without a shooter the projectile itself is the sole source argument; otherwise the
        // shooter is passed as well.
        if (shootingEntity == null) return ModDamage.causeShadowDamage(this);
        return ModDamage.causeShadowDamage(this, shootingEntity);
    }

    @Override
    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        super.onCollidedWithBlock(blockpos, iBlockState, rayTraceResult);
        lightningBolt();
    }

    /**
     * The bolt is offset by 0 or 1 on each axis and only spawns when field_72995_K is false. The
     * explosion and removal run whatever that flag is.
     */
    private void lightningBolt() {
        if (isMakeLightning() && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72942_c(
                    new EntityLightningBolt(this.field_70170_p, this.field_70165_t + field_70146_Z.nextInt(2), this.field_70163_u + field_70146_Z.nextInt(2), this.field_70161_v + field_70146_Z.nextInt(2), false));
        }
        EntityUtil.createExplosion(null,
                this.func_180425_c(), field_70170_p, 1.0F,
                false, true);
        this.func_70106_y();
    }


    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The flag is written and read under the same key, so a saved shot keeps its lightning
        // setting.
        compound.func_74757_a("MakeLightning", this.isMakeLightning());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.setMakeLightning(compound.func_74767_n("MakeLightning"));
    }
}
