// Stand-in for Minecraft 1.12.2's Item: only what the mod uses.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	protected static final UUID field_111210_e = UUID.fromString("B1248ABB-E8D5-41EA-9CB4-093B1D5A5AC0");
	protected static final UUID field_185050_h = UUID.fromString("5A3DC81F-BE90-421F-AE27-54E39DCF87E9");
	protected static Random field_77697_d = new Random();
	private int maxStack = 64;
	private int maxDamage;
	private boolean subtypes;
	private Item containerItem;
	private CreativeTabs tab;
	private String translationKey = "";
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();

	public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
		properties.put(key, getter);
	}

	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? net.minecraft.init.Items.field_190931_a : item;
	}

	public Item func_77625_d(int size) {
		maxStack = size;
		return this;
	}

	public int getItemStackLimit(ItemStack stack) {
		return maxStack;
	}

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		// Setting a positive durability also forces a stack limit of one in this stub; Minecraft's
		// setMaxDamage leaves the stack limit alone.
		if (damage > 0) maxStack = 1;
		return this;
	}

	public int getMaxDamage(ItemStack stack) {
		return maxDamage;
	}

	/**
	 * Minecraft also counts an item with subtypes as damageable when its stack limit is one; this
	 * stub never does.
	 */
	public boolean func_77645_m() {
		return maxDamage > 0 && !subtypes;
	}

	public int getDamage(ItemStack stack) {
		return stack.damageValue;
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.damageValue = Math.max(0, damage);
	}

	public Item func_77627_a(boolean has) {
		subtypes = has;
		return this;
	}

	public boolean func_77614_k() {
		return subtypes;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tab;
	}

	/**
	 * Minecraft also answers true for the search tab whenever the item has a tab; this stub
	 * matches the item's own tab only.
	 */
	protected boolean func_194125_a(CreativeTabs target) {
		return target != null && func_77640_w() == target;
	}

	public void func_150895_a(CreativeTabs target, NonNullList<ItemStack> items) {
		if (func_194125_a(target)) items.add(new ItemStack(this));
	}

	public Item func_77655_b(String key) {
		translationKey = "item." + key;
		return this;
	}

	public String func_77658_a() {
		return translationKey;
	}

	public String func_77667_c(ItemStack stack) {
		return translationKey;
	}

	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77642_a(Item container) {
		containerItem = container;
		return this;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return containerItem != null;
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return containerItem == null ? ItemStack.field_190927_a : new ItemStack(containerItem);
	}

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) toolClasses.remove(toolClass);
		else toolClasses.put(toolClass, level);
	}

	public Set<String> getToolClasses(ItemStack stack) {
		return toolClasses.keySet();
	}

	public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) {
		Integer level = toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}

	public float func_150893_a(ItemStack stack, IBlockState state) {
		return 1.0F;
	}

	/**
	 * Minecraft's base Item returns false here; this stub returns true when the block names no
	 * harvest tool or this item's level for that tool reaches the block's level.
	 */
	public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
		String tool = state.func_177230_c().getHarvestTool(state);
		return tool == null || getHarvestLevel(stack, tool, null, state) >= state.func_177230_c().getHarvestLevel(state);
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
		return false;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
	}

	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	public boolean func_77616_k(ItemStack stack) {
		return maxStack == 1 && func_77645_m();
	}

	public int func_77619_b() {
		return 0;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	public boolean func_77662_d() {
		return false;
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return HashMultimap.<String, AttributeModifier>create();
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return func_111205_h(slot);
	}

	/**
	 * This stub uses the enchantability test; Forge's version asks whether the enchantment's type
	 * can enchant the item.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return func_77616_k(stack);
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public void onHorseArmorTick(World world, EntityLiving horse, ItemStack armor) {
	}

	/**
	 * Always false here; Forge's version is true for the vanilla shield item.
	 */
	public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
		return false;
	}

	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
		return false;
	}

	private net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer teisr;

	public void setTileEntityItemStackRenderer(net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer teisr) {
		this.teisr = teisr;
	}

	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		return this instanceof ItemAxe;
	}

	public static class ToolMaterial {
		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float attackDamage;
		private ItemStack repairItem = ItemStack.field_190927_a;

		public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = attackDamage;
		}

		public int func_77996_d() {
			return harvestLevel;
		}

		public int func_77997_a() {
			return maxUses;
		}

		public float func_77998_b() {
			return efficiency;
		}

		public float func_78000_c() {
			return attackDamage;
		}

		public ToolMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}

		public ItemStack getRepairItemStack() {
			return repairItem;
		}
	}
}
