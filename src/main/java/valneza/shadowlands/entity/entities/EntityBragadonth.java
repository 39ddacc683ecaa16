/*
 * Runs a two-phase ranged boss fight built around guard shields. hpLastShield marks a threshold:
 * when the value of func_110143_aJ drops more than 100 below it, the first time ends the first
 * phase, optionally teleports to a set destination, spawns guards and calls func_70691_i with 100;
 * each later time it teleports randomly and spawns guards again. Every spawned guard raises
 * shieldCount, which shrinks incoming damage, lowers the field_111263_d attribute, lengthens
 * regenerationtime, allows surrounding attacks and turns the boss bar RED. notifyDefenderDied
 * lowers the count, and at zero it starts a cooldown that func_70636_d counts down before the next
 * wave. The count is mirrored into the synced SHIELD_COUNT parameter for the client.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.ai.EntityAIMageAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.ai.boss.IDefendedBoss;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBragadonth extends EntityShadowBase implements IDefendedBoss, IDropEssence,
														IRangedAttackMob, IAttackSurrounding, ITeleportAI {
	/**
	 * Players are added in func_184178_b and removed in func_184203_c; spawnShields sizes each
	 * wave from this player list.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
	/**
	 * Count of guards spawned and not yet reported dead. Every change goes through setShieldCount
	 * so the synced copy, regenerationtime and the attribute stay in step.
	 */
	private int shieldCount;
	private static final DataParameter<Integer> SHIELD_COUNT = EntityDataManager.func_187226_a(EntityBragadonth.class, DataSerializers.field_187192_b);
	/**
	 * Ticks until the next wave; -1 means idle, func_70636_d counts it down, and 0 triggers
	 * spawnShields.
	 */
	private int spawnShieldCooldown = -1;
	/**
	 * func_70636_d counts it down to 0, and canTeleport allows a teleport only at exactly 0. From
	 * the starting -1 it does not count, so teleports stay refused until setTeleportDelay is
	 * called or a saved value is loaded.
	 */
	private int teleportDelay = -1;
	/**
	 * Base for the damage threshold in func_70097_a; spawnShields moves it to the current value of
	 * func_110143_aJ.
	 */
	private float hpLastShield;
	/**
	 * True from onEntitySpawn until the first threshold crossing; while set, spawnShields returns
	 * at once, canTeleport refuses and getArrow never picks a summoning shot.
	 */
	private boolean firstPhase;
	private BlockPos destinationAfterFirstPhase;
	/**
	 * Registry names for summoning shots; getArrow picks one with equal chance.
	 */
	private static final List<String> additionalDefense = Arrays.asList("shadowlands:fading_shadow","shadowlands:unreal_shadow",
																			"shadowlands:unreal_golem","shadowlands:shadow_executor");

	public EntityBragadonth(World worldIn) {
		super(worldIn);
		this.knockbacky = 0.8F;
		this.knockbackresist = 2.5F;
        this.func_70105_a(1.4F, 2.5F);
        this.field_70728_aV = 300;
        this.field_70178_ae = true;
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_OVERCHARGED));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
	}
	
	/**
	 * regenerationtime becomes 300 while any guard counts and 80 otherwise. The field is assigned
	 * before setAttributesShielded runs, because that method reads the field.
	 */
	private void setShieldCount(int value) {
		if (value > 0)
			this.regenerationtime = 300;
		else 
			this.regenerationtime = 80;
		shieldCount = value;
		this.field_70180_af.func_187227_b(SHIELD_COUNT, Integer.valueOf(shieldCount));
		setAttributesShielded();
	}
	
	private int getShieldCount() {
		return shieldCount;
	}
	
	@Override
	public void notifyDefenderDied(EntityLivingBase defender) {
		ShadowLandsMod.logger.info("mage/shield: notifyDefenderDied - reducing shields");
		setShieldCount(getShieldCount() - 1);
		if (getShieldCount() == 0) {
			// 240 plus 0 to 9 steps of 20, so 240 to 420 ticks pass before func_70636_d calls
			// spawnShields.
			spawnShieldCooldown = 240 + field_70146_Z.nextInt(10) * 20;
			EntityUtil.playSound(this, ModSounds.SHIELD_RELEASE);
		}
	}
	
	@Override
	public ItemStack getDroppedBottle() {
		return new ItemStack(ModItems.MAGE_ESSENCE);
	}
	
	@Override
	protected void onEntitySpawn() {
		super.onEntitySpawn();
		// Starting state: first phase, no cooldown and zero shields. The first threshold sits 100
		// below the value of func_110143_aJ at spawn.
		firstPhase = true;
		spawnShieldCooldown = -1;
		hpLastShield = func_110143_aJ();
		setShieldCount(0);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// The cooldown stops at 0, and spawnShields resets it to -1. If spawnShields returns early
		// in the first phase, the cooldown stays at 0 and the call repeats every tick.
		if (spawnShieldCooldown > 0)
			spawnShieldCooldown--;
		if (spawnShieldCooldown == 0)
			spawnShields();
		if (teleportDelay > 0)
			teleportDelay--;
	}
	
	/**
	 * Empty body, so every PotionEffect passed in is ignored.
	 */
	@Override
	public void func_70690_d(PotionEffect effectInstance) {}
	
	private void spawnShields() {
		if (firstPhase)
			return;
		// Clears the cooldown and moves the threshold base to the current value before the wave is
		// spawned.
		spawnShieldCooldown = -1;
		hpLastShield = func_110143_aJ();
		Collection<EntityPlayerMP> list = bossInfo.func_186757_c();
		ShadowLandsMod.logger.info("mage/shields tracked players from boss: " + list.size());
		// one guard plus one per additional tracking player
		int shieldCount = 1;
		if (list.size() > 0) {
			shieldCount += list.size() - 1;
		}
		for (int i = 0; i < shieldCount; i++) {
			// Counted once per guard; each guard lands within randomPos(3) of the boss on each
			// axis.
			setShieldCount(getShieldCount() + 1);
			EntityMageGuard mageGuard = new EntityMageGuard(field_70170_p);
			EntityUtil.spawnDefenseEntity(mageGuard, field_70165_t + EntityUtil.randomPos(3, field_70146_Z), field_70163_u + EntityUtil.randomPos(3, field_70146_Z), field_70161_v + EntityUtil.randomPos(3, field_70146_Z), field_70146_Z, this);
			// Checked for each guard, so in the last defense every guard gets its own
			// EntityRealShadow within randomPos(10).
			if(isLastDefense()) {
				EntityRealShadow realShadow = new EntityRealShadow(field_70170_p);
				EntityUtil.spawnDefenseEntity(realShadow, field_70165_t + EntityUtil.randomPos(10, field_70146_Z), field_70163_u + EntityUtil.randomPos(10, field_70146_Z), field_70161_v + EntityUtil.randomPos(10, field_70146_Z), field_70146_Z, this);
			}
		}
		EntityUtil.playSound(this, ModSounds.SHIELD_ACTIVATE);
	}

	/**
	 * Below 100, shields cut damage less, and every guard spawned is paired with an
	 * EntityRealShadow.
	 */
	private boolean isLastDefense() {
		return func_110143_aJ() < 100;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10D, 100));
		this.field_70714_bg.func_75776_a(2, new EntityAIMageAttack(this, 1D, 30, 70, 28, 0.8F));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true,true));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base values are 400, 1 and 30. setAttributesShielded also runs here, so the remaining
		// attribute starts at its unshielded 0.35 while shieldCount is 0.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
		setAttributesShielded();
	}
	
	private void setAttributesShielded() {
		// 0.35 with no shields and 0.25 while any count.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(shieldCount == 0 ? 0.35D : 0.25D);
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.SHADOW_REFLECTIONS[2];
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] {ModSounds.DCP_STEP, ModSounds.DCP_HIT_SHORT, ModSounds.SHIELD_RELEASE};
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return shieldCount > 0 ? ModSounds.TITAN_HURT_ELECTRO : super.func_184601_bQ(damageSourceIn);
    }
	
	public void func_70110_aj()
	{
		this.field_70143_R = 0.0F;
	}
	
	protected boolean func_70692_ba() { return false; }
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Hits whose func_76346_g is a defender owned by this boss are refused outright.
		if (source.func_76346_g() instanceof IBossDefender) {
			if (((IBossDefender)source.func_76346_g()).getOwner() == this)
				return false;
		}
		// While shields count, every source except DamageSource.field_76380_i is cut to 2.5%, or
		// to 10% in the last defense: 200 becomes 5 or 20. Without shields, sources with
		// func_82725_o true are cut to 20%.
		if (shieldCount > 0 && source != DamageSource.field_76380_i) {
			displayShieldParticles();
			amount *= this.isLastDefense() ? 0.1F : 0.025F;
		}
		else if (source.func_82725_o()) {
			amount *= 0.2F;
		}
		boolean flag = super.func_70097_a(source, amount);
		// Checked only when the superclass accepted the hit. For example, with hpLastShield at
		// 400, a result of 299 crosses the threshold but 300 does not.
		if (flag && (func_110143_aJ() + 100 < hpLastShield)) {
			// firstPhase is cleared before spawnShields, which would otherwise return without
			// spawning anything.
			if (firstPhase) {
				ShadowLandsMod.logger.info("mage/spawn: first phase finished, healing and teleporting, dest: " + getDestinationAfterFirstPhase());
				firstPhase = false;
				if (getDestinationAfterFirstPhase() != null)
					ShadowTeleporting.ALWAYS_TP.teleportTo(this, getDestinationAfterFirstPhase());
				spawnShields();
				func_70691_i(100);
			}
			else {
				ShadowLandsMod.logger.info("mage/spawn: max damage received - last: " + hpLastShield);
				// Later crossings add a new wave on top of any guards still counted.
				ShadowTeleporting.ALWAYS_TP.teleportRandomly(this);
				spawnShields();
			}
		}
		return flag;
	}
	
	private void displayShieldParticles() {
		if (field_70170_p.field_72995_K)
			return;
		// Each shielded hit calls func_184195_f(true) on every owned guard that getGuards finds.
		List<EntityMageGuard> guards = getGuards();
		if (!guards.isEmpty()) {
			for (EntityMageGuard mageGuard : guards) {
				if (mageGuard != null)
					mageGuard.func_184195_f(true);
			}
		}
		else {
			// Shields are counted but none were found, so the count is reset and a wave is spawned
			// at once. In the first phase spawnShields returns early, and the count simply becomes
			// 0.
			ShadowLandsMod.logger.error("mage/spawn/shield: no guards were found but " + shieldCount + " should exist - resetting...");
			spawnShieldCooldown = -1;
			setShieldCount(0);
			spawnShields();
		}
	}

	private List<EntityMageGuard> getGuards() {
		// Only guards inside this entity's box after func_186662_g(50D) whose owner is this boss
		// are returned; farther guards are missed even though they still count.
		return field_70170_p.func_175647_a(EntityMageGuard.class, func_174813_aQ().func_186662_g(50D), guard -> guard != null && guard.hasOwner() && guard.getOwner() == this);
	}
	
	@Override
	public void func_70645_a(DamageSource source) {
		// Each guard still found is replaced by an EntityShadowReflection copying its attributes,
		// then removed; after that placeChestWithLootOrDrop gets CHESTS_BRAGADONTH and
		// MAGE_ESSENCE.
		super.func_70645_a(source);
		List<EntityMageGuard> guards = getGuards();
		if (!guards.isEmpty()) {
			for (EntityMageGuard mageGuard : guards) {
				if (mageGuard != null) {
					EntityShadowReflection reflection = new EntityShadowReflection(field_70170_p);
					reflection.setAttributesFromEntity(mageGuard);
					EntityUtil.spawnEntityAndInit(field_70170_p, mageGuard.func_180425_c(), reflection);
					mageGuard.func_70106_y();
				}
			}
		}
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_BRAGADONTH, ModItems.MAGE_ESSENCE);
	}
	
	@Override
	public boolean func_184222_aU() { return false; }

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Bar progress is func_110143_aJ divided by func_110138_aP; for example, 200 of 400 gives
		// 0.5.
		if (shieldCount > 0)
			this.bossInfo.func_186745_a(BossInfo.Color.RED);
		else
			this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	@Override
	public void func_184178_b(EntityPlayerMP player)
	{
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(EntityPlayerMP player)
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// The destination is written as three ints only when set, and reading tests for
		// DestinationFirstX alone.
		compound.func_74768_a("ShieldCounterDP", shieldCount);
		compound.func_74768_a("ShieldCooldownDP", spawnShieldCooldown);
		compound.func_74768_a("TeleportDelayDP", teleportDelay);
		compound.func_74776_a("HpLastShieldDP", hpLastShield);
		compound.func_74757_a("FirstPhaseDP", firstPhase);
		if (destinationAfterFirstPhase != null) {
			compound.func_74768_a("DestinationFirstX", destinationAfterFirstPhase.func_177958_n());
			compound.func_74768_a("DestinationFirstY", destinationAfterFirstPhase.func_177956_o());
			compound.func_74768_a("DestinationFirstZ", destinationAfterFirstPhase.func_177952_p());
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Goes through setShieldCount so regenerationtime, the attribute and the synced value
		// follow the loaded count.
		setShieldCount(compound.func_74762_e("ShieldCounterDP"));
		spawnShieldCooldown = compound.func_74762_e("ShieldCooldownDP");
		teleportDelay = compound.func_74762_e("TeleportDelayDP");
		hpLastShield = compound.func_74760_g("HpLastShieldDP");
		firstPhase = compound.func_74767_n("FirstPhaseDP");
		if (compound.func_74764_b("DestinationFirstX"))
			destinationAfterFirstPhase = new BlockPos(compound.func_74762_e("DestinationFirstX"), compound.func_74762_e("DestinationFirstY"), compound.func_74762_e("DestinationFirstZ"));
	}
	
	@SideOnly(Side.CLIENT)
	public int getShieldCountRender() {
		// Client-only reader of the synced SHIELD_COUNT value.
		return this.field_70180_af.func_187225_a(SHIELD_COUNT);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SHIELD_COUNT, Integer.valueOf(shieldCount));
	}

	protected EntityBaseProjectile getArrow(float velocity) {
		// After the first phase, one shot in five (nextInt(5) == 0) is a summoning projectile
		// carrying a random name from additionalDefense. Otherwise the shot is an overcharged
		// scepter shot with damage 25.
		if (!firstPhase && field_70146_Z.nextInt(5) == 0) {
			String summonName = additionalDefense.get(field_70146_Z.nextInt(additionalDefense.size()));
			EntitySummoningProjectile projectile = new EntitySummoningProjectile(this.field_70170_p, this, summonName);
			projectile.setEnchantmentEffectsFromEntity(this, velocity);
			return projectile;
		}
		EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(this.field_70170_p, this);
        projectile.setEnchantmentEffectsFromEntity(this, velocity);
        projectile.setDamage(25.0D);
        return projectile;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		func_184609_a(EnumHand.MAIN_HAND);
		EntityBaseProjectile entityArrow = getArrow(distanceFactor);
		// Aim uses the horizontal offsets and a point a third of the target's height above the
		// bottom of its box. The vertical part is raised by 0.2 of d3, so a d3 of 10 adds 2.
		double d0 = target.field_70165_t - this.field_70165_t;
		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
		double d2 = target.field_70161_v - this.field_70161_v;
		double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		entityArrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.66F, 1.0F);
		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		this.field_70170_p.func_72838_d(entityArrow);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {}

	@Override
	public void attackSurrounding(List<EntityLivingBase> entitiesInRange) {
		// Fires one shot per entity in the list, up to 11 shots, since count > 10 is tested before
		// each shot. The first EntityUnrealBase or EntityShadowBase ends the whole loop, so later
		// entities are not shot either.
		int count = 0;
		for (EntityLivingBase e : entitiesInRange) {
			if (count > 10)
				break;
			if (e instanceof EntityUnrealBase || e instanceof EntityShadowBase)
				break;
			func_82196_d(e, 0.5F);
			count++;
		}
		// Any shot at all adds 1 to field_70181_x and plays TITAN_FIRE.
		if (count > 0) {
			this.field_70181_x += 1D;
			func_184185_a(ModSounds.TITAN_FIRE, 1.4F, 1.0F);
		}
	}

	@Override
	public boolean shouldAttackSurrounding() {
		// Surrounding attacks are reported only while shields count.
		return shieldCount > 0;
	}
	
	@Override
	public boolean canTeleport(boolean noTarget) {
		// No teleport in the first phase. With noTarget only the delay matters; otherwise
		// func_70638_az must also return null.
		if (firstPhase)
			return false;
		if (noTarget)
			return teleportDelay == 0;
		return teleportDelay == 0 && this.func_70638_az() == null;
	}

	@Override
	public void setTeleportDelay() {
		// 500 plus 0 to 9 steps of 20, so 500 to 680 ticks.
		this.teleportDelay = 500 + field_70146_Z.nextInt(10) * 20;
	}

	public BlockPos getDestinationAfterFirstPhase() {
		return destinationAfterFirstPhase;
	}

	public void setDestinationAfterFirstPhase(BlockPos destinationAfterFirstPhase) {
		// Read when the first phase ends; if it is still null then, the teleport is skipped.
		this.destinationAfterFirstPhase = destinationAfterFirstPhase;
		ShadowLandsMod.logger.info("mage destinationAfterFirstPhase was set successfully!");
	}

	@Override
	public int getShadowEnergy() {
		return 500;
	}
}
