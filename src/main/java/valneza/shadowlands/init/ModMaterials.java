/*
 * Defines the mod's tool and armor materials as static constants built through Forge's EnumHelper
 * when the class loads, holds string keys for custom item attributes, and registers the mod's
 * ores, ingots, nuggets, gems, dusts, blocks and wood under ore dictionary names. The materials
 * exist as soon as the class is touched. registerOreDictionary must be called explicitly, after
 * the ModBlocks and ModItems fields it reads have been filled in.
 */
package valneza.shadowlands.init;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

public class ModMaterials {
	/** ENERGY SHARD */
	public static final Item.ToolMaterial TOOL_ENERGY = EnumHelper.addToolMaterial("dpenergy", 3, 2617, 15F, 5F, 30);
	/**
	 * Arguments are name, harvest level, max uses, efficiency, damage bonus and enchantability.
	 * This one has 20 uses and enchantability 1, so items built on it wear out quickly and barely
	 * enchant.
	 */
	public static final Item.ToolMaterial TOOL_PUSHING_ROD = EnumHelper.addToolMaterial("dppushingrod", 1, 20, 1F, 1F, 1);
	/** SHADOW FRAGMENT */
	public static final Item.ToolMaterial TOOL_SHADOW = EnumHelper.addToolMaterial("dpshadow", 3, 9341, 16F, 7F, 28);
	/** UNREAL METAL */
	public static final Item.ToolMaterial TOOL_UNREAL = EnumHelper.addToolMaterial("dpunreal", 4, 100, 17F, 1F, 10);
	/**
	 * Harvest level 0, only 3 uses and a damage bonus of -1, which lowers an item's damage rather
	 * than raising it. Efficiency is passed as the int 1 and widened to float.
	 */
	public static final Item.ToolMaterial TOOL_SPIDER_FANGS = EnumHelper.addToolMaterial("dpWaterSpiderFangs", 0, 3, 1, -1F, 15);
	/**
	 * A damage bonus of 26 is by far the highest of these tool materials, while harvest level 2
	 * and efficiency 6 are below the shadow and unreal ones.
	 */
	public static final Item.ToolMaterial TOOL_TITAN = EnumHelper.addToolMaterial("dptitan", 2, 2000, 6F, 26F, 21);
	/** 1.5 DAMAGE / 15 ENCHANT  */
	public static final Item.ToolMaterial TOOL_ORMETAL = EnumHelper.addToolMaterial("ormetal", 1, 143, 6F, 1.5F, 15);
	public static final Item.ToolMaterial TOOL_DARK_ORMETAL = EnumHelper.addToolMaterial("ormetaldark", 2, 408, 8F, 3F, 15);
	/** ARMOR */
	public static final ItemArmor.ArmorMaterial ARMOR_DARK_DEPTHS = EnumHelper.addArmorMaterial("mdpDarkDepthsArmor", "shadowlands:darkdp", 24, new int[]{2, 6, 7, 2}, 15, SoundEvents.field_187725_r, 0F);	
	/**
	 * Arguments are name, texture prefix, durability factor, protection per slot in the order
	 * boots, leggings, chestplate, helmet, then enchantability, equip sound and toughness. Each
	 * piece's durability is the factor times the vanilla per-slot base, so a chestplate here lasts
	 * 61 * 16 = 976 uses.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_ENERGY = EnumHelper.addArmorMaterial("mdpEnergyArmor", "shadowlands:energy", 61, new int[]{3, 6, 8, 3}, 26, SoundEvents.field_187716_o, 2.5F);
	/**
	 * A full set gives 4+8+10+4 = 26 protection points with toughness 3, the highest here, shared
	 * only with ARMOR_UNREAL_SHADOW.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_SHADOW = EnumHelper.addArmorMaterial("mdpShadowArmor", "shadowlands:shadow", 115, new int[]{4, 8, 10, 4}, 25, SoundEvents.field_187716_o, 3F);
	/**
	 * Same protection, enchantability and toughness as ARMOR_SHADOW, but a durability factor of 10
	 * instead of 115, so a chestplate breaks after 160 uses instead of 1840.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_UNREAL_SHADOW = EnumHelper.addArmorMaterial("mdpShadowArmorUnreal", "shadowlands:unreal_shadow", 10, new int[]{4, 8, 10, 4}, 25, SoundEvents.field_187716_o, 3F);
	public static final ItemArmor.ArmorMaterial ARMOR_MAGE = EnumHelper.addArmorMaterial("mdpMageArmor", "shadowlands:mage", 57, new int[]{3, 6, 8, 3}, 30, SoundEvents.field_187728_s, 0F);
	public static final ItemArmor.ArmorMaterial ARMOR_SCALE = EnumHelper.addArmorMaterial("mdpScaleArmor", "shadowlands:scale", 42, new int[]{3, 6, 8, 3}, 17, SoundEvents.field_187716_o, 1F);
	/**
	 * Protection is one point above ARMOR_SCALE in every slot, at roughly a quarter of its
	 * durability factor (11 against 42).
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_UNREAL_SCALE = EnumHelper.addArmorMaterial("mdpScaleArmorUnreal", "shadowlands:unreal_scale", 11, new int[]{4, 7, 9, 4}, 18, SoundEvents.field_187716_o, 2F);
	
	/**
	 * Nothing in this class registers or reads these keys. Other code that matches on them should
	 * refer to these constants so the spelling stays in step.
	 */
	public static final String ATTRIBUTE_SCEPTER_PROJECTILE_DMG = "dpScepterProjDamage";
	public static final String ATTRIBUTE_ENERGY_CONSUME = "dpScepterEnergyConsume";
	public static final String ATTRIBUTE_KNOCKBACK_REDUCTION = "dpArmorKnockbackReduction";
	public static final String ATTRIBUTE_FALL_DMG_REDUCTION = "dpArmorFallDmgReduction";
	public static final String ATTRIBUTE_PERCENT_DMG_REDUCTION = "dpArmorPercentDmgReduction";
	public static final String ATTRIBUTE_PERCENT_MAGIC_REDUCTION = "dpArmorPercentMagicReduction";
	public static final String ATTRIBUTE_PERCENT_ICE_RELICT_REDUCTION = "dpArmorPercentIceRelictReduction";
	public static final String ATTRIBUTE_PERCENT_UNREAL_REDUCTION = "dpArmorPercentUnrealReduction";
	public static final String ATTRIBUTE_MAGIC_DAMAGE = "dpMagicAttackDamage";
	public static final String ATTRIBUTE_EAGLE_SPEED = "dpGoldenEagleSpeed";
	
