/*
 * Sets up a large ice mob with a size of 2.6 by 5.3 that targets any living entity and fights
 * through a timed melee task. After a successful hit, func_70652_k pushes the victim's
 * field_70181_x down and may confuse it or push it back up. func_70097_a scales incoming damage
 * before the base class sees it and can confuse indirect attackers in return. Contact through
 * func_82167_n additionally routes through ModDamage collision damage.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityIceTitan extends EntityIceBase {

    public EntityIceTitan(World worldIn) {
        super(worldIn);
        knockbackresist = 16f;
        knockbacky = 0.9f;
        regenerationtime = 260;
        regenerationamount = 2;
        this.func_70105_a(2.6F, 5.3f);
        this.field_70728_aV = 12;
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 30));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIPreferWater(this, 1.0d));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // Any EntityLivingBase is a target from the start at priority 1, unlike the spider, which
        // only gains this after setAggressive.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
    }


    @Override
    protected int func_70682_h(int air) {
        // Returns the incoming air value unchanged, so this override never alters it.
        return air;
    }

    @Override
    public boolean func_70648_aU() {
        return false;
    }

    @Override
    protected float func_189749_co() {
        return 0.98F;
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        super.func_82167_n(entityIn);
        // Runs after the superclass handling. ModDamage.causeCollisionDamageIfPossible decides
        // whether the 2-point amount actually applies to entityIn.
        ModDamage.causeCollisionDamageIfPossible(this, entityIn, 2f);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.18D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ICE_TITAN;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        if (flag) {
            // Only a zero or upward field_70181_x is reduced, so a falling target is not pushed
            // further. For example, 0.42 becomes -1.08.
            if (entityIn.field_70181_x >= 0) {
                entityIn.field_70181_x -= 1.5d;
            }
            if (entityIn instanceof EntityLivingBase) {
                // One in three living victims is confused for 180 ticks at amplifier 1, applied
                // only where field_72995_K is false. Otherwise a further 1 in 3 chance adds 1.1 to
                // field_70181_x, which is 2 in 9 overall. For example, -1.08 becomes about 0.02.
                if (field_70146_Z.nextInt(3) == 0) {
                    if (!field_70170_p.field_72995_K)
                        ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 180, 1));
                } else {
                    if (field_70146_Z.nextInt(3) == 0)
                        entityIn.field_70181_x += 1.100000023841858d;
                }
            }
        }
        return flag;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Scaling happens before super.func_70097_a, so the base class sees the reduced amount.
        // For example, 10 becomes 7 when func_76352_a() is true and 8.5 otherwise.
        if (source.func_76352_a())
            amount *= 0.7f;
        else amount *= 0.85f;
        boolean flag = super.func_70097_a(source, amount);
        // The counter-effect needs accepted damage, an EntityDamageSourceIndirect, and a living
        // func_76346_g(). It then passes a 1 in 5 roll and applies 100 ticks of confusion at
        // amplifier 1, only where field_72995_K is false.
        if (flag && source instanceof EntityDamageSourceIndirect && source.func_76346_g() instanceof EntityLivingBase && field_70146_Z.nextInt(5) == 0)
            if (!field_70170_p.field_72995_K)
                ((EntityLivingBase) source.func_76346_g()).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 100, 1));
        return flag;
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ModSounds.DPGOLEM_STEP, ModSounds.DPGOLEM_HURT, ModSounds.DPGOLEM_DEATH};
    }


    @Override
    public boolean func_96092_aw() {
        return false;
    }
}
