// Stand-in for Minecraft 1.12.2's EntityLivingBase: only what the mod uses.
package net.minecraft.entity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Potion, PotionEffect> potions = new LinkedHashMap<>();
	private final ItemStack[] equipment = new ItemStack[6], lastEquipment = new ItemStack[6];
	private float health, absorption, lastDamage;
	protected boolean field_70729_aU, field_70703_bu;
	public int field_70725_aQ, field_70737_aN, field_70771_an = 20;
	protected int field_70708_bq, field_70718_bc;
	protected EntityPlayer field_70717_bb;
	public float field_70761_aq, field_70759_as, field_70721_aZ, field_184618_aE, field_184619_aG, field_70747_aH = 0.02F, field_70702_br, field_70701_bs, field_191988_bg;
	public boolean field_82175_bq;
	public EnumHand field_184622_au = EnumHand.MAIN_HAND;
	public int field_110158_av;
	public float field_70733_aJ, field_70732_aI;
	private float aiMoveSpeed;
	private EntityLivingBase revengeTarget;
	private int revengeTimer, lastAttackedTime;
	private Entity lastAttacked;
	private ItemStack activeItem;
	private int activeCount;
	private EnumHand activeHand = EnumHand.MAIN_HAND;
	private BlockPos prevBlockPos;
	private int air = 300;
	public EntityLivingBase(World worldIn) {
		super(worldIn);
		Arrays.fill(equipment, ItemStack.field_190927_a);
		Arrays.fill(lastEquipment, ItemStack.field_190927_a);
		activeItem = ItemStack.field_190927_a;
		func_110147_ax();
		func_70606_j(func_110138_aP());
		field_70759_as = field_70761_aq = field_70177_z = (float) (Math.random() * Math.PI * 2.0D);
		field_70138_W = 0.6F;
	}
	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}
	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}
	public IAttributeInstance func_110148_a(IAttribute a) {
		return attributes.func_111151_a(a);
	}
	public float func_110143_aJ() {
		return health;
	}
	public void func_70606_j(float h) {
		health = MathHelper.func_76131_a(h, 0.0F, func_110138_aP());
	}
	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}
	/**
	 * No LivingHealEvent is posted here, unlike Forge, so listeners cannot change or cancel
	 * healing.
	 */
	public void func_70691_i(float amount) {
		if (health > 0.0F) func_70606_j(health + amount);
	}
	public float func_110139_bj() {
		return absorption;
	}
	public void func_110149_m(float a) {
		absorption = Math.max(0.0F, a);
	}
	public int func_70658_aO() {
		return MathHelper.func_76128_c(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
	}
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	public boolean func_70631_g_() {
		return false;
	}
	public boolean func_70648_aU() {
		return false;
	}
	/**
	 * Always false here, while Minecraft checks the block at the entity's position, so the ladder
	 * branches in travel never run.
	 */
	public boolean func_70617_f_() {
		return false;
	}
	public boolean func_70067_L() {
		return !field_70128_L;
	}
	public boolean func_70104_M() {
		return func_70089_S();
	}
	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}
	/**
	 * Always loses one unit here; Minecraft's Respiration enchantment can skip the loss.
	 */
	protected int func_70682_h(int air) {
		return air - 1;
	}
	protected SoundEvent func_184588_d(int height) {
		return null;
	}
	protected float func_189749_co() {
		return 0.8F;
	}
	protected void func_184594_b(BlockPos pos) {
	}
	@Nullable
	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}
	public int func_142015_aE() {
		return revengeTimer;
	}
	public void func_70604_c(@Nullable EntityLivingBase e) {
		revengeTarget = e;
		revengeTimer = field_70173_aa;
	}
	@Nullable
	public EntityLivingBase func_110144_aD() {
		return lastAttacked instanceof EntityLivingBase ? (EntityLivingBase) lastAttacked : null;
	}
	public int func_142013_aG() {
		return lastAttackedTime;
	}
	public void func_130011_c(Entity e) {
		lastAttacked = e;
		lastAttackedTime = field_70173_aa;
	}
	/**
	 * Always true here; Minecraft refuses regeneration and poison for undead creatures.
	 */
	public boolean func_70687_e(PotionEffect effect) {
		return true;
	}
	public boolean func_70644_a(Potion p) {
		return potions.containsKey(p);
	}
	@Nullable
	public PotionEffect func_70660_b(Potion p) {
		return potions.get(p);
	}
	public Collection<PotionEffect> func_70651_bq() {
		return potions.values();
	}
	public void func_70690_d(PotionEffect effect) {
		if (!func_70687_e(effect)) return;
		PotionEffect old = potions.get(effect.func_188419_a());
		if (old == null) {
			potions.put(effect.func_188419_a(), effect);
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
		} else {
			old.func_76452_a(effect);
			old.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
			old.func_188419_a().func_111185_a(this, attributes, old.func_76458_c());
		}
	}
	@Nullable
	public PotionEffect func_184596_c(@Nullable Potion p) {
		PotionEffect e = potions.remove(p);
		if (e != null) p.func_111187_a(this, attributes, e.func_76458_c());
		return e;
	}
	public void func_184589_d(Potion p) {
		func_184596_c(p);
	}
	protected void func_70679_bo() {
		for (Potion p : new ArrayList<>(potions.keySet())) {
			PotionEffect e = potions.get(p);
			if (e != null && !e.func_76455_a(this) && !field_70170_p.field_72995_K) func_184596_c(p);
		}
	}
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment[slot.ordinal()];
	}
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment[slot.ordinal()] = stack == null ? ItemStack.field_190927_a : stack;
	}
	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}
	public ItemStack func_184592_cb() {
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}
	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}
	public Iterable<ItemStack> func_184193_aE() {
		List<ItemStack> l = new ArrayList<>();
		for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) if (s.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) l.add(func_184582_a(s));
		return l;
	}
	public Iterable<ItemStack> func_184214_aD() {
		return Arrays.asList(func_184614_ca(), func_184592_cb());
	}
	private void updateEquipmentModifiers() {
		for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) {
			ItemStack old = lastEquipment[s.ordinal()], now = func_184582_a(s);
			if (ItemStack.func_77989_b(old, now)) continue;
			if (!old.func_190926_b()) attributes.func_111148_a(old.func_111283_C(s));
			if (!now.func_190926_b()) attributes.func_111147_b(now.func_111283_C(s));
			lastEquipment[s.ordinal()] = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
		}
	}
	/**
	 * No item-use-start event is posted here, unlike Forge, so listeners cannot change the
	 * duration or cancel it.
	 */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr()) return;
		activeItem = stack;
		activeCount = stack.func_77973_b().func_77626_a(stack);
		activeHand = hand;
	}
	public boolean func_184587_cr() {
		return !activeItem.func_190926_b();
	}
	public ItemStack func_184607_cu() {
		return activeItem;
	}
	public int func_184605_cv() {
		return activeCount;
	}
	public void func_184597_cx() {
		if (!activeItem.func_190926_b()) activeItem.func_77973_b().func_77615_a(activeItem, field_70170_p, this, activeCount);
		func_184602_cy();
	}
	public void func_184602_cy() {
		activeItem = ItemStack.field_190927_a;
		activeCount = 0;
	}
	public boolean func_184585_cz() {
		return func_184587_cr() && activeItem.func_77973_b().func_77661_b(activeItem) == EnumAction.BLOCK && activeItem.func_77973_b().func_77626_a(activeItem) - activeCount >= 5;
	}
	protected void func_71036_o() {
		if (activeItem.func_190926_b()) return;
		ItemStack result = activeItem.func_77973_b().func_77654_b(activeItem, field_70170_p, this);
		func_184602_cy();
		func_184611_a(activeHand, result);
	}
	private void updateActiveHand() {
		if (!func_184587_cr()) return;
		if (func_184586_b(activeHand) != activeItem) {
			func_184602_cy();
			return;
		}
		if (--activeCount <= 0 && !field_70170_p.field_72995_K) func_71036_o();
	}
	/**
	 * The swing counter is not restarted here, unlike Minecraft, which resets it and sends an
	 * animation packet on servers.
	 */
	public void func_184609_a(EnumHand hand) {
		field_82175_bq = true;
		field_184622_au = hand;
	}
	/**
	 * Swing length is fixed at 6 ticks here; Minecraft shortens it with Haste and lengthens it
	 * with Mining Fatigue.
	 */
	protected void func_82168_bl() {
		field_70732_aI = field_70733_aJ;
		if (field_82175_bq && ++field_110158_av >= 6) {
			field_110158_av = 0;
			field_82175_bq = false;
		}
		field_70733_aJ = field_110158_av / 6.0F;
	}
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		updateActiveHand();
		if (!field_70170_p.field_72995_K) updateEquipmentModifiers();
		func_82168_bl();
		func_70636_d();
		// Head and body yaw snap to the facing yaw each tick here, where Minecraft turns the body
		// gradually toward its movement.
		field_70759_as = field_70761_aq = field_70177_z;
		field_184618_aE = field_70721_aZ;
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		field_70721_aZ += (Math.min(1.0F, MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F) - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
	}
	public void func_70030_z() {
		super.func_70030_z();
		// Air drops whenever the body is in water, not only the head as in Minecraft, and Water
		// Breathing is ignored.
		if (func_70089_S() && func_70090_H() && !func_70648_aU()) {
			air = func_70682_h(air);
			if (air <= -20) {
				air = 0;
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else air = 300;
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		if (!pos.equals(prevBlockPos)) {
			prevBlockPos = pos;
			func_184594_b(pos);
		}
		if (field_70737_aN > 0) field_70737_aN--;
		if (field_70172_ad > 0) field_70172_ad--;
		if (health <= 0.0F) func_70609_aI();
		if (field_70718_bc > 0) field_70718_bc--;
		else field_70717_bb = null;
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) func_70604_c(null);
		func_70679_bo();
	}
	/**
	 * Unlike Minecraft, no experience is dropped when the corpse is removed.
	 */
	protected void func_70609_aI() {
		if (++field_70725_aQ >= 20) func_70106_y();
	}
	public void func_70636_d() {
		if (Math.abs(field_70159_w) < 0.003D) field_70159_w = 0.0D;
		if (Math.abs(field_70181_x) < 0.003D) field_70181_x = 0.0D;
		if (Math.abs(field_70179_y) < 0.003D) field_70179_y = 0.0D;
		if (health <= 0.0F) {
			field_70703_bu = false;
			field_70702_br = field_70701_bs = field_191988_bg = 0.0F;
		} else if (!field_70170_p.field_72995_K) func_70626_be();
		if (field_70703_bu && func_70090_H()) field_70181_x += 0.04D;
		else if (field_70703_bu && field_70122_E) func_70664_aZ();
		field_70702_br *= 0.98F;
		field_191988_bg *= 0.98F;
		if (!func_184218_aH()) func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
		if (!field_70170_p.field_72995_K) for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ())) if (e.func_70104_M()) func_82167_n(e);
	}
	protected void func_70626_be() {
	}
	protected void func_82167_n(Entity e) {
		double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v, d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01D) return;
		dx = dx / d * 0.05D;
		dz = dz / d * 0.05D;
		if (!func_184207_aI()) func_70024_g(-dx, 0.0D, -dz);
		if (!e.func_184207_aI()) e.func_70024_g(dx, 0.0D, dz);
	}
	protected float func_175134_bD() {
		return 0.42F;
	}
	/**
	 * No sprint-jump boost and no LivingJumpEvent here, unlike Minecraft with Forge.
	 */
	protected void func_70664_aZ() {
		field_70181_x = func_175134_bD();
		PotionEffect boost = func_70660_b(MobEffects.field_76430_j);
		if (boost != null) field_70181_x += (boost.func_76458_c() + 1) * 0.1F;
		field_70160_al = true;
	}
	public void func_70637_d(boolean jumping) {
		field_70703_bu = jumping;
	}
	public float func_70689_ay() {
		return aiMoveSpeed;
	}
	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}
	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = strafe * strafe + up * up + forward * forward;
		if (f < 1.0E-4F) return;
		f = friction / Math.max(1.0F, MathHelper.func_76129_c(f));
		float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F), cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
		field_70159_w += (strafe * f) * cos - (forward * f) * sin;
		field_70181_x += up * f;
		field_70179_y += (forward * f) * cos + (strafe * f) * sin;
	}
	public void func_191986_a(float strafe, float vertical, float forward) {
		if (func_70090_H()) {
			func_191958_b(strafe, vertical, forward, 0.02F);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			float slow = func_189749_co();
			field_70159_w *= slow;
			field_70181_x = field_70181_x * 0.8D - 0.02D;
			field_70179_y *= slow;
			return;
		}
		// Minecraft takes ground friction from the block underfoot, so ice slides; here it is
		// fixed.
		float friction = field_70122_E ? 0.546F : 0.91F;
		float speed = field_70122_E ? func_70689_ay() * 0.16277136F / (friction * friction * friction) : field_70747_aH;
		func_191958_b(strafe, vertical, forward, speed);
		if (func_70617_f_()) {
			field_70143_R = 0.0F;
			if (field_70181_x < -0.15D) field_70181_x = -0.15D;
		}
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if (field_70123_F && func_70617_f_()) field_70181_x = 0.2D;
		if (!func_189652_ae()) field_70181_x -= 0.08D;
		field_70181_x *= 0.98D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}
	public void func_180430_e(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		super.func_180430_e(event.getDistance(), event.getDamageMultiplier());
		// Jump Boost does not reduce fall damage here as it does in Minecraft; a fall of 5 with
		// multiplier 1 gives ceil(2) = 2.
		int i = MathHelper.func_76123_f((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (i > 0) func_70097_a(DamageSource.field_76379_h, i);
	}
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p.field_72995_K) return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
		if (health <= 0.0F) return false;
		if (source.func_76347_k() && func_70644_a(MobEffects.field_76426_n)) return false;
		// Blocks from any direction here; Minecraft only blocks damage whose source lies in front
		// of the entity.
		if (amount > 0.0F && func_184585_cz() && !source.func_76363_c()) {
			func_184590_k(amount);
			if (!source.func_76352_a() && source.func_76364_f() instanceof EntityLivingBase) func_190629_c((EntityLivingBase) source.func_76364_f());
			return false;
		}
		field_70708_bq = 0;
		boolean first = true;
		if (field_70172_ad > field_70771_an / 2.0F) {
			if (amount <= lastDamage) return false;
			func_70665_d(source, amount - lastDamage);
			lastDamage = amount;
			first = false;
		} else {
			lastDamage = amount;
			field_70172_ad = field_70771_an;
			field_70737_aN = 10;
			func_70665_d(source, amount);
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (first && attacker != null) {
			double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
			if (dx * dx + dz * dz < 1.0E-4D) dx = (Math.random() - Math.random()) * 0.01D;
			func_70653_a(attacker, 0.4F, dx, dz);
		}
		// No Totem of Undying check, hurt or death sound here, unlike Minecraft.
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}
	protected void func_190629_c(EntityLivingBase attacker) {
		attacker.func_70653_a(this, 0.5F, field_70165_t - attacker.field_70165_t, field_70161_v - attacker.field_70161_v);
	}
	protected void func_184590_k(float damage) {
	}
	protected void func_70675_k(float damage) {
	}
	protected float func_70655_b(DamageSource source, float amount) {
		if (source.func_76363_c()) return amount;
		func_70675_k(amount);
		float armor = func_70658_aO(), tough = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
		float f = MathHelper.func_76131_a(armor - amount / (2.0F + tough / 4.0F), armor * 0.2F, 20.0F);
		return amount * (1.0F - f / 25.0F);
	}
	/**
	 * Protection enchantments are not applied here, unlike Minecraft.
	 */
	protected float func_70672_c(DamageSource source, float amount) {
		PotionEffect res = func_70660_b(MobEffects.field_76429_m);
		if (res != null && source != DamageSource.field_76380_i) amount = Math.max(0.0F, amount * (25 - (res.func_76458_c() + 1) * 5) / 25.0F);
		return amount;
	}
	protected void func_70665_d(DamageSource source, float amount) {
		if (func_180431_b(source)) return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return;
		amount = func_70672_c(source, func_70655_b(source, event.getAmount()));
		float left = Math.max(amount - absorption, 0.0F);
		func_110149_m(absorption - (amount - left));
		if (left != 0.0F) func_70606_j(health - left);
	}
	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
		LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, attacker, strength, xRatio, zRatio);
		if (event.isCanceled()) return;
		strength = event.getStrength();
		xRatio = event.getRatioX();
		zRatio = event.getRatioZ();
		float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
		if (f < 1.0E-4F || field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
		field_70160_al = true;
		field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
		field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
		if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
	}
	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)) || field_70729_aU) return;
		field_70729_aU = true;
		Entity killer = cause.func_76346_g();
		if (killer instanceof EntityLivingBase) ((EntityLivingBase) killer).func_70074_a(this);
		if (!field_70170_p.field_72995_K && func_146066_aG() && field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
			// Looting is always 0 and drops are not collected for a LivingDropsEvent, unlike
			// Minecraft with Forge.
			func_184610_a(field_70718_bc > 0, 0, cause);
			func_82160_b(field_70718_bc > 0, 0);
		}
		field_70170_p.func_72960_a(this, (byte) 3);
	}
	public void func_70074_a(EntityLivingBase killed) {
	}
	protected boolean func_146066_aG() {
		return true;
	}
	@Nullable
	protected ResourceLocation func_184647_J() {
		return null;
	}
	protected void func_184610_a(boolean wasRecentlyHit, int looting, DamageSource source) {
		func_70628_a(wasRecentlyHit, looting);
	}
	protected void func_70628_a(boolean wasRecentlyHit, int looting) {
	}
	protected void func_82160_b(boolean wasRecentlyHit, int looting) {
	}
	/**
	 * Moves to the exact target height; Minecraft first drops down to solid ground and rejects any
	 * liquid, not only water.
	 */
	public boolean func_184595_k(double x, double y, double z) {
		double ox = field_70165_t, oy = field_70163_u, oz = field_70161_v;
		func_70634_a(x, y, z);
		if (!field_70170_p.func_184144_a(this, func_174813_aQ()).isEmpty() || func_70090_H()) {
			func_70634_a(ox, oy, oz);
			return false;
		}
		return true;
	}
	public void func_70014_b(NBTTagCompound c) {
		c.func_74776_a("Health", health);
		c.func_74776_a("AbsorptionAmount", absorption);
		NBTTagList list = new NBTTagList();
		for (PotionEffect e : potions.values()) list.func_74742_a(e.func_82719_a(new NBTTagCompound()));
		c.func_74782_a("ActiveEffects", list);
		NBTTagList base = new NBTTagList();
		for (IAttributeInstance i : attributes.func_111146_a()) {
			NBTTagCompound a = new NBTTagCompound();
			a.func_74778_a("Name", i.func_111123_a().func_111108_a());
			// Only base values are saved here; Minecraft also saves attribute modifiers and hurt
			// and death timers.
			a.func_74780_a("Base", i.func_111125_b());
			base.func_74742_a(a);
		}
		c.func_74782_a("Attributes", base);
	}
	public void func_70037_a(NBTTagCompound c) {
		NBTTagList base = c.func_150295_c("Attributes", 10);
		for (int k = 0; k < base.func_74745_c(); k++) {
			IAttributeInstance i = attributes.func_111152_a(base.func_150305_b(k).func_74779_i("Name"));
			if (i != null) i.func_111128_a(base.func_150305_b(k).func_74769_h("Base"));
		}
		NBTTagList list = c.func_150295_c("ActiveEffects", 10);
		for (int k = 0; k < list.func_74745_c(); k++) {
			PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(k));
			if (e != null) func_70690_d(e);
		}
		absorption = c.func_74760_g("AbsorptionAmount");
		if (c.func_74764_b("Health")) func_70606_j(c.func_74760_g("Health"));
	}
}
