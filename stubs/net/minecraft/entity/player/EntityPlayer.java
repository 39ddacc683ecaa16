// Stand-in for Minecraft 1.12.2's EntityPlayer: only what the mod uses.
package net.minecraft.entity.player;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	public final List<String> chatMessages = new ArrayList<>();
	public final List<String> actionBarMessages = new ArrayList<>();
	public IMerchant tradingWith;
	protected final String name;
	protected GameType gameType = GameType.SURVIVAL;
	private final CooldownTracker cooldowns = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();
	public EntityPlayer(World worldIn, String name) {
		super(worldIn);
		this.name = name;
		func_70105_a(0.6F, 1.8F);
	}
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Luck is not registered, unlike Minecraft's player.
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
	}
	public String func_70005_c_() {
		return name;
	}
	/**
	 * Fixed height; Minecraft lowers the eyes when sneaking, sleeping or gliding.
	 */
	public float func_70047_e() {
		return 1.62F;
	}
	/**
	 * Keeps the plain text in chatMessages instead of sending it to a client.
	 */
	public void func_145747_a(ITextComponent component) {
		chatMessages.add(component.func_150260_c());
	}
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		(actionBar ? actionBarMessages : chatMessages).add(component.func_150260_c());
	}
	public abstract boolean func_70003_b(int permLevel, String commandName);
	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}
	public void func_71033_a(GameType type) {
		gameType = type;
		type.func_77147_a(field_71075_bZ);
		if (type == GameType.SPECTATOR) field_71075_bZ.field_75100_b = true;
	}
	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}
	public FoodStats func_71024_bL() {
		return foodStats;
	}
	/**
	 * Empty, and EntityPlayerMP here does not override it, so no statistic is counted.
	 */
	public void func_71029_a(StatBase stat) {
	}
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (stack == null) stack = ItemStack.field_190927_a;
		if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}
	@Nullable
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		// No throw motion, pickup delay or toss event, unlike Minecraft's dropItem.
		return func_70099_a(stack, func_70047_e() - 0.3F);
	}
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		Object c = NetworkRegistry.openGui(this, mod, id, world, x, y, z);
		if (c instanceof Container) field_71070_bA = (Container) c;
	}
	public void func_180472_a(IMerchant merchant) {
		tradingWith = merchant;
		merchant.func_70932_a_(this);
	}
	/**
	 * Deals full damage with a fixed 0.4 knockback; Minecraft scales damage by attack cooldown,
	 * adds crits, sweeps and enchantments, and knocks back only when sprinting or enchanted.
	 */
	public void func_71059_n(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
		ItemStack held = func_184614_ca();
		if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
			func_130011_c(target);
			if (target instanceof EntityLivingBase) {
				((EntityLivingBase) target).func_70653_a(this, 0.4F, field_70165_t - target.field_70165_t, field_70161_v - target.field_70161_v);
				if (!held.func_190926_b()) held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
			}
		}
	}
	public boolean func_190775_a(Entity e, EnumHand hand) {
		if (e instanceof EntityLiving && ((EntityLiving) e).func_184230_a(this, hand)) return true;
		ItemStack stack = func_184586_b(hand);
		return !stack.func_190926_b() && e instanceof EntityLivingBase && stack.func_111282_a(this, (EntityLivingBase) e, hand);
	}
	public void func_71053_j() {
		if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		// Minecraft ticks cooldowns and inventory items on clients too.
		if (field_70170_p.field_72995_K) return;
		cooldowns.func_185144_a();
		if (field_71070_bA != null && !field_71070_bA.func_75145_c(this)) func_71053_j();
		if (field_71070_bA != null) field_71070_bA.func_75142_b();
		for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
			ItemStack s = field_71071_by.field_70462_a.get(i);
			if (!s.func_190926_b()) s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		for (ItemStack s : field_71071_by.field_184439_c) if (!s.func_190926_b()) s.func_77973_b().func_77663_a(s, field_70170_p, this, 0, field_71071_by.field_70461_c == 0);
		for (ItemStack s : field_71071_by.field_70460_b) if (!s.func_190926_b()) s.func_77973_b().onArmorTick(field_70170_p, this, s);
		baubles.api.BaublesApi.tickWorn(this);
		if (func_110143_aJ() > 0.0F && !func_175149_v())
			for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) if (!e.field_70128_L) e.func_70100_b_(this);
	}
	/**
	 * Only counts; Minecraft drops experience and removes the entity when the count reaches 20.
	 */
	protected void func_70609_aI() {
		field_70725_aQ++;
	}
	public void func_70645_a(DamageSource cause) {
		boolean wasDead = field_70729_aU;
		super.func_70645_a(cause);
		if (wasDead || !field_70729_aU || field_70170_p.field_72995_K || func_175149_v() || field_70170_p.func_82736_K().func_82766_b("keepInventory")) return;
		// Minecraft first destroys Curse of Vanishing items and scatters the rest randomly.
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) if (!field_71071_by.func_70301_a(i).func_190926_b()) func_71019_a(field_71071_by.func_70304_b(i), false);
	}
	public boolean func_189652_ae() {
		return field_71075_bZ.field_75100_b;
	}
	public void func_180430_e(float distance, float damageMultiplier) {
		if (!field_71075_bZ.field_75101_c) super.func_180430_e(distance, damageMultiplier);
	}
	/**
	 * Only the out-of-world check is kept; Minecraft also scales damage by difficulty.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) return false;
		return super.func_70097_a(source, amount);
	}
	protected void func_70675_k(float damage) {
		for (ItemStack s : field_71071_by.field_70460_b) if (s.func_77973_b() instanceof ItemArmor) s.func_77972_a(Math.max(1, (int) (damage / 4.0F)), this);
	}
	protected void func_190629_c(EntityLivingBase attacker) {
		super.func_190629_c(attacker);
		if (attacker.func_184614_ca().func_77973_b().canDisableShield(attacker.func_184614_ca(), func_184607_cu(), this, attacker)) func_190777_m(true);
	}
	/**
	 * Minecraft adds 0.05 per efficiency level to this chance.
	 */
	public void func_190777_m(boolean forced) {
		float chance = 0.25F;
		if (forced) chance += 0.75F;
		if (field_70146_Z.nextFloat() >= chance) return;
		func_184811_cZ().func_185145_a(func_184607_cu().func_77973_b(), 100);
		func_184602_cy();
	}
	protected void func_184590_k(float damage) {
		if (damage >= 3.0F && func_184607_cu().func_77973_b().isShield(func_184607_cu(), this)) func_184607_cu().func_77972_a(1 + (int) damage, this);
	}
	public void func_70014_b(NBTTagCompound c) {
		super.func_70014_b(c);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack s = field_71071_by.func_70301_a(i);
			if (s.func_190926_b()) continue;
			NBTTagCompound t = s.func_77955_b(new NBTTagCompound());
			t.func_74768_a("Slot", i);
			list.func_74742_a(t);
		}
		c.func_74782_a("Inventory", list);
		c.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		c.func_74768_a("playerGameType", gameType.func_77148_a());
	}
	public void func_70037_a(NBTTagCompound c) {
		super.func_70037_a(c);
		field_71071_by.func_174888_l();
		NBTTagList list = c.func_150295_c("Inventory", 10);
		for (int i = 0; i < list.func_74745_c(); i++) field_71071_by.func_70299_a(list.func_150305_b(i).func_74762_e("Slot"), new ItemStack(list.func_150305_b(i)));
		field_71071_by.field_70461_c = c.func_74762_e("SelectedItemSlot");
		for (GameType t : GameType.values()) if (t.func_77148_a() == c.func_74762_e("playerGameType")) func_71033_a(t);
	}
}
