/*
 * A hostile mob that a player can turn into a tamed companion. When it spawns, it resets its flags
 * and has a 5% chance to become the alpha form, which has stronger attributes, faster
 * regeneration, a different loot table and more shadow energy. A non-alpha becomes ready to tame
 * when it is hit by a lightning bolt or by a damage source that passes func_76347_k. While it is
 * ready, feeding it SOUP_ENERGY starts a 400-tick countdown in func_70636_d that ends by swapping
 * it for an EntityShadowExecutorTamed. The alpha and hit flags are copied into synced data entries
 * for the client render getters and are stored in NBT.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityShadowExecutor extends EntityShadowBase {

    /**
     * Ticks left until the mob converts: -1 after spawn, 400 after feeding, and it counts down
     * only while positive.
     */
    private int tamingTimer;
    /**
     * Gates taming through isReadyForTame; an alpha can never set it, because setWasHitByFire
     * returns early.
     */
    private boolean wasHitByFire;
    private boolean alpha;

    @SideOnly(Side.CLIENT)
    public boolean isAlphaRender() {
        // Reads the synced data entry rather than the field, so the client sees the value that
        // setAlpha pushed.
        return this.field_70180_af.func_187225_a(IS_ALPHA);
    }

    /**
     * Acts only when the value actually changes. With byNbt true (loading), only the field and the
     * synced entry are updated, so the attributes are not rewritten and func_70606_j is not
     * called.
     */
    public void setAlpha(boolean alpha, boolean byNbt) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            this.field_70180_af.func_187227_b(IS_ALPHA, this.alpha);

            if (!byNbt) {
                setAlphaAttributes();
                // Runs after setAlphaAttributes so that func_70606_j gets the new func_110138_aP()
                // value.
                func_70606_j(func_110138_aP());
                this.regenerationtime = this.alpha ? 100 : 200;
            }
        }
    }

    public void setWasHitByFire(boolean wasHitByFire) {
        // An alpha ignores every call, so once the mob is alpha this flag can no longer change.
        if (alpha) return;
        this.wasHitByFire = wasHitByFire;
        this.field_70180_af.func_187227_b(HIT_BY_FIRE, this.wasHitByFire);
    }

    @SideOnly(Side.CLIENT)
    public Boolean getWasHitByFireRender() {
        return this.field_70180_af.func_187225_a(HIT_BY_FIRE);
    }

    /**
     * Both keys are registered against this class; their initial values are set in func_70088_a.
     */
    private static final DataParameter<Boolean> HIT_BY_FIRE = EntityDataManager.func_187226_a(EntityShadowExecutor.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> IS_ALPHA = EntityDataManager.func_187226_a(EntityShadowExecutor.class, DataSerializers.field_187198_h);


    public EntityShadowExecutor(World worldIn) {
        super(worldIn);
        this.knockbackresist = -1.5F;
        this.knockbacky = 0.7F;
        // alpha is still false during construction, so this always gives 200 here; setAlpha later
        // switches it to 100.
        this.regenerationtime = alpha ? 100 : 200;
        this.regenerationamount = 2;
        this.field_70728_aV = 2;
        func_70105_a(1.9F, 5.0F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults come from the fields, which are still false at this point.
        this.field_70180_af.func_187214_a(HIT_BY_FIRE, wasHitByFire);
        this.field_70180_af.func_187214_a(IS_ALPHA, alpha);
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        super.func_82167_n(entityIn);
        // Lets the mob deal collision damage (amount 2 via ModDamage) to whatever touches it.
        ModDamage.causeCollisionDamageIfPossible(this, entityIn, 2);
    }

    @Override
    protected void func_184651_r() {
        // A lower number means a higher priority: swimming first, then melee, wandering and
        // looking around.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Targets whoever hurt it first; otherwise it targets the nearest EntityLivingBase, so any
        // living entity, not only players.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // alpha is normally false during construction, so the normal values are set here; setAlpha
        // applies the alpha values later.
        if (alpha) setAlphaAttributes();
        else {
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
            func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
        }
    }

    /**
     * The alpha values are 200, 0.26, 14 and 36, against 40, 0.23, 7 and 20 for the normal mob.
     */
    private void setAlphaAttributes() {
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0D);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(36.0D);
    }

    private boolean isReadyForTame() {
        return wasHitByFire;
    }

    @Override
    public void func_70077_a(EntityLightningBolt lightningBolt) {
        // An alpha skips the inherited lightning handling entirely.
        if (alpha) return;

        super.func_70077_a(lightningBolt);
        setWasHitByFire(true);
        // The 600-tick effect is added only on the server.
        if (!field_70170_p.field_72995_K) func_70690_d(new PotionEffect(MobEffects.field_76429_m, 600, 1));
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack heldStack = player.func_184586_b(hand);

        // The overcharged shard makes the mob alpha even outside creative, and it is not consumed
        // when func_184812_l_ is true. There is no return here, so the taming check below still
        // runs.
        if (heldStack.func_77973_b() == ModItems.ENERGY_SHARD_OVERCHARGED) {
            if (!player.func_184812_l_()) heldStack.func_190918_g(1);
            setAlpha(true, false);
        }

        // Feeding again while the countdown runs resets it to 400. The soup is consumed whatever
        // func_184812_l_ returns, and returning true skips the inherited interaction.
        if (isReadyForTame() && heldStack.func_77973_b() == getTamingFood()) {
            heldStack.func_190918_g(1);
            tamingTimer = 400;
            if (!field_70170_p.field_72995_K) this.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 400));
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    private Item getTamingFood() {
        return ModItems.SOUP_ENERGY;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Only positive values count down, so the -1 set at spawn never triggers the conversion;
        // 400 reaches zero after 400 calls.
        if (tamingTimer > 0) {
            tamingTimer--;
            if (tamingTimer <= 0) tamingFinished();
        }
    }

    private void tamingFinished() {
        // The bolt is spawned only on the server, at the mob's current coordinates.
        if (!field_70170_p.field_72995_K) field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, true));

        EntityShadowExecutorTamed tamedGolem = new EntityShadowExecutorTamed(field_70170_p);
        EntityUtil.spawnEntityAndInit(field_70170_p, func_180425_c(), tamedGolem);
        // Pitch is 1 / (r * 0.4 + 1.2) + 0.5 with r in [0, 1), which gives values from about 1.125
        // up to 1.333.
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, ModSounds.TITAN_FIRE, SoundCategory.HOSTILE, 1.1F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + 0.5F);

        // Turns off loot before the mob is removed, so the conversion drops nothing.
        setDropLoot(false);
        func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("TamingTimerDP", tamingTimer);
        compound.func_74757_a("WasHitByFire", wasHitByFire);
        compound.func_74757_a("IsAlpha", alpha);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // The flag is restored before setAlpha, while alpha is still false, because
        // setWasHitByFire would ignore the value once alpha is true.
        tamingTimer = compound.func_74762_e("TamingTimerDP");
        setWasHitByFire(compound.func_74767_n("WasHitByFire"));
        setAlpha(compound.func_74767_n("IsAlpha"), true);
    }

    @Nullable
    @Override
    protected ResourceLocation func_184647_J() {
        // Index 1 is the alpha table and index 0 the normal one; the tamed form uses index 2.
        return alpha ? LootTablesSHD.SHADOW_EXECUTOR[1] : LootTablesSHD.SHADOW_EXECUTOR[0];
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ModSounds.DCP_ELECTRO, ModSounds.TITAN_HURT_SHORT1, ModSounds.SCEPTER_SHOT_BASE};
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);

        if (flag && entityIn instanceof EntityLivingBase) {
            // 28% of successful hits on living targets knock them back by 2.5, or by -2.5 on a
            // 1-in-3 roll. The direction comes from the yaw converted by 0.017453292 (π/180).
            if (this.field_70146_Z.nextDouble() * 100 < 28.0D) {
                float strength = 2.5F * (field_70146_Z.nextInt(3) == 0 ? -1 : 1);
                ((EntityLivingBase) entityIn).func_70653_a(this, strength, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
            } else if (this.field_70146_Z.nextInt(10) == 0 && !this.field_70170_p.field_72995_K)((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 120));
        }
        return flag;
    }

    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        setWasHitByFire(false);
        // -1 keeps func_70636_d from counting, unlike 0, which would also be inert.
        tamingTimer = -1;

        // f lies in [0, 100), so f < 5 gives a 5% chance of the alpha form, which also heals the
        // mob to its new maximum.
        float f = this.field_70146_Z.nextFloat() * 100F;
        setAlpha(f < 5F, false);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Sources that pass func_76347_k deal 1.5 times the damage (10 becomes 15) and make a
        // non-alpha mob tameable.
        if (source.func_76347_k()) {
            amount *= 1.5F;
            if (!wasHitByFire) setWasHitByFire(true);
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public int getShadowEnergy() {
        return alpha ? 100 : 15;
    }
}
