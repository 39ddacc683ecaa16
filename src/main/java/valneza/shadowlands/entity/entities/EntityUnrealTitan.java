/*
 * Defines a large hostile mob that keeps a regenerating shield. While the shield has hit points it
 * soaks up incoming damage and drops overcharged scepter shots on nearby targets. The shield's hit
 * points live in shieldHealth and are copied into the synced parameter SHIELD_HEALTH, which
 * getShieldHealthRender reads. When a hit drains the shield to zero, setShieldHealthAndCooldown
 * starts a countdown in spawnShieldCooldown and spawns an EntityUnrealShadow. func_70636_d counts
 * that countdown down and calls addShield at zero, and shieldCountTotal makes each later shield's
 * bonus narrower and its possible cooldown longer. All three values are saved to and restored from
 * the entity's NBT compound.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityUnrealTitan extends EntityUnrealBase implements IAttackSurrounding, IRangedAttackMob {

    /**
     * Countdown until the next shield is raised. -1 means no countdown is running, which is the
     * state while a shield is up. It reaches 0 only by being decremented in func_70636_d, which
     * then calls addShield.
     */
    private int spawnShieldCooldown = -1;

    /**
     * Current shield hit points. Any value above zero makes func_70097_a divert damage into the
     * shield and makes shouldAttackSurrounding return true. It is copied into SHIELD_HEALTH
     * whenever it changes.
     */
    private int shieldHealth;
    /**
     * Number of shields raised so far, counting the one added on spawn. It is incremented before
     * each shield's hit points are rolled, so the first shield sees a value of 1.
     */
    private int shieldCountTotal = 0;
    /**
     * Synced integer copy of shieldHealth. It is registered in func_70088_a and read back by
     * getShieldHealthRender.
     */
    private static final DataParameter<Integer> SHIELD_HEALTH = EntityDataManager.func_187226_a(EntityUnrealTitan.class, DataSerializers.field_187192_b);

    /**
     * Stores the new shield value and publishes it to SHIELD_HEALTH. Exactly zero counts as the
     * shield breaking: it plays the release sound, starts the countdown and spawns one shadow.
     * Both callers keep that from repeating, because func_70097_a only calls this while
     * shieldHealth > 0 and addShield always passes at least 60.
     */
    private void setShieldHealthAndCooldown(int shieldHealthIn) {
        shieldHealth = shieldHealthIn;
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, shieldHealth);
        if (shieldHealth == 0) {
            ShadowLandsMod.logger.info("shield was destroyed, setting cooldown ");
            EntityUtil.playSound(this, ModSounds.SHIELD_RELEASE);
            // The wait is 200 plus a random multiple of 20. With shieldCountTotal = 1 the
            // multiplier is 0..10, giving 200..400. After the third shield it is 0..12, giving
            // 200..440.
            spawnShieldCooldown = 200 + field_70146_Z.nextInt(10 + shieldCountTotal) * 20;
            // The shadow is placed through EntityUtil using the titan's own coordinates and random
            // generator.
            EntityUtil.spawnDefenseEntity(new EntityUnrealShadow(field_70170_p),
                    field_70165_t, field_70163_u, field_70161_v, field_70146_Z, this);
        }
    }

    /**
     * Tunes the base-class knockback and regeneration values; the rest are fixed engine settings.
     */
    public EntityUnrealTitan(World worldIn) {
        super(worldIn);
        this.knockbackresist = 16.0F;
        this.knockbacky = 0.9F;
        this.regenerationtime = 260;
        this.regenerationamount = 2.0F;
        this.func_70105_a(2.6F, 5.3F);
        this.field_70728_aV = 30;
        this.field_70178_ae = true;
    }

    /**
     * Fills field_70714_bg with behaviour tasks and field_70715_bh with target-selection tasks. In
     * the vanilla task lists, a lower priority number wins.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));

        // Receives this entity, whose attackSurrounding and shouldAttackSurrounding methods
        // implement the IAttackSurrounding contract.
        this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10.0, 12));

        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0, 20, 40, 30.0F, 1.0f));

        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));


        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));

        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        // Targeting any EntityLivingBase shares priority 1 with retaliation, so it ranks ahead of
        // the player-only targeting at priority 2.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class,
                true, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.UNREAL_TITAN;
    }

    /**
     * Leftover damage is not carried through. If a hit exceeds the remaining shield, the shield
     * drops to 0 and the amount is still set to 0, so a 50-damage hit on a 10-point shield leaves
     * health untouched.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // the shield absorbs all damage except falling out of the world
        if (shieldHealth > 0 && source != DamageSource.field_76380_i) {
            // The int cast drops fractions, so 7.9 damage against a 10-point shield leaves 3.
            setShieldHealthAndCooldown(Math.max(shieldHealth - (int) amount, 0));
            amount = 0.0F;
        }

        // Sources for which func_76352_a is true lose 20% after the shield step, so 10 becomes 8.
        // A hit the shield absorbed is already 0 here.
        if (source.func_76352_a())
            amount = amount * 0.8F;

        // Super runs even when the amount is 0, so the base handling still sees every hit.
        return super.func_70097_a(source, amount);
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ModSounds.DCP_HEAL_SPAM, ModSounds.TITAN_HURT_SHORT1, ModSounds.TITAN_HURT_ELECTRO};
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        super.func_82167_n(entityIn);
        // Adds a fixed 2.0 collision damage through ModDamage after the inherited handling.
        ModDamage.causeCollisionDamageIfPossible(this, entityIn, 2.0F);
    }

    protected boolean func_70692_ba() {
        return false;
    }

    /**
     * The empty body means any effect passed to this method on the titan has no effect.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn) {
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        // The effect is only added on a successful hit, on a one-in-three roll, and only when
        // field_72995_K is false. It lasts 100 ticks.
        if (flag && entityIn instanceof EntityLivingBase && field_70146_Z.nextInt(3) == 0 && !this.field_70170_p.field_72995_K) {
            ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 100));
        }
        return flag;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // After the inherited handling, zero to three shadows are spawned. The loop bound is drawn
        // anew on every check.
        super.func_70645_a(cause);
        for (int i = 0; i < field_70146_Z.nextInt(4); i++) {
            EntityUtil.spawnDefenseEntity(new EntityUnrealShadow(field_70170_p),
                    field_70165_t, field_70163_u, field_70161_v, field_70146_Z, this);
        }
    }

    /**
     * Drops one overcharged shot above each entity, in list order. The limit is checked before
     * shooting, so counts 0 through 12 fire, which reaches at most 13 targets.
     */
    @Override
    public void attackSurrounding(List<EntityLivingBase> entities) {
        int count = 0;
        for (EntityLivingBase e : entities) {
            if (count > 12) break;
            shootProjectilesAt(e, 1, 0.5f);
            ++count;
        }
    }

    @Override
    public boolean shouldAttackSurrounding() {
        // Ties the surrounding attack to the shield: it reports true only while shield hit points
        // remain.
        return shieldHealth > 0;
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // Sets attackTimer2 to 10 and sends status byte 4 through the world, then drops 1 +
        // nextInt(4) shots, which is 1 to 4, on the target.
        attackTimer2 = 10;
        this.field_70170_p.func_72960_a(this, (byte) 4);
        shootProjectilesAt(target, 1 + field_70146_Z.nextInt(4), distanceFactor);
    }


    public void func_184724_a(boolean swingingArms) {
    }

    @Override
    public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) {
        // Every EntityUnrealBase, including another titan, counts as sharing this base class.
        return entityLivingBase instanceof EntityUnrealBase;
    }

    /**
     * Each shot has lightning turned off and damage set to 10. It is placed at the target's x and
     * z, at y plus field_70131_O plus 10, and launched along (0, -1, 0) with the values 0.5 and 8.
     * The shot sound plays once per projectile.
     */
    private void shootProjectilesAt(EntityLivingBase target, int projectileCount, float distanceFactor) {
        for (int i = 0; i < projectileCount; i++) {
            EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(field_70170_p, this);
            projectile.setMakeLightning(false);
            projectile.setDamage(10.0);
            projectile.func_70107_b(
                    target.field_70165_t, target.field_70163_u + target.field_70131_O + 10, target.field_70161_v);
            projectile.func_70186_c(0d, -1d, 0d, 0.5f, 8f);
            EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
            field_70170_p.func_72838_d(projectile);
        }
    }


    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        // when first spawned
        shieldCountTotal = 0;
        addShield();
    }

    /**
     * Saves the countdown, the shield hit points and the shield count; func_70037_a reads the same
     * three keys.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("ShieldCooldownDP", this.spawnShieldCooldown);
        compound.func_74768_a("ShieldHealthDP", this.shieldHealth);
        compound.func_74768_a("ShieldCountTotalDP", this.shieldCountTotal);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.spawnShieldCooldown = compound.func_74762_e("ShieldCooldownDP");
        this.shieldHealth = compound.func_74762_e("ShieldHealthDP");
        // The field is assigned directly rather than through setShieldHealthAndCooldown, so a
        // saved value of 0 does not replay the break effects. That is why the synced copy has to
        // be refreshed here by hand.
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, this.shieldHealth);
        this.shieldCountTotal = compound.func_74762_e("ShieldCountTotalDP");
    }

    /**
     * Limited to the client side; it reads the synced parameter rather than shieldHealth.
     */
    @SideOnly(Side.CLIENT)
    public int getShieldHealthRender() {
        return this.field_70180_af.func_187225_a(SHIELD_HEALTH);
    }


    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // SHIELD_HEALTH has to be registered here before setShieldHealthAndCooldown or
        // getShieldHealthRender can use it.
        this.field_70180_af.func_187214_a(SHIELD_HEALTH, this.shieldHealth);
    }


    /**
     * A running countdown drops by one on each call. When it reaches 0, the same call raises a
     * shield, and addShield resets the countdown to -1 so it fires only once. A value of -1 is
     * left unchanged.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (spawnShieldCooldown > 0) {
            --spawnShieldCooldown;
        }
        if (spawnShieldCooldown == 0) {
            addShield();
        }
    }

    private void addShield() {
        shieldCountTotal++;
        EntityUtil.playSound(this, ModSounds.SHIELD_ACTIVATE);
        // Stops the countdown so func_70636_d does not call addShield again.
        spawnShieldCooldown = -1;
        // the random bonus range shrinks with every new shield, down to at least 5
        int shieldHP = 60 + field_70146_Z.nextInt(Math.max(60 - shieldCountTotal * 10, 5));
        setShieldHealthAndCooldown(shieldHP);
        ShadowLandsMod.logger.info("added new shield with hp=" + shieldHP);
    }

    @Override
    public int getShadowEnergy() {
        return 150;
    }
}