	public static void registerOreDictionary()
	{
		/** Ores */
		OreDictionary.registerOre("oreBurnedShadowFragment", new ItemStack(ModBlocks.SHADOW_FRAGMENT_ORE));
		OreDictionary.registerOre("oreEnergyShardDP", new ItemStack(ModBlocks.SHD_ENERGY_ORE));
		OreDictionary.registerOre("oreIcemetalDP", new ItemStack(ModBlocks.ICE_ORE));
		/** Advanced ingots */
		OreDictionary.registerOre("ingotEnergyShardDP", ModItems.UN_ENERGY_SHARD);
		OreDictionary.registerOre("ingotEnergyGemGoldDP", ModItems.ENERGY_GEM_GOLD);
		OreDictionary.registerOre("ingotBurnedShadowFragment", ModItems.SHADOW_FRAGMENT_BURNED);
		OreDictionary.registerOre("ingotShadowFragmentDP", ModItems.SHADOW_FRAGMENT);
		OreDictionary.registerOre("ingotChargedEnergyDP", ModItems.CHARGED_ENERGY_SHARD);
		OreDictionary.registerOre("ingotIcemetalDP", ModItems.ICE_INGOT);
		OreDictionary.registerOre("ingotScaleDP", ModItems.SCALE_INGOT);
		OreDictionary.registerOre("ingotOrganicMetal", ModItems.ORMETAL_INGOT);
		OreDictionary.registerOre("ingotDarkOrganicMetal", ModItems.ORMETAL_DARK);
		/** Nuggets */
		OreDictionary.registerOre("nuggetEnergyShardDP", ModItems.UN_ENERGY_NUGGET);
		OreDictionary.registerOre("nuggetChargedEnergyDP", ModItems.CHARGED_ENERGY_NUGGET);
		OreDictionary.registerOre("nuggetIcemetalDP", ModItems.ICE_NUGGET);
		OreDictionary.registerOre("nuggetOrganicMetal", ModItems.ORMETAL_NUGGET);
		/** Gems */
		OreDictionary.registerOre("gemShadowDP", ModItems.SHADOW_GEM);
		/** Dusts */
		OreDictionary.registerOre("dustEnergyShardDP", ModItems.ENERGY_POWDER);
		OreDictionary.registerOre("dustChargedEnergyDP", ModItems.CHARGED_ENERGY_POWDER);
		OreDictionary.registerOre("dustIcemetalDP", ModItems.ICE_POWDER);
		OreDictionary.registerOre("dustOrganicMetal", ModItems.ORMETAL_POWDER);
		OreDictionary.registerOre("dustDarkOrganicMetal", ModItems.DD_POWDER);
		/** Blocks */
		OreDictionary.registerOre("blockChargedEnergyDP", ModBlocks.CHARGED_ENERGY_BLOCK);
		OreDictionary.registerOre("blockIcemetalDP", ModBlocks.ICE_METAL_BLOCK);
		OreDictionary.registerOre("blockEnergyGemGoldDP", ModBlocks.ENERGY_BLOCK_GOLD);
		OreDictionary.registerOre("blockOrganicMetal", ModBlocks.ORMETAL_BLOCK);
		OreDictionary.registerOre("blockDarkOrganicMetal", ModBlocks.ORMETAL_BLOCK_DARK);
		/** wood  */
		OreDictionary.registerOre("logWood", new ItemStack(ModBlocks.LOG_SHADOW));
		OreDictionary.registerOre("plankWood", new ItemStack(ModBlocks.PLANKS_SHADOW));
		OreDictionary.registerOre("treeLeaves", new ItemStack(ModBlocks.LEAVE_SHADOW));
		OreDictionary.registerOre("treeSapling", new ItemStack(ModBlocks.SAPLING_SHADOW));
		/** other */
		OreDictionary.registerOre("sand", ModBlocks.SHADOW_SAND);
	}
}
