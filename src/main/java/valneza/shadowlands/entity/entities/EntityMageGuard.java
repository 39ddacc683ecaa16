/*
 * A ranged guard that serves an EntityBragadonth owner. It fires EntityStarPunch projectiles,
 * follows and defends the owner through the boss AI tasks, and tells the owner when it dies. The
 * owner is held as a UUID in synced entity data and as a live reference, but only the UUID and the
 * teleport cooldown are written to NBT. After loading, the loadOwner flag makes the next
 * func_70636_d call rebuild the reference through tryLoadOwner. teleportCooldown is shared by the
 * damage handler, the countdown in func_70636_d and the ITeleportCooldown accessors.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtByTarget;
import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtTarget;
import valneza.shadowlands.entity.ai.boss.EntityAIFollowBoss;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.ai.boss.IDefendedBoss;
import valneza.shadowlands.entity.ai.mage_guard.AIBatLookAround;
import valneza.shadowlands.entity.ai.mage_guard.AIBatRangedAttackWithTeleport;
import valneza.shadowlands.entity.ai.mage_guard.BatMoveHelper;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityMageGuard extends EntityShadowBase implements IRangedAttackMob, IBossDefender<EntityBragadonth>, ITeleportCooldown
{
	/**
	 * Watched Optional<UUID> holding the owner's id; it is registered as absent in func_70088_a,
	 * so getOwnerUniqueId returns null until setOwner or setOwnerUniqueId fills it.
	 */
	private static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(EntityMageGuard.class, DataSerializers.field_187203_m);
	/**
	 * Live owner reference; it is never written to NBT, so after loading it stays null until
	 * tryLoadOwner resolves it from the UUID.
	 */
	private EntityBragadonth ownerEntity;
	/**
	 * Set by func_70037_a and cleared after one func_70636_d call, so the owner lookup waits until
	 * the entity is updating instead of running while NBT is read.
	 */
	private boolean loadOwner;
	/**
	 * Drops by one per func_70636_d call; the stuck-in-block escape in func_70097_a only runs at
	 * zero and then resets it to 100.
	 */
	private int teleportCooldown;

	public EntityMageGuard(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.5F, 1.5F);
		this.field_70178_ae = true;
		this.field_70728_aV = 1;
        this.field_70765_h = new BatMoveHelper(this);
	}
	
	protected boolean func_70692_ba()
    {
        // Returns true only while no owner is set, so an owned guard reports false here.
        return !this.hasOwner();
    }

	@Override
	@Nullable
	public EntityBragadonth getOwner()
	{
		return this.ownerEntity;
	}

	@Override
	public void setOwner(EntityBragadonth owner)
	{
		// The UUID is stored as well as the reference because only the id is saved; owner must be
		// non-null since its id is read directly.
		this.setOwnerUniqueId(owner.func_110124_au());
		this.ownerEntity = owner;
	}

	@Override
	@Nullable
	public UUID getOwnerUniqueId()
	{
		// The watcher holds an Optional, and orNull turns an absent id into null for callers.
		return (UUID)((Optional)this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID)).orNull();
	}

    public void setOwnerUniqueId(@Nullable UUID uniqueId) {
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(uniqueId));
    }

	protected void func_70088_a()
	{
		super.func_70088_a();
		// The parameter has to be registered here with a default before anything gets or sets it.
		this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
	}

	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		this.writeOwnerToNbt(compound);
		// Saved beside the owner id so that a reloaded guard keeps its remaining escape cooldown.
		compound.func_74768_a("TeleportCooldownDP", this.teleportCooldown);
	}

	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.loadOwnerUUID(compound);
		// The owner entity may not exist yet while NBT is read, so only a flag is set here and
		// func_70636_d does the lookup.
		this.loadOwner = true;
		this.teleportCooldown = compound.func_74762_e("TeleportCooldownDP");
	}

	protected void func_184651_r()
	{
		// Lower priority numbers win in the library's task lists, so the teleporting ranged attack
		// (1) is preferred over the plain ranged attack (2), which is preferred over following the
		// owner (3).
		this.field_70714_bg.func_75776_a(3, new EntityAIFollowBoss(this, this, 1.0D, 8.0F, 4.0F));
		this.field_70714_bg.func_75776_a(7, new AIBatLookAround(this));
		this.field_70714_bg.func_75776_a(1, new AIBatRangedAttackWithTeleport(this, this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 80, 15.0F));
		// Targeting first answers attacks on the owner, then takes the owner's own targets, and
		// only then turns on whoever hit the guard itself.
		this.field_70715_bh.func_75776_a(1, new EntityAIBossHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIBossHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

	public void func_70636_d()
	{
		super.func_70636_d();
		
        if (!this.field_70170_p.field_72995_K)
        {
        	// Runs on the server only and clears blocks inside the guard's bounding box, passing
        	// 100.0F to destroyBlocksInAABB.
        	EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 100.0F);
        }
        
        if (this.teleportCooldown > 0)
        {
        	--this.teleportCooldown;
        }
        
        if (this.loadOwner)
        {
            // Resolves the loaded UUID into ownerEntity once; the flag is cleared whether or not a
            // matching EntityBragadonth is found.
            this.tryLoadOwner(this.field_70170_p, EntityBragadonth.class);
            this.loadOwner = false;
        }
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
        if (this.func_180431_b(source))
        {
            return false;
        }
        else if (source == DamageSource.field_76368_d && this.teleportCooldown == 0)
        {
            // Stuck inside blocks: move to the surface, or blast free if that fails
            BlockPos moveTo = this.field_70170_p.func_175672_r(this.func_180425_c()).func_177984_a();
            // The target is one block above the position func_175672_r returns; if the teleport
            // fails, an explosion of strength 3.0F at the guard's position clears space instead.
            if (!ShadowTeleporting.ALWAYS_TP.teleportTo(this, moveTo))
            {
            	EntityUtil.createExplosion(this, this.func_180425_c(), this.field_70170_p, 3.0F, false, true);
            }
            // Set after either outcome, so for the next 100 func_70636_d calls this damage goes
            // straight to super without another escape attempt.
            this.teleportCooldown = 100;
        }
		if (source.func_76364_f() instanceof EntityMageProjectile)
		{
			// Hits from an EntityMageProjectile ignore the incoming amount and deal a random 50 to
			// 99 instead; for example, nextInt returning 20 gives 70.
			amount = 50 + field_70146_Z.nextInt(50);
		}
		// Any damage that gets this far clears the func_184202_aL flag through
		// func_184195_f(false) before the base handler runs.
		if (this.func_184202_aL())
		{
			this.func_184195_f(false);
		}
		return super.func_70097_a(source, amount);
	}

	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);
		// Only a guard with a resolved owner reference sends the notice, and the cast needs that
		// owner to implement IDefendedBoss.
		if (this.getOwner() != null)
		{
			((IDefendedBoss) this.getOwner()).notifyDefenderDied(this);
		}
	}

	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.MAGE_GUARD;
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {SoundEvents.field_187551_bH, SoundEvents.field_187555_bJ, SoundEvents.field_187553_bI};
	}

	/**
	 * These two hooks take a distance with a damage multiplier and ground-state arguments; both
	 * are empty, so the base handling for them never runs.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {}

	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}

    public void func_191986_a(float strafe, float vertical, float forward)
    {
        // In water the acceleration is 0.02 and motion keeps 80% per call; in the func_180799_ab
        // case below it keeps only 50%.
        if (this.func_70090_H())
        {
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.800000011920929D;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= 0.800000011920929D;
        }
        else if (this.func_180799_ab())
        {
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
        }
        else
        {
            // Otherwise f is the per-call drag: 0.91 in the air, or the slipperiness of the block
            // underneath times 0.91 on the ground.
            float f = 0.91F;

            if (this.field_70122_E)
            {
                BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
                IBlockState underState = this.field_70170_p.func_180495_p(underPos);
                f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
            }

            // Ground acceleration is scaled by 0.16277136/f³. For example, slipperiness 0.6 gives
            // f=0.546, f³≈0.1628, f1≈1.0 and acceleration ≈0.1; in the air the acceleration is
            // 0.02.
            float f1 = 0.16277136F / (f * f * f);
            this.func_191958_b(strafe, vertical, forward, this.field_70122_E ? 0.1F * f1 : 0.02F);
            // The drag is read again from the same block under the guard after func_191958_b and
            // before the move is applied.
            f = 0.91F;

            if (this.field_70122_E)
            {
                BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
                IBlockState underState = this.field_70170_p.func_180495_p(underPos);
                f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
            }

            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= f;
            this.field_70181_x *= f;
            // Vertical motion is scaled by the same drag, and no downward term is added anywhere
            // in this method, so this code never pulls the guard down.
            this.field_70179_y *= f;
        }

        this.field_184618_aE = this.field_70721_aZ;
        double d1 = this.field_70165_t - this.field_70169_q;
        double d0 = this.field_70161_v - this.field_70166_s;
        // The swing target is the horizontal distance moved since the previous position times 4,
        // capped at 1; for example, 0.1 blocks gives 0.4.
        float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

        if (f2 > 1.0F)
        {
            f2 = 1.0F;
        }

        // field_70721_aZ moves 40% of the way toward that target each call, and the result is
        // added to field_184619_aG.
        this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
        this.field_184619_aG += this.field_70721_aZ;
    }
    
    @Override
    public boolean func_70617_f_()
    {
    	return false;
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		EntityBaseProjectile arrow = this.getArrow(distanceFactor);
        double x = target.field_70165_t - this.field_70165_t;
        // Aims at one third of the target's height above the bottom of its box, measured from the
        // projectile's own starting y.
        double y = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - arrow.field_70163_u;
        double z = target.field_70161_v - this.field_70161_v;
        double sqrt = (double) MathHelper.func_76133_a(x * x + z * z);
        // Adds 0.2 times the horizontal distance to the vertical component to arc the shot; a
        // target 10 blocks away adds 2.0.
        arrow.func_70186_c(x, y + sqrt * 0.20000000298023224D, z, 1.6F, 1.0F);
        EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
        this.field_70170_p.func_72838_d(arrow);
	}

    protected EntityBaseProjectile getArrow(float power)
    {
    	EntityStarPunch arrow = new EntityStarPunch(this.field_70170_p, this);
    	// Each shot is a new EntityStarPunch with damage 16, and the distance factor from the
    	// attack call is passed on as power.
    	arrow.setDamage(16.0D);
    	arrow.setEnchantmentEffectsFromEntity(this, power);
        return arrow;
    }

    public void func_184724_a(boolean swingingArms) {}

	@Override
	public int getCooldown()
	{
		return this.teleportCooldown;
	}

	@Override
	public void setCooldown(int value)
	{
		this.teleportCooldown = value;
	}

    public void setDropLoot(boolean dropLoot)
    {
        // The argument is ignored and true is always passed to the base, so this method cannot
        // switch the guard's loot off.
        super.setDropLoot(true);
    }

	@Override
	public int getShadowEnergy() {
		return 70;
	}
}
