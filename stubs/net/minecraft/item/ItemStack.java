// Stand-in for Minecraft 1.12.2's ItemStack: only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	int damageValue;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.damageValue = Math.max(0, meta);
	}

	public ItemStack(NBTTagCompound nbt) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) tag = nbt.func_74775_l("tag");
	}

	public Item func_77973_b() {
		return func_190926_b() ? net.minecraft.init.Items.field_190931_a : item;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == net.minecraft.init.Items.field_190931_a || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int n) {
		count += n;
	}

	public void func_190918_g(int n) {
		count -= n;
	}

	public int func_77976_d() {
		return func_190926_b() ? 64 : item.getItemStackLimit(this);
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1 && !(func_77984_f() && func_77951_h());
	}

	public int func_77952_i() {
		return func_190926_b() ? 0 : item.getDamage(this);
	}

	public int func_77960_j() {
		return damageValue;
	}

	public void func_77964_b(int damage) {
		if (!func_190926_b()) item.setDamage(this, damage);
	}

	public int func_77958_k() {
		return func_190926_b() ? 0 : item.getMaxDamage(this);
	}

	/**
	 * The real method also treats a stack whose tag sets Unbreakable as not damageable, but this
	 * stub never reads that tag.
	 */
	public boolean func_77984_f() {
		return !func_190926_b() && item.getMaxDamage(this) > 0 && !item.func_77614_k();
	}

	public boolean func_77951_h() {
		return func_77984_f() && func_77952_i() > 0;
	}

	/**
	 * There is no Unbreaking roll, break animation or broken-item statistic here. The real method
	 * has these, and otherwise it also shrinks the stack and resets the damage once the damage
	 * passes the maximum.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77984_f()) return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
		func_77964_b(func_77952_i() + amount);
		if (func_77952_i() > func_77958_k()) {
			func_190918_g(1);
			damageValue = 0;
		}
	}

	public boolean func_111282_a(EntityPlayer player, EntityLivingBase entity, EnumHand hand) {
		return !func_190926_b() && item.func_111207_a(this, player, entity, hand);
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public void func_77983_a(String key, NBTBase value) {
		if (tag == null) tag = new NBTTagCompound();
		tag.func_74782_a(key, value);
	}

	public NBTTagList func_77986_q() {
		return tag != null ? tag.func_150295_c("ench", 10) : new NBTTagList();
	}

	public boolean func_77948_v() {
		return func_77986_q().func_74745_c() > 0;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count, damageValue);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		int n = Math.min(amount, count);
		ItemStack split = func_77946_l();
		split.func_190920_e(n);
		func_190918_g(n);
		return split;
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && damageValue == other.damageValue;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b()) return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public String func_82833_r() {
		if (tag != null && tag.func_150297_b("display", 10)) {
			NBTTagCompound display = tag.func_74775_l("display");
			if (display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
		}
		return func_77973_b().func_77653_i(this);
	}

	/**
	 * The real method first uses any AttributeModifiers list in the stack's tag. This stub always
	 * asks the item.
	 */
	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111283_C(net.minecraft.inventory.EntityEquipmentSlot slot) {
		return func_190926_b() ? com.google.common.collect.HashMultimap.create() : func_77973_b().getAttributeModifiers(slot, this);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) func_190916_E());
		nbt.func_74777_a("Damage", (short) damageValue);
		if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
		return nbt;
	}

	public NBTTagCompound serializeNBT() {
		return func_77955_b(new NBTTagCompound());
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + damageValue;
	}
}
