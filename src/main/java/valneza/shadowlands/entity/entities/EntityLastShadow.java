/*
 * A boss mob that cycles through a charge-up phase, a damage-absorbing shield, and vulnerable or
 * stunned phases, driven by tick counters that use -1 to mean inactive. The living-update method
 * counts each active counter down and, when one reaches 0, fires afterInitialCharge, enableAI or
 * addShield, each of which resets its counter to -1 so it fires once. The damage handler and the
 * attack methods read the same counters to decide whether hits land and whether shots are fired.
 * Shield health is mirrored into a synced data parameter so the client can render it. The
 * server-side AI update recolours and refills the boss bar to match the current phase.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityLastShadow extends EntityShadowBase implements IAttackSurrounding, IRangedAttackMob {

    /**
     * Ticks until addShield runs; -1 means no shield is scheduled.
     */
    private int spawnShieldCooldown = -1;
    /**
     * Remaining shield points; 0 means no shield, and then incoming damage is scaled down instead
     * of absorbed.
     */
    private int shieldHealth;
    /**
     * Number of shields granted so far; it narrows the random shield-health range and lengthens
     * the respawn cooldown.
     */
    private int shieldCountTotal = 0;
    /**
     * Spawn countdown, started equal to disabledTime so both reach 0 on the same tick; -1 when
     * over.
     */
    private int shieldInitialCharge = -1;
    /**
     * Ticks left in a stunned phase during which the mob takes no damage, does not fire and
     * reports zero from func_70689_ay; -1 when inactive.
     */
    private int disabledTime = -1;

    /**
     * Shield health synced to clients; the server writes it on every shield change and after
     * reading NBT.
     */
    private static final DataParameter<Integer> SHIELD_HEALTH = EntityDataManager
            .func_187226_a(EntityLastShadow.class, DataSerializers.field_187192_b);
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

    public EntityLastShadow(World worldIn) {
        super(worldIn);
        this.knockbacky = 0.8f;
        this.knockbackresist = 2.5f;
        this.func_70105_a(1.4f, 2.5f);
        this.field_70728_aV = 50;
        this.field_70178_ae = true;
    }

    /**
     * Lower numbers run first, so the surrounding attack takes precedence over the ordinary ranged
     * attack.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10D, 100));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 25, 50, 40.0f));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, true, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.37D);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage from DamageSource.field_76380_i bypasses every phase rule and passes through
        // unchanged.
        if (source != DamageSource.field_76380_i) {
            if (this.shieldInitialCharge > 0 || this.disabledTime > 0) {
                amount = 0;
            }
            // Shield points are removed with the fraction cut off, for example 37.8 damage on a
            // 520-point shield leaves 483. A shield that reaches 0 schedules its respawn.
            if (this.shieldHealth > 0) { // Last Shadow have shield for which health is easier to remove
                this.setShieldHealthAndCooldown(Math.max(this.shieldHealth - (int) amount, 0));
                amount = 0;
            } else {
                // With no shield only 5% gets through, so 40 damage becomes 2.
                amount *= 0.05F;
            }
        }
        return super.func_70097_a(source, amount);
    }

    @Nullable
    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.LAST_SHADOW;
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ModSounds.DCP_HEAL_SPAM2, ModSounds.DCP_HIT_SHORT, ModSounds.TITAN_FIRE};
    }

    public int getShadowEnergy() {
        return 500;
    }

    private static final List<String> additionalDefense = Arrays.asList("shadowlands:unreal_shadow", "shadowlands:unreal_golem");

    protected EntityBaseProjectile getArrow(float power) {
        // Summoned defenders appear only while no shield is up, on a one-in-three roll; every
        // other shot is an overcharged scepter bolt dealing 20.
        if (this.shieldHealth == 0 && this.field_70146_Z.nextInt(3) == 0) {
            String defenseName = additionalDefense.get(this.field_70146_Z.nextInt(additionalDefense.size()));
            final EntitySummoningProjectile projectile = new EntitySummoningProjectile(this.field_70170_p, this, defenseName);
            projectile.setEnchantmentEffectsFromEntity(this, power);
            return projectile;
        } else {
            final EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(this.field_70170_p, this);
            projectile.setMakeLightning(false);
            projectile.setEnchantmentEffectsFromEntity(this, power);
            projectile.setDamage(20d);
            return projectile;
        }
    }

    @Override
    public void attackSurrounding(List<EntityLivingBase> entities) {
        int count = 0;
        for (EntityLivingBase e : entities) {
            // The loop stops at the first unreal or shadow entity instead of skipping it. Because
            // the count is checked before firing, at most 11 targets are shot.
            if (count > 10 || e instanceof EntityUnrealBase || e instanceof EntityShadowBase) {
                break;
            } else {
                // Each target gets a full ranged shot through func_82196_d, so the phase checks
                // there still apply.
                this.func_82196_d(e, 1);
                count += 1;
            }
        }
        // Adds 1.0 to field_70181_x only if at least one shot was taken.
        if (count > 0) {
            this.field_70181_x += 1D;
        }
    }

    @Override
    public boolean shouldAttackSurrounding() {
        // Only used while a shield is up and the mob is not stunned.
        return this.shieldHealth > 0 && disabledTime <= 0;
    }

    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        this.shieldCountTotal = 0;
        startInitialShield();
    }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("ShieldCooldownDP", this.spawnShieldCooldown);
        compound.func_74768_a("ShieldHealthDP", this.shieldHealth);
        compound.func_74768_a("ShieldCountTotalDP", this.shieldCountTotal);
        compound.func_74768_a("ShieldInitChargeDP", this.shieldInitialCharge);
        compound.func_74768_a("DisabledTimeDP", this.disabledTime);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.spawnShieldCooldown = compound.func_74762_e("ShieldCooldownDP");
        this.shieldHealth = compound.func_74762_e("ShieldHealthDP");
        // Pushes the loaded value into the synced parameter so the client's render value matches
        // after a reload.
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, this.shieldHealth);
        this.shieldCountTotal = compound.func_74762_e("ShieldCountTotalDP");
        this.shieldInitialCharge = compound.func_74762_e("ShieldInitChargeDP");
        this.disabledTime = compound.func_74762_e("DisabledTimeDP");
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
        // Red means shielded, yellow means charging or stunned, white means exposed.
        if (this.shieldHealth > 0) {
            this.bossInfo.func_186745_a(BossInfo.Color.RED);
        } else if (this.shieldInitialCharge > 0 || this.disabledTime > 0) {
            this.bossInfo.func_186745_a(BossInfo.Color.YELLOW);
        } else {
            this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
        }
        // During the countdown the bar shows the remaining charge instead of health. It starts
        // equal to func_110138_aP(), so it drains from full to empty.
        if (this.shieldInitialCharge > 0) {
            this.bossInfo.func_186735_a(this.shieldInitialCharge / this.func_110138_aP());
        } else {
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    /**
     * Add the given player to the list of players tracking this entity. For instance, a player may track a boss in order
     * to view its associated boss bar.
     */
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    /**
     * Removes the given player from the list of players tracking this entity. See {@link Entity#func_184178_b} for
     * more information on tracking.
     */
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @SideOnly(Side.CLIENT)
    public int getShieldHealthRender() {
        return this.field_70180_af.func_187225_a(SHIELD_HEALTH);
    }


    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the parameter before any set call in setShieldHealthAndCooldown or the NBT
        // reader can use it.
        this.field_70180_af.func_187214_a(SHIELD_HEALTH, this.shieldHealth);
    }

    protected boolean func_70692_ba() {
        return false;
    }


    public void func_70636_d() {
        super.func_70636_d();
        // Blocks inside the bounding box are destroyed only on the server.
        if (!this.field_70170_p.field_72995_K) {
            EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 100);
        }
        // Counters are decremented before the zero checks, so a counter set to 1 fires on the next
        // call.
        if (this.spawnShieldCooldown > 0) {
            this.spawnShieldCooldown--;
        }
        if (this.shieldInitialCharge > 0) {
            this.shieldInitialCharge--;
        }
        if (this.disabledTime > 0) {
            this.disabledTime--;
        }
        // Since afterInitialCharge sets disabledTime to -1 in the same tick, the following
        // enableAI check does not fire at the end of the countdown.
        if (this.shieldInitialCharge == 0) {
            afterInitialCharge();
        }
        if (this.disabledTime == 0) {
            enableAI();
        }
        if (this.spawnShieldCooldown == 0) {
            addShield();
        }
    }

    private void enableAI() {
        this.disabledTime = -1;
    }

    public float func_70689_ay() {
        return this.disabledTime > 0 ? 0 : super.func_70689_ay();
    }

    /**
     * The cooldown is cleared first so this runs once per scheduling. After the first shield, a
     * coin flip can give a 200-tick stun and no shield in its place.
     */
    private void addShield() {
        spawnShieldCooldown = -1;
        if (this.shieldCountTotal > 0 && this.field_70146_Z.nextBoolean()) {
            disabledTime = 200;
        } else {
            this.shieldCountTotal += 1;
            EntityUtil.playSound(this, ModSounds.SHIELD_ACTIVATE);
            // The random range shrinks by 10 per shield with a floor of 5: shield 1 gets 500 to
            // 989 points, while shield 50 or later gets 500 to 504.
            int shieldHP = 500 + field_70146_Z.nextInt(Math.max(500 - shieldCountTotal * 10, 5));
            setShieldHealthAndCooldown(shieldHP);
            ShadowLandsMod.logger.info("added new shield with hp=" + shieldHP);
        }
    }

    private void startInitialShield() {
        // Both counters start at the integer value of func_110138_aP(); for example, a value of
        // 200 gives 200 ticks of invulnerable charging before the first shield.
        disabledTime = shieldInitialCharge = (int) func_110138_aP();
        ShadowLandsMod.logger.info("starting countdown: " + shieldInitialCharge);
    }

    private void afterInitialCharge() {
        // Both counters are reset before addShield so neither zero check fires again.
        shieldInitialCharge = -1;
        disabledTime = -1;
        ShadowLandsMod.logger.info("initial countdown is over: " + shieldInitialCharge);
        addShield();
    }

    private void setShieldHealthAndCooldown(int shieldHealthIn) {
        this.shieldHealth = shieldHealthIn;
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, this.shieldHealth);
        // When the shield breaks, a new one is scheduled after 100 ticks plus a random multiple of
        // 20 that grows with shieldCountTotal; with 2 shields so far the delay is 100 to 180
        // ticks.
        if (this.shieldHealth == 0) {
            ShadowLandsMod.logger.info("shield was destroyed, setting cooldown ");
            EntityUtil.playSound(this, ModSounds.SHIELD_RELEASE);
            this.spawnShieldCooldown = 100 + this.field_70146_Z.nextInt(3 + shieldCountTotal) * 20;
        }
    }

    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // No shot is fired while charging or stunned.
        if (this.shieldInitialCharge <= 0 && this.disabledTime <= 0) {
            this.func_184609_a(EnumHand.MAIN_HAND);
            final EntityBaseProjectile entityArrow = this.getArrow(distanceFactor);
            final double dx = target.field_70165_t - this.field_70165_t;
            // Aims at a third of the target's height above the bottom of its box, measured from
            // the projectile's own height.
            final double dy = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
            final double dz = target.field_70161_v - this.field_70161_v;
            final double horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
            // Raises the aim by 0.2 per block of horizontal distance to offset the drop, so a
            // target 10 blocks away gets 2.0 added to the vertical component.
            entityArrow.func_70186_c(dx, dy + horizontalDist * 0.20000000298023224D, dz, 2.0F, 0.1F);
            EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
            this.field_70170_p.func_72838_d(entityArrow);
        }
    }

    // Arm pose is not tracked for this entity.
    public void func_184724_a(boolean swingingArms) {
    }

    // Marks this entity as a boss.
    @Override
    public boolean func_184222_aU() {
        return false;
    }
}
