/*
 * The titan is a boss mob that chases and shoots targets, tears through blocks and shows a boss
 * bar. Its health bar (bossInfo) is updated on each server update and is shown to players as they
 * start and stop tracking the entity. Each surround attack fires a capped volley and has a 1-in-5
 * chance to arm a 200-tick destruction countdown; a lightning strike also arms it. The countdown
 * ticks down in func_70636_d, and at zero it sets off a power-30 explosion and disarms. The
 * countdown is mirrored into synced data for the client and is saved to NBT.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityMobBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.IDropShadowEnergy;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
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
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityEnergyTitan extends EntityMobBase implements IRangedAttackMob, IAttackSurrounding, IDropShadowEnergy
{
	
	/**
	 * Players are added and removed in func_184178_b and func_184203_c, and the bar's fraction is
	 * refreshed in func_70619_bc.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
	
	public int getDestructionCountdown() {
		return this.destructionCountdown;
	}

	public void setDestructionCountdown(int destructionCountdown) {
		this.destructionCountdown = destructionCountdown;
		// The data parameter is written only here, so the per-tick decrement in func_70636_d
		// changes the local field without changing the synced value.
		this.field_70180_af.func_187227_b(DESTRUCTION_COUNTDOWN, this.destructionCountdown);
	}
	
	@SideOnly(Side.CLIENT)
	public float getDestructionCountdownRender() {
		// Reads the synced integer, so the client sees the last value passed to the setter or
		// loaded from NBT.
		return (int) this.field_70180_af.func_187225_a(DESTRUCTION_COUNTDOWN);
	}
	
	/**
	 * A value of -1 means disarmed, a positive value means ticks left, and 0 triggers
	 * destructTheWorld on the next check.
	 */
	private int destructionCountdown = -1;
	/**
	 * Registered in func_70088_a with this field's starting value of -1.
	 */
	private static final DataParameter<Integer> DESTRUCTION_COUNTDOWN = EntityDataManager.func_187226_a(EntityEnergyTitan.class, DataSerializers.field_187192_b);
	
	public EntityEnergyTitan(World worldIn) {
		super(worldIn);
		this.knockbackresist = 60.0F;
		this.knockbacky = 0.08F;
		this.regenerationtime = 200;
		this.regenerationamount = 20.0F;
		this.field_70178_ae = true;
		this.field_70728_aV = 50;
		this.func_70105_a(5.5F, 12.4F);	
	}
	
	@Override
	public float func_70047_e() {
		return 10.440001F;
	}
	
	@Override
	public float func_180484_a(BlockPos pos) {
		return this.field_70170_p.func_175724_o(pos) - 0.5F;
	}
	
	@Override
	protected void func_184651_r() {
		// Both attack tasks are added; the surround attack has priority 1, so it is ranked ahead
		// of this priority-2 dual attack.
		this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0, 40, 80, 40.0F, 1.0F));
		this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10.0, 100));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25.0);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(28.0);
	}
	
	@Override
	protected void func_82167_n(Entity entityIn) {
		super.func_82167_n(entityIn);
		ModDamage.causeCollisionDamageIfPossible(this, entityIn, 6.0F);
	}
	
	@Override
	protected boolean func_70692_ba() {
		return false;
	}
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) {
		return entityLivingBase instanceof EntityEnergyTitan;
	}
	
	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.ENERGY_TITAN;
	}
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] { ModSounds.DCP_STEP, ModSounds.DCP_HIT_SHORT, ModSounds.TITAN_DEATH };
	}
	
	@Override
    public boolean func_184222_aU() {
        return false;
    }
    
	// Webs only reset the fall distance instead of slowing the titan down.
	public void func_70110_aj() {
		this.field_70143_R = 0.0F;
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		// Block destruction runs only on the server, over the entity's current bounding box, with
		// a 40.0F argument.
		if (!this.field_70170_p.field_72995_K) EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 40.0F);
		// The decrement runs before the zero check. A countdown of 1 reaches 0 and fires on the
		// same tick, so arming with 200 fires after 200 ticks, while -1 is never decremented.
		if (this.destructionCountdown > 0) this.destructionCountdown--;
		if (this.destructionCountdown == 0 ) this.destructTheWorld();
	}
	
	private void destructTheWorld() {
		// Disarming first keeps the zero check from firing again next tick and lets a surround
		// attack or lightning arm a new countdown.
		this.setDestructionCountdown(-1);
		float power = 30.0F;
		ShadowLandsMod.logger.info("Energy-Titan releasing destruction");
		this.field_70181_x += 1.5D;
		// The blast centre is raised by a sixteenth of field_70131_O; the last argument is false.
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + (double) (this.field_70131_O / 16.0F), this.field_70161_v, power, false);
		this.func_184185_a(ModSounds.TITAN_PUNCH_LONG, 2.0F, 1.0F);
	}
	
	@Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
	
	@Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }
	
	@Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// The projectile's damage is set to 35.0 before it is aimed and spawned.
		EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(this.field_70170_p, this);
		projectile.setDamage(35.0D);
		
		double dX = target.field_70165_t - this.field_70165_t;
        // Aims a third of the way up the target's height from the bottom of its bounding box,
        // measured from the projectile's own y.
        double dY = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - projectile.field_70163_u;
        double dZ = target.field_70161_v - this.field_70161_v;
        double dXZ = (double)MathHelper.func_76133_a(dX * dX + dZ * dZ);
        // The vertical aim gets 0.2 times the horizontal distance, so it arcs. A target 20 blocks
        // away horizontally gets 4.0 added to dY. The shot is launched at speed 1.66 with 1.0
        // inaccuracy.
        projectile.func_70186_c(dX, dY + dXZ * 0.20000000298023224D, dZ, 1.66F, 1.0F);
        
		// The pitch is chosen at random between 0.8 and 1.2.
		this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, ModSounds.TITAN_FIRE, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
		this.field_70170_p.func_72838_d(projectile);
	}

	public void func_184724_a(boolean swingingArms) {
	}
	
	@Override
	public void attackSurrounding(List<EntityLivingBase> entities) {
		// Arms only while disarmed (below 0), so a countdown that is already running is not
		// restarted.
		if (this.field_70146_Z.nextInt(5) == 0 && this.getDestructionCountdown() < 0) {
			ShadowLandsMod.logger.info("Energy-Titan initialized destruction of the world");
			this.setDestructionCountdown(200);
		}
		int count = 0;
		for (EntityLivingBase e : entities) {
			// A creative player, EntityBragadonth or EntityUnrealBase is skipped and the volley goes
			// on with the later entries. count > 16 allows at most 17 shots.
			if (count > 16 || (e instanceof EntityPlayer && ((EntityPlayer)e).func_184812_l_()) || e instanceof EntityBragadonth || e instanceof EntityUnrealBase) continue;	
			this.func_82196_d(e, 0.5F);
			count++;
		}
		// The upward push and the sound happen only when at least one shot was fired.
		if (count > 0) {
			this.field_70181_x += 1.0D;
			this.func_184185_a(ModSounds.TITAN_FIRE, 1.4F, 1.0F);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A source whose func_76352_a is true, or whose func_76346_g() is this titan, reports the
		// hit as taken but passes nothing on.
		if (source.func_76352_a() || source.func_76346_g() == this) {
			return true;
		} else {
			// func_82725_o sources are cut to a fifth (50 becomes 10). field_76379_h becomes 0 but
			// is still passed to super.
			if (source.func_82725_o()) amount *= 0.2F; else if (source == DamageSource.field_76379_h) amount = 0.0F;
			return super.func_70097_a(source, amount);
		}
	}

	@Override
	public boolean shouldAttackSurrounding() {
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("DestructionCountdownTitan", this.getDestructionCountdown());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Loads through the setter so the synced value follows. Without the key, the countdown
		// stays at -1.
		if (compound.func_74764_b("DestructionCountdownTitan")) this.setDestructionCountdown(compound.func_74762_e("DestructionCountdownTitan"));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DESTRUCTION_COUNTDOWN, Integer.valueOf(this.destructionCountdown));
	}
	
	@Override
	public void func_70077_a(EntityLightningBolt lightningBolt) {
		super.func_70077_a(lightningBolt);
		// Lightning arms the countdown only when it is disarmed, the same rule used in
		// attackSurrounding.
		if (this.getDestructionCountdown() < 0) {
			ShadowLandsMod.logger.info("Energy-Titan initialized destruction of the world");
			this.setDestructionCountdown(200);
		}
	}
	
	@Override
	public int getShadowEnergy() {
		return 500;
	}
}
