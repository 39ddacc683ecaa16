/*
 * Builds the items declared in this class and hands them to Forge when the item registry event
 * fires. initItems first assigns each item to a public static field. It then passes each one
 * through registerItem, which sets an optional creative tab, gives it a name in the shadowlands
 * namespace and appends it to the shared REGISTRY_ITEMS list. A single registerAll call submits
 * that list to the event's registry. Some constructors take items built earlier in the same
 * method, and the door item reads a block from ModBlocks, so construction order matters.
 * afterRegistering must run after initItems, because it reads the item fields to give the mod's
 * materials their repair stacks.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.items.ItemDescriptionBase;
import valneza.shadowlands.items.ItemEnergyShard;
import valneza.shadowlands.items.ItemEntityController;
import valneza.shadowlands.items.ItemGamemodeChanger;
import valneza.shadowlands.items.ItemGoldenEagle;
import valneza.shadowlands.items.ItemMageEye;
import valneza.shadowlands.items.ItemPushingRod;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.items.ItemTeleportingEssence;
import valneza.shadowlands.items.armor.ItemArmorEnergy;
import valneza.shadowlands.items.armor.ItemArmorMage;
import valneza.shadowlands.items.armor.ItemArmorOrganicMetal;
import valneza.shadowlands.items.armor.ItemArmorScale;
import valneza.shadowlands.items.armor.ItemArmorScaleUnreal;
import valneza.shadowlands.items.armor.ItemArmorShadow;
import valneza.shadowlands.items.armor.ItemArmorShadowUnreal;
import valneza.shadowlands.items.armor.ItemExecutorArmor;
import valneza.shadowlands.items.charm.ItemCharmBound;
import valneza.shadowlands.items.charm.ItemCharmIce;
import valneza.shadowlands.items.charm.ItemCharmMagic;
import valneza.shadowlands.items.charm.ItemCharmSpeed;
import valneza.shadowlands.items.food.ItemEnergyBottle;
import valneza.shadowlands.items.food.ItemEnergyBottleMutable;
import valneza.shadowlands.items.food.ItemEnergyBottleMutableEmpty;
import valneza.shadowlands.items.food.ItemEnergyFood;
import valneza.shadowlands.items.food.ItemEnergyShardEmpty;
import valneza.shadowlands.items.food.ItemEnergySoup;
import valneza.shadowlands.items.food.ItemFleshCharged;
import valneza.shadowlands.items.food.ItemFrozenSoup;
import valneza.shadowlands.items.food.ItemIceCream;
import valneza.shadowlands.items.food.ItemNightFlower;
import valneza.shadowlands.items.food.ItemSeedEnergyFlower;
import valneza.shadowlands.items.food.ItemSeedMetalFlower;
import valneza.shadowlands.items.food.ItemSeedNightflower;
import valneza.shadowlands.items.food.ItemSeedShadowCocoa;
import valneza.shadowlands.items.food.ItemSeedShadowFruit;
import valneza.shadowlands.items.food.ItemShadowFruit;
import valneza.shadowlands.items.food.ItemShadowPearl;
import valneza.shadowlands.items.food.ItemUnrealFood;
import valneza.shadowlands.items.key.ItemKeyShadow;
import valneza.shadowlands.items.key.ItemKeyUnreal;
import valneza.shadowlands.items.ranged.ItemBowEnergy;
import valneza.shadowlands.items.ranged.ItemScepterFall;
import valneza.shadowlands.items.ranged.ItemScepterFire;
import valneza.shadowlands.items.ranged.ItemScepterIce1;
import valneza.shadowlands.items.ranged.ItemScepterOvercharged;
import valneza.shadowlands.items.ranged.ItemScepterShd1;
import valneza.shadowlands.items.ranged.ItemScepterShd2Teleport;
import valneza.shadowlands.items.ranged.ItemScepterShd3Destruct;
import valneza.shadowlands.items.ranged.ItemScepterShd4Infest;
import valneza.shadowlands.items.ranged.ItemScepterUnreal;
import valneza.shadowlands.items.ranged.ItemThrowingStar;
import valneza.shadowlands.items.tools.ItemCrossShadow;
import valneza.shadowlands.items.tools.ItemEnergyGreatsword;
import valneza.shadowlands.items.tools.ItemHammerBase;
import valneza.shadowlands.items.tools.ItemMultiTool;
import valneza.shadowlands.items.tools.ItemOrganicGiantsword;
import valneza.shadowlands.items.tools.ItemShadowGreatsword;
import valneza.shadowlands.items.tools.ItemShieldBase;
import valneza.shadowlands.items.tools.ItemSpiderFangs;
import valneza.shadowlands.items.tools.base.ItemAxeBase;
import valneza.shadowlands.items.tools.base.ItemHoeBase;
import valneza.shadowlands.items.tools.base.ItemPickaxeBase;
import valneza.shadowlands.items.tools.base.ItemShovelBase;
import valneza.shadowlands.items.tools.base.ItemSwordBase;
import valneza.shadowlands.items.tools.unreal.ItemAxeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemHoeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemPickaxeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemShieldUnreal;
import valneza.shadowlands.items.tools.unreal.ItemShovelUnreal;
import valneza.shadowlands.items.tools.unreal.ItemSwordUnreal;
import valneza.shadowlands.items.tracker.ItemMageTowerTracker;
import valneza.shadowlands.items.tracker.ItemRealShadowTracker;
import valneza.shadowlands.items.tracker.ItemUnrealFortressTracker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

public class ModItems {

	/**
	 * Shared collection between registerItem and initItems: registerItem appends each item in call
	 * order, and initItems submits the whole list at its end. Because registerItem is public, any
	 * item passed to it from elsewhere before the registry event is also submitted by that call.
	 * Nothing in this class removes entries, so the list only grows.
	 */
	public static final List<Item> REGISTRY_ITEMS = new ArrayList<Item>();

	// Basic useful items
	public static Item GAMEMODE_CHANGER, SPAWNEGG_DP, SHADOW_FRAGMENT, ENERGY_GEM_GOLD, CHARGED_ENERGY_SHARD, ENERGY_POWDER, SHADOW_BRICK_INGOT, UN_ENERGY_NUGGET;
	// Items constructed from plain materials
	public static Item ENERGY_HELMET, ENERGY_CHESTPLATE, ENERGY_LEGGINGS, ENERGY_BOOTS, KEY_SHD, ENERGY_AXE, ENERGY_HOE, ENERGY_PICKAXE, ENERGY_SHOVEL, ENERGY_SWORD, ENERGY_GREATSWORD,
			NIGHT_FLOWER_SEEDS, NIGHT_FLOWER, UN_ENERGY_SHARD, SHADOW_FRAGMENT_BURNED, SHADOW_FRAGMENT_COOLED, SHADOW_GEM, SHADOW_PEARL, CHARGED_ENERGY_POWDER, CHARGED_ENERGY_NUGGET,
			PUSHING_ROD, ENERGY_DESTRUCTION_TOOL, ENERGY_HAMMER, GOLDEN_EAGLE, SCEPTER_SHD1;
	// Items constructed from advanced materials
	public static Item METAL_BONE, SHADOW_AXE, SHADOW_HOE, SHADOW_PICKAXE, SHADOW_SHOVEL, SHADOW_SWORD, SHADOW_HELMET, SHADOW_CHESTPLATE, SHADOW_LEGGINGS, SHADOW_BOOTS,
			SHADOW_GREATSWORD, SHADOW_COCOA, ENERGY_SHIELD, UNREAL_ENERGY, SHADOW_FRUIT, SHADOW_FRUIT_SEED, SHADOW_POWDER, REFLECTIVE_ESSENCE, UNREAL_POWDER_CHARGED, UNREAL_SHADOW_BOOTS, UNREAL_SHADOW_CHESTPLATE, UNREAL_SHADOW_HELMET, UNREAL_SHADOW_LEGGINGS, UNREAL_METAL,
			ENERGY_BOW, UNREAL_COOKIE, SEMI_REAL_BONE, CROSS_SHD, UNREAL_FLESH, SCEPTER_SHD2, SCEPTER_SHD3, ICE_INGOT, REFLECTIVE_CONSTANT,
			UNREAL_DESTRUCTION_TOOL, ICE_CREAM_COLD, UNREAL_SHARD, ICE_NUGGET, ICE_POWDER, SCEPTER_ICE1, TELEPORTING_ESSENCE, UNREAL_SWORD,
			MAGE_ESSENCE, BOTTLE_ESSENCE, ENERGY_ESSENCE, TRACKER_RSHD, FROZEN_SOUL, SOUP_FROZEN, SCEPTER_INFEST, TRACKER_UNREAL, ENERGY_SHARD_OVERCHARGED,
			REALITY_ESSENCE, GOLEM_ARMOR_ENERGY, GOLEM_ARMOR_DIAMOND,
			SOUP_ENERGY, UNREAL_FLESH_CHARGED, UNREAL_SHIELD, PLANKS_SHADOW_DOOR_ITEM, SCEPTER_OVERCHARGED;
	// Items constructed from advanced machinery
	public static Item MAGE_EYE, MAGE_HELMET, MAGE_CHESTPLATE, MAGE_LEGGINGS, MAGE_BOOTS, ABSORBING_SKIN, MAGE_GEM, GOLEM_ARMOR_SHADOW;
	// Items of dark unreal nature
	public static Item ROBUST_SCALE, SCALE_INGOT, ICE_SPIDER_TOOTH, SCALE_HELMET, SCALE_CHESTPLATE, SCALE_LEGGINGS, SCALE_BOOTS,
			UNREAL_SCALE_BOOTS, UNREAL_SCALE_LEGGINGS, UNREAL_SCALE_CHESTPLATE, UNREAL_SCALE_HELMET, SCALE_SHIELD,
			TITAN_SWORD, TRACKER_MAGE, CHARM_MAGIC, CHARM_ICE, ENTITY_CONTROLLER, KEY_UNREAL, UNREAL_NUGGET, CHARM_SPEED, UNREAL_AXE, UNREAL_PICKAXE,
			UNREAL_SHOVEL, UNREAL_HOE;
	// Items of Energy-Flower nature
	public static Item FLOWER_METAL_SEED, FLOWER_METAL, ENERGYFLOWER_SEED, ENERGYFLOWER;
	// Items of Organic Metal nature
	public static Item ORMETAL_INGOT, ORMETAL_DARK, ORMETAL_SWORD, ORMETAL_PICKAXE, ORMETAL_AXE, ORMETAL_SHOVEL, ORMETAL_HOE,
			DPM_HELMET, DPM_CHESTPLATE, DPM_LEGGINGS, DPM_BOOTS, DD_SWORD, DD_AXE, DD_HOE, DD_PICKAXE, DD_SHOVEL, ORMETAL_NUGGET, ORMETAL_POWDER,
			SCEPTER_UNREAL, DD_POWDER, ORMETAL_GIANTSWORD;
	/**
	 * Like the groups above, these fields are plain static references that stay null until
	 * initItems assigns them. Any code that reads them earlier gets null, including
	 * afterRegistering, other item constructors and recipe or model setup.
	 */
	public static Item BOTTLE_ESSENCE_BIG, ENERGY_ESSENCE_BIG, SCEPTER_FIRE, SCEPTER_FALL, CHARM_BINDING;
	//Food
	public static Item FROZEN_MEAT, FROZEN_MEAT_COOKED;

	/**
	 * Runs in two phases. First it constructs all items into the static fields. Then it names and
	 * tabs each one through registerItem and submits REGISTRY_ITEMS to event.getRegistry() in one
	 * call. Construction has to come first, because some constructors are handed items that must
	 * already exist: the shields receive their materials and the essences receive their empty
	 * bottles. Each item constructed here is also passed to registerItem below. A new item
	 * therefore needs both a construction line and a registerItem line, or it is never registered.
	 */
	public static void initItems(RegistryEvent.Register<Item> event) {
		// Construction order here does not decide registry order. The items reach the registry in
		// the order of the registerItem calls further down.
		GAMEMODE_CHANGER = new ItemGamemodeChanger();
		SPAWNEGG_DP = new ItemSpawnEggCustom();
		SHADOW_FRAGMENT = new Item();
		ENERGY_GEM_GOLD = new Item();
		CHARGED_ENERGY_SHARD = new ItemEnergyShard(true);
		UN_ENERGY_SHARD = new ItemEnergyShardEmpty(false);
		ENERGY_POWDER = new Item();
		SHADOW_BRICK_INGOT = new Item();
		// Built as a throwing star with the CHARGEDUNREAL variant. Below, it is registered as
		// "unreal_powder_charged" in the resources tab, so the field name and the item's class do
		// not match the registry name.
		UNREAL_POWDER_CHARGED = new ItemThrowingStar(ItemThrowingStar.EnumThrowingStar.CHARGEDUNREAL);
		UN_ENERGY_NUGGET = new Item();
		// The second argument pairs with the piece in the field name. Every armor set in this
		// method uses 0 for the helmet, 1 for the chestplate, 2 for the leggings and 3 for the
		// boots, so keep that mapping when adding a set.
		ENERGY_HELMET = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 0);
		ENERGY_CHESTPLATE = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 1);
		ENERGY_LEGGINGS = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 2);
		ENERGY_BOOTS = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 3);
		KEY_SHD = new ItemKeyShadow();
		// The energy and shadow tools pass extra numbers to the base tool constructors, for
		// example 8f and -3.0F here against 10f and -3.0F for SHADOW_AXE. The organic metal tools
		// further down use shorter overloads that take only the material, or the material plus one
		// value.
		ENERGY_AXE = new ItemAxeBase(ModMaterials.TOOL_ENERGY, 8f, -3.0F);
		ENERGY_HOE = new ItemHoeBase(ModMaterials.TOOL_ENERGY);
		ENERGY_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_ENERGY, 0, 0.2f);
		ENERGY_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_ENERGY, 0, 0.2f);
		ENERGY_SWORD = new ItemSwordBase(ModMaterials.TOOL_ENERGY, 0.2f);
		ENERGY_GREATSWORD = new ItemEnergyGreatsword(ModMaterials.TOOL_ENERGY);
		NIGHT_FLOWER_SEEDS = new ItemSeedNightflower();
		NIGHT_FLOWER = new ItemNightFlower();
		SHADOW_FRAGMENT_BURNED = new Item();
		SHADOW_FRAGMENT_COOLED = new Item();
		SHADOW_GEM = new Item();
		SHADOW_PEARL = new ItemShadowPearl();
		CHARGED_ENERGY_POWDER = new Item();
		CHARGED_ENERGY_NUGGET = new Item();
		PUSHING_ROD = new ItemPushingRod();
		ENERGY_DESTRUCTION_TOOL = new ItemMultiTool(ModMaterials.TOOL_ENERGY, true);
		ENERGY_HAMMER = new ItemHammerBase(ModMaterials.TOOL_ENERGY);
		GOLDEN_EAGLE = new ItemGoldenEagle();
		SCEPTER_SHD1 = new ItemScepterShd1();
		METAL_BONE = new Item();
		SHADOW_AXE = new ItemAxeBase(ModMaterials.TOOL_SHADOW, 10f, -3.0F);
		SHADOW_HOE = new ItemHoeBase(ModMaterials.TOOL_SHADOW);
		SHADOW_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_SHADOW, 0, 0.1f);
		SHADOW_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_SHADOW, 0, 0.1f);
		SHADOW_SWORD = new ItemSwordBase(ModMaterials.TOOL_SHADOW, 0.1f);
		SHADOW_HELMET = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 0);
		SHADOW_CHESTPLATE = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 1);
		SHADOW_LEGGINGS = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 2);
		SHADOW_BOOTS = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 3);
		SHADOW_GREATSWORD = new ItemShadowGreatsword(ModMaterials.TOOL_SHADOW);
		SHADOW_COCOA = new ItemSeedShadowCocoa();
		// ENERGY_GEM_GOLD is passed as an object reference, so it has to be constructed above this
		// line. Moving this line earlier would hand the shield null. The name string matches the
		// "energy_shield" used in registerItem below.
		ENERGY_SHIELD = new ItemShieldBase(1128, "energy_shield", ENERGY_GEM_GOLD);
		UNREAL_ENERGY = new Item();
		SHADOW_FRUIT = new ItemShadowFruit();
		SHADOW_FRUIT_SEED = new ItemSeedShadowFruit();
		SHADOW_POWDER = new Item();
		REFLECTIVE_ESSENCE = new Item();
		UNREAL_SHADOW_HELMET = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 0);
		UNREAL_SHADOW_CHESTPLATE = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 1);
		UNREAL_SHADOW_LEGGINGS = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 2);
		UNREAL_SHADOW_BOOTS = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 3);
		// The argument is a translation key with a numeric suffix. UNREAL_METAL, SEMI_REAL_BONE
		// and ENERGY_SHARD_OVERCHARGED each get their own key, so each needs a matching entry in
		// the language files.
		UNREAL_METAL = new ItemDescriptionBase("desc.unreal_metal.0");
		ENERGY_BOW = new ItemBowEnergy();
		UNREAL_COOKIE = new ItemUnrealFood(6, 0);
		SEMI_REAL_BONE = new ItemDescriptionBase("desc.semi_real_bone.0");
		CROSS_SHD = new ItemCrossShadow(ModMaterials.TOOL_SHADOW);
		// A vanilla ItemFood. Its arguments are the hunger amount, the saturation modifier and
		// whether wolves can eat it. Here that is 4 hunger, 0 saturation, and false for wolves.
		UNREAL_FLESH = new ItemFood(4, 0, false);
		SCEPTER_SHD2 = new ItemScepterShd2Teleport();
		SCEPTER_SHD3 = new ItemScepterShd3Destruct();
		ICE_INGOT = new Item();
		REFLECTIVE_CONSTANT = new ItemThrowingStar(ItemThrowingStar.EnumThrowingStar.REFLECTIVE);
		UNREAL_DESTRUCTION_TOOL = new ItemMultiTool(ModMaterials.TOOL_UNREAL, false);
		ICE_CREAM_COLD = new ItemIceCream(1);
		UNREAL_SHARD = new Item();
		ICE_NUGGET = new Item();
		ICE_POWDER = new Item();
		SCEPTER_ICE1 = new ItemScepterIce1();
		TELEPORTING_ESSENCE = new ItemTeleportingEssence();
		UNREAL_SWORD = new ItemSwordUnreal(ModMaterials.TOOL_UNREAL);
		// The empty bottle is built and configured with func_77625_d(64) in one expression, and
		// the Item that call returns is what the field holds. Three essences below refer to this
		// field, so it has to be assigned before them.
		BOTTLE_ESSENCE = (new ItemEnergyBottleMutableEmpty(100)).func_77625_d(64);
		// ENERGY_ESSENCE, MAGE_ESSENCE and REALITY_ESSENCE are each given BOTTLE_ESSENCE through
		// func_77642_a. They all share the one empty-bottle item built on the previous line. If
		// those lines were moved above it, they would receive null.
		ENERGY_ESSENCE = (new ItemEnergyBottleMutable(100)).func_77642_a(BOTTLE_ESSENCE);
		// MAGE_ESSENCE and REALITY_ESSENCE use the same ItemEnergyBottle class and differ only in
		// their three constructor arguments: 1, 1f and 500 here against 1, 0.2f and 200 on the
		// next line.
		MAGE_ESSENCE = (new ItemEnergyBottle(1, 1f, 500)).func_77642_a(BOTTLE_ESSENCE);
		REALITY_ESSENCE = (new ItemEnergyBottle(1, 0.2f, 200)).func_77642_a(BOTTLE_ESSENCE);
		TRACKER_RSHD = new ItemRealShadowTracker();
		FROZEN_SOUL = new Item();
		SOUP_FROZEN = new ItemFrozenSoup();
		SOUP_ENERGY = new ItemEnergySoup();
		SCEPTER_INFEST = new ItemScepterShd4Infest();
		TRACKER_UNREAL = new ItemUnrealFortressTracker();
		ENERGY_SHARD_OVERCHARGED = new ItemDescriptionBase("desc.energy_shard_overcharged.0");
		GOLEM_ARMOR_ENERGY = new ItemExecutorArmor(EnumGolemArmor.ENERGY);
		UNREAL_FLESH_CHARGED = new ItemFleshCharged();
		// The name string passed in matches the "unreal_shield" registry name used below. If one
		// is renamed, the other should be renamed with it.
		UNREAL_SHIELD = new ItemShieldUnreal("unreal_shield");
		// This reads ModBlocks.PLANKS_SHADOW_DOOR at this point. The mod's blocks therefore have
		// to exist before the item registry event reaches initItems.
		PLANKS_SHADOW_DOOR_ITEM = new ItemDoor(ModBlocks.PLANKS_SHADOW_DOOR);
		SCEPTER_OVERCHARGED = new ItemScepterOvercharged();
		MAGE_EYE = new ItemMageEye();
		MAGE_HELMET = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 0);
		MAGE_CHESTPLATE = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 1);
		MAGE_LEGGINGS = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 2);
		MAGE_BOOTS = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 3);
		ABSORBING_SKIN = new Item();
		MAGE_GEM = new Item();
		GOLEM_ARMOR_DIAMOND = new ItemExecutorArmor(EnumGolemArmor.DIAMOND);
		GOLEM_ARMOR_SHADOW = new ItemExecutorArmor(EnumGolemArmor.SHADOW);
		ROBUST_SCALE = new Item();
		SCALE_INGOT = new Item();
		ICE_SPIDER_TOOTH = new ItemSpiderFangs(ModMaterials.TOOL_SPIDER_FANGS);
		SCALE_HELMET = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 0);
		SCALE_CHESTPLATE = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 1);
		SCALE_LEGGINGS = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 2);
		SCALE_BOOTS = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 3);
		// These four are assigned in reverse piece order, boots first. Each slot index still
		// matches its field, so the order of these lines has no effect.
		UNREAL_SCALE_BOOTS = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 3);
		UNREAL_SCALE_LEGGINGS = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 2);
		UNREAL_SCALE_CHESTPLATE = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 1);
		UNREAL_SCALE_HELMET = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 0);
		// Same dependency as ENERGY_SHIELD. SCALE_INGOT is assigned a few lines above and must
		// stay above this line.
		SCALE_SHIELD = new ItemShieldBase(873, "scale_shield", SCALE_INGOT);
		// A plain vanilla ItemSword with no mod subclass. All its behaviour comes from
		// ModMaterials.TOOL_TITAN.
		TITAN_SWORD = new ItemSword(ModMaterials.TOOL_TITAN);
		TRACKER_MAGE = new ItemMageTowerTracker();
		CHARM_MAGIC = new ItemCharmMagic();
		CHARM_ICE = new ItemCharmIce();
		ENTITY_CONTROLLER = new ItemEntityController();
		KEY_UNREAL = new ItemKeyUnreal();
		UNREAL_NUGGET = new Item();
		CHARM_SPEED = new ItemCharmSpeed();
		UNREAL_AXE = new ItemAxeUnreal(ModMaterials.TOOL_UNREAL, 7f, -3.0F);
		UNREAL_PICKAXE = new ItemPickaxeUnreal(ModMaterials.TOOL_UNREAL, 0, 0.1f);
		UNREAL_SHOVEL = new ItemShovelUnreal(ModMaterials.TOOL_UNREAL, 0, 0.1f);
		UNREAL_HOE = new ItemHoeUnreal(ModMaterials.TOOL_UNREAL);
		FLOWER_METAL_SEED = new ItemSeedMetalFlower();
		// FLOWER_METAL and ENERGYFLOWER share the ItemEnergyFood class and differ only in their
		// arguments: 2, 0.4f and 4 against 6, 1.2f and 30.
		FLOWER_METAL = new ItemEnergyFood(2, 0.4f, 4);
		ENERGYFLOWER_SEED = new ItemSeedEnergyFlower();
		ENERGYFLOWER = new ItemEnergyFood(6, 1.2f, 30);
		ORMETAL_INGOT = new Item();
		ORMETAL_DARK = new Item();
		// The organic metal and dark organic metal tools use the shorter base constructors. They
		// get whatever defaults those overloads supply instead of the explicit values given to the
		// energy and shadow tools.
		ORMETAL_SWORD = new ItemSwordBase(ModMaterials.TOOL_ORMETAL);
		ORMETAL_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_ORMETAL);
		ORMETAL_AXE = new ItemAxeBase(ModMaterials.TOOL_ORMETAL);
		ORMETAL_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_ORMETAL);
		ORMETAL_HOE = new ItemHoeBase(ModMaterials.TOOL_ORMETAL);
		DPM_HELMET = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 0);
		DPM_CHESTPLATE = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 1);
		DPM_LEGGINGS = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 2);
		DPM_BOOTS = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 3);
		DD_SWORD = new ItemSwordBase(ModMaterials.TOOL_DARK_ORMETAL);
		DD_AXE = new ItemAxeBase(ModMaterials.TOOL_DARK_ORMETAL, 7f);
		DD_HOE = new ItemHoeBase(ModMaterials.TOOL_DARK_ORMETAL);
		DD_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_DARK_ORMETAL);
		DD_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_DARK_ORMETAL);
		ORMETAL_NUGGET = new Item();
		ORMETAL_POWDER = new Item();
		SCEPTER_UNREAL = new ItemScepterUnreal();
		DD_POWDER = new Item();
		// Reuses TOOL_DARK_ORMETAL, the material of the DD tools. Repairs of all of them therefore
		// follow the single repair stack afterRegistering sets for that material.
		ORMETAL_GIANTSWORD = new ItemOrganicGiantsword(ModMaterials.TOOL_DARK_ORMETAL, 3f, -0.6f);
		// A second bottle pair built the same way as BOTTLE_ESSENCE and ENERGY_ESSENCE, with 1000
		// in place of 100. ENERGY_ESSENCE_BIG is linked to BOTTLE_ESSENCE_BIG, not to the small
		// bottle.
		BOTTLE_ESSENCE_BIG = (new ItemEnergyBottleMutableEmpty(1000)).func_77625_d(64);
		ENERGY_ESSENCE_BIG = (new ItemEnergyBottleMutable(1000)).func_77642_a(BOTTLE_ESSENCE_BIG);
		SCEPTER_FIRE = new ItemScepterFire();
		SCEPTER_FALL = new ItemScepterFall();
		CHARM_BINDING = new ItemCharmBound();
		// Vanilla ItemFood again. The raw meat gives 1 hunger at 0.1 saturation, and the cooked
		// one gives 6 at 0.5. Neither is wolf food.
		FROZEN_MEAT = new ItemFood(1, 0.1f, false);
		FROZEN_MEAT_COOKED = new ItemFood(6, 0.5f, false);
		// The registration phase. Each call sets the tab, the registry name and the name passed to
		// func_77655_b, then queues the item. The registry name is what worlds and resource files
		// use to identify the item, so renaming a string here changes the item's identity.
		registerItem(GAMEMODE_CHANGER, "gamemode_changer", ModTabs.resources);
		registerItem(SHADOW_FRAGMENT, "shadow_fragment", ModTabs.resources);
		registerItem(ENERGY_GEM_GOLD, "energy_gem_gold", ModTabs.resources);
		registerItem(ENERGY_POWDER, "energy_powder", ModTabs.resources);
		registerItem(CHARGED_ENERGY_SHARD, "energy_shard_charged", ModTabs.resources);
		registerItem(SHADOW_BRICK_INGOT, "shadow_brick_ingot", ModTabs.resources);
		registerItem(SPAWNEGG_DP, "spawnegg_dp", ModTabs.resources);
		// The registry name does not follow the field name: UN_ENERGY_NUGGET becomes
		// "shadowlands:energy_part". Look up items by these strings, not by field names.
		registerItem(UN_ENERGY_NUGGET, "energy_part", ModTabs.resources);
		registerItem(ENERGY_HELMET, "energy_helmet", ModTabs.tools);
		registerItem(ENERGY_CHESTPLATE, "energy_chestplate", ModTabs.tools);
		registerItem(ENERGY_LEGGINGS, "energy_leggings", ModTabs.tools);
		registerItem(ENERGY_BOOTS, "energy_boots", ModTabs.tools);
		// Another name that differs from its field. KEY_SHD is registered as "dimteleporter_shd"
		// and placed in the resources tab, while KEY_UNREAL further down keeps the name
		// "key_unreal".
		registerItem(KEY_SHD, "dimteleporter_shd", ModTabs.resources);
		registerItem(ENERGY_AXE, "energy_axe", ModTabs.tools);
		registerItem(ENERGY_HOE, "energy_hoe", ModTabs.tools);
		registerItem(ENERGY_PICKAXE, "energy_pickaxe", ModTabs.tools);
		registerItem(ENERGY_SHOVEL, "energy_shovel", ModTabs.tools);
		registerItem(ENERGY_SWORD, "energy_sword", ModTabs.tools);
		registerItem(ENERGY_GREATSWORD, "energy_greatsword", ModTabs.tools);
		registerItem(NIGHT_FLOWER_SEEDS, "night_flower_seeds", ModTabs.resources);
		registerItem(NIGHT_FLOWER, "night_flower", ModTabs.resources);
		// UN_ENERGY_SHARD takes the plain "energy_shard" name, while CHARGED_ENERGY_SHARD above is
		// registered as "energy_shard_charged".
		registerItem(UN_ENERGY_SHARD, "energy_shard", ModTabs.resources);
		registerItem(SHADOW_FRAGMENT_BURNED, "shadow_fragment_burned", ModTabs.resources);
		registerItem(SHADOW_FRAGMENT_COOLED, "shadow_fragment_cooled", ModTabs.resources);
		registerItem(SHADOW_GEM, "shadow_gem", ModTabs.resources);
		registerItem(SHADOW_PEARL, "shadow_pearl", ModTabs.resources);
		registerItem(CHARGED_ENERGY_POWDER, "charged_energy_powder", ModTabs.resources);
		registerItem(CHARGED_ENERGY_NUGGET, "charged_energy_nugget", ModTabs.resources);
		registerItem(PUSHING_ROD, "pushing_rod", ModTabs.tools);
		registerItem(ENERGY_DESTRUCTION_TOOL, "energy_destruction_tool", ModTabs.tools);
		registerItem(ENERGY_HAMMER, "energy_hammer", ModTabs.tools);
		registerItem(GOLDEN_EAGLE, "golden_eagle", ModTabs.tools);
		registerItem(SCEPTER_SHD1, "scepter_shd1", ModTabs.tools);
		registerItem(METAL_BONE, "metal_bone", ModTabs.resources);
		registerItem(SHADOW_AXE, "shadow_axe", ModTabs.tools);
		registerItem(SHADOW_HOE, "shadow_hoe", ModTabs.tools);
		registerItem(SHADOW_PICKAXE, "shadow_pickaxe", ModTabs.tools);
		registerItem(SHADOW_SHOVEL, "shadow_shovel", ModTabs.tools);
		registerItem(SHADOW_SWORD, "shadow_sword", ModTabs.tools);
		registerItem(SHADOW_HELMET, "shadow_helmet", ModTabs.tools);
		registerItem(SHADOW_CHESTPLATE, "shadow_chestplate", ModTabs.tools);
		registerItem(SHADOW_LEGGINGS, "shadow_leggings", ModTabs.tools);
		registerItem(SHADOW_BOOTS, "shadow_boots", ModTabs.tools);
		registerItem(SHADOW_GREATSWORD, "shadow_greatsword", ModTabs.tools);
		registerItem(SHADOW_COCOA, "shadow_cocoa", ModTabs.resources);
		registerItem(ENERGY_SHIELD, "energy_shield", ModTabs.tools);
		registerItem(UNREAL_ENERGY, "unreal_energy", ModTabs.resources);
		registerItem(SHADOW_FRUIT, "shadow_fruit", ModTabs.resources);
		registerItem(SHADOW_FRUIT_SEED, "shadow_fruit_seed", ModTabs.resources);
		registerItem(SHADOW_POWDER, "shadow_powder", ModTabs.resources);
		registerItem(REFLECTIVE_ESSENCE, "reflective_essence", ModTabs.resources);
		registerItem(UNREAL_POWDER_CHARGED, "unreal_powder_charged", ModTabs.resources);
		registerItem(UNREAL_METAL, "unreal_metal", ModTabs.resources);
		registerItem(ENERGY_BOW, "energy_bow", ModTabs.tools);
		registerItem(UNREAL_COOKIE, "unreal_cookie", ModTabs.resources);
		registerItem(SEMI_REAL_BONE, "semi_real_bone", ModTabs.resources);
		registerItem(CROSS_SHD, "cross_shd", ModTabs.tools);
		registerItem(UNREAL_FLESH, "unreal_flesh", ModTabs.resources);
		registerItem(UNREAL_SHADOW_LEGGINGS, "unreal_shadow_leggings", ModTabs.tools);
		registerItem(UNREAL_SHADOW_HELMET, "unreal_shadow_helmet", ModTabs.tools);
		registerItem(UNREAL_SHADOW_CHESTPLATE, "unreal_shadow_chestplate", ModTabs.tools);
		registerItem(UNREAL_SHADOW_BOOTS, "unreal_shadow_boots", ModTabs.tools);
		// SCEPTER_SHD2 and SCEPTER_SHD3 are registered as "scepter_vanishing" and
		// "scepter_destruction", not under their numbered field names.
		registerItem(SCEPTER_SHD2, "scepter_vanishing", ModTabs.tools);
		registerItem(SCEPTER_SHD3, "scepter_destruction", ModTabs.tools);
		registerItem(REFLECTIVE_CONSTANT, "reflective_constant", ModTabs.resources);
		registerItem(UNREAL_DESTRUCTION_TOOL, "unreal_destruction_tool", ModTabs.tools);
		registerItem(UNREAL_SHARD, "unreal_shard", ModTabs.resources);
		registerItem(SCEPTER_ICE1, "scepter_ice1", ModTabs.tools);
		registerItem(TELEPORTING_ESSENCE, "teleporting_essence", ModTabs.resources);
		registerItem(UNREAL_SWORD, "unreal_sword", ModTabs.tools);
		registerItem(MAGE_ESSENCE, "mage_essence", ModTabs.resources);
		registerItem(BOTTLE_ESSENCE, "bottle_essence", ModTabs.resources);
		registerItem(ENERGY_ESSENCE, "energy_essence", ModTabs.resources);
		registerItem(TRACKER_RSHD, "tracker_rshd", ModTabs.resources);
		registerItem(FROZEN_SOUL, "frozen_soul", ModTabs.resources);
		registerItem(SOUP_FROZEN, "soup_frozen", ModTabs.resources);
		registerItem(SOUP_ENERGY, "soup_energy", ModTabs.resources);
		registerItem(SCEPTER_INFEST, "scepter_infest", ModTabs.tools);
		registerItem(TRACKER_UNREAL, "tracker_unreal", ModTabs.resources);
		registerItem(ENERGY_SHARD_OVERCHARGED, "energy_shard_overcharged", ModTabs.resources);
		registerItem(REALITY_ESSENCE, "reality_essence", ModTabs.resources);
		registerItem(GOLEM_ARMOR_ENERGY, "golem_armor_energy", ModTabs.tools);
		registerItem(UNREAL_FLESH_CHARGED, "unreal_flesh_charged", ModTabs.resources);
		registerItem(UNREAL_SHIELD, "unreal_shield", ModTabs.tools);
		// The only item here placed in ModTabs.blocks. It is the item counterpart built from
		// ModBlocks.PLANKS_SHADOW_DOOR.
		registerItem(PLANKS_SHADOW_DOOR_ITEM, "planks_shadow_door_item", ModTabs.blocks);
		registerItem(ICE_POWDER, "ice_powder", ModTabs.resources);
		registerItem(ICE_NUGGET, "ice_nugget", ModTabs.resources);
		registerItem(ICE_CREAM_COLD, "ice_cream_cold", ModTabs.resources);
		registerItem(ICE_INGOT, "ice_ingot", ModTabs.resources);
		registerItem(SCEPTER_OVERCHARGED, "scepter_overcharged", ModTabs.tools);
		registerItem(MAGE_EYE, "mage_eye", ModTabs.tools);
		registerItem(MAGE_HELMET, "mage_helmet", ModTabs.tools);
		registerItem(MAGE_CHESTPLATE, "mage_chestplate", ModTabs.tools);
		registerItem(MAGE_LEGGINGS, "mage_leggings", ModTabs.tools);
		registerItem(MAGE_BOOTS, "mage_boots", ModTabs.tools);
		registerItem(ABSORBING_SKIN, "absorbing_skin", ModTabs.resources);
		registerItem(MAGE_GEM, "mage_gem", ModTabs.resources);
		registerItem(GOLEM_ARMOR_DIAMOND, "golem_armor_diamond", ModTabs.tools);
		registerItem(GOLEM_ARMOR_SHADOW, "golem_armor_shadow", ModTabs.tools);
		registerItem(ROBUST_SCALE, "robust_scale", ModTabs.resources);
		registerItem(SCALE_INGOT, "scale_ingot", ModTabs.resources);
		registerItem(SCALE_HELMET, "scale_helmet", ModTabs.tools);
		registerItem(SCALE_CHESTPLATE, "scale_chestplate", ModTabs.tools);
		registerItem(SCALE_LEGGINGS, "scale_leggings", ModTabs.tools);
		registerItem(SCALE_BOOTS, "scale_boots", ModTabs.tools);
		registerItem(UNREAL_SCALE_BOOTS, "unreal_scale_boots", ModTabs.tools);
		registerItem(UNREAL_SCALE_LEGGINGS, "unreal_scale_leggings", ModTabs.tools);
		registerItem(UNREAL_SCALE_CHESTPLATE, "unreal_scale_chestplate", ModTabs.tools);
		registerItem(UNREAL_SCALE_HELMET, "unreal_scale_helmet", ModTabs.tools);
		registerItem(SCALE_SHIELD, "scale_shield", ModTabs.tools);
		registerItem(TITAN_SWORD, "titan_sword", ModTabs.tools);
		registerItem(TRACKER_MAGE, "tracker_mage", ModTabs.resources);
		registerItem(CHARM_MAGIC, "charm_magic", ModTabs.tools);
		registerItem(CHARM_ICE, "charm_ice", ModTabs.tools);
		registerItem(ENTITY_CONTROLLER, "entity_controller", ModTabs.tools);
		registerItem(KEY_UNREAL, "key_unreal", ModTabs.resources);
		registerItem(UNREAL_NUGGET, "unreal_nugget", ModTabs.resources);
		registerItem(CHARM_SPEED, "charm_speed", ModTabs.tools);
		registerItem(UNREAL_AXE, "unreal_axe", ModTabs.tools);
		registerItem(UNREAL_PICKAXE, "unreal_pickaxe", ModTabs.tools);
		registerItem(UNREAL_SHOVEL, "unreal_shovel", ModTabs.tools);
		registerItem(UNREAL_HOE, "unreal_hoe", ModTabs.tools);
		registerItem(FLOWER_METAL_SEED, "flower_metal_seed", ModTabs.resources);
		registerItem(FLOWER_METAL, "flower_metal", ModTabs.resources);
		// ENERGYFLOWER_SEED and ENERGYFLOWER gain an underscore in their registry names:
		// "energy_flower_seed" and "energy_flower".
		registerItem(ENERGYFLOWER_SEED, "energy_flower_seed", ModTabs.resources);
		registerItem(ENERGYFLOWER, "energy_flower", ModTabs.resources);
		registerItem(ICE_SPIDER_TOOTH, "ice_spider_tooth", ModTabs.tools);
		registerItem(ORMETAL_INGOT, "ormetal_ingot", ModTabs.resources);
		registerItem(ORMETAL_DARK, "ormetal_dark", ModTabs.resources);
		registerItem(ORMETAL_SWORD, "ormetal_sword", ModTabs.tools);
		registerItem(ORMETAL_PICKAXE, "ormetal_pickaxe", ModTabs.tools);
		registerItem(ORMETAL_AXE, "ormetal_axe", ModTabs.tools);
		registerItem(ORMETAL_SHOVEL, "ormetal_shovel", ModTabs.tools);
		registerItem(ORMETAL_HOE, "ormetal_hoe", ModTabs.tools);
		registerItem(DPM_HELMET, "dpm_helmet", ModTabs.tools);
		registerItem(DPM_CHESTPLATE, "dpm_chestplate", ModTabs.tools);
		registerItem(DPM_LEGGINGS, "dpm_leggings", ModTabs.tools);
		registerItem(DPM_BOOTS, "dpm_boots", ModTabs.tools);
		registerItem(DD_SWORD, "dd_sword", ModTabs.tools);
		registerItem(DD_AXE, "dd_axe", ModTabs.tools);
		registerItem(DD_HOE, "dd_hoe", ModTabs.tools);
		registerItem(DD_PICKAXE, "dd_pickaxe", ModTabs.tools);
		registerItem(DD_SHOVEL, "dd_shovel", ModTabs.tools);
		registerItem(ORMETAL_NUGGET, "ormetal_nugget", ModTabs.resources);
		registerItem(ORMETAL_POWDER, "ormetal_powder", ModTabs.resources);
		registerItem(SCEPTER_UNREAL, "scepter_unreal", ModTabs.tools);
		registerItem(DD_POWDER, "dd_powder", ModTabs.resources);
		registerItem(ORMETAL_GIANTSWORD, "ormetal_giantsword", ModTabs.tools);
		registerItem(BOTTLE_ESSENCE_BIG, "bottle_essence_big", ModTabs.resources);
		registerItem(ENERGY_ESSENCE_BIG, "energy_essence_big", ModTabs.resources);
		registerItem(SCEPTER_FIRE, "scepter_fire", ModTabs.tools);
		registerItem(SCEPTER_FALL, "scepter_fall", ModTabs.tools);
		registerItem(CHARM_BINDING, "charm_binding", ModTabs.tools);
		registerItem(FROZEN_MEAT, "frozen_meat", ModTabs.resources);
		registerItem(FROZEN_MEAT_COOKED, "frozen_meat_cooked", ModTabs.resources);
		// Submits everything queued in REGISTRY_ITEMS, in insertion order, as one array. The empty
		// Item[0] lets toArray allocate an array of the right size. Any item not passed to
		// registerItem before this line misses this event.
		event.getRegistry().registerAll(REGISTRY_ITEMS.toArray(new Item[0]));
	}

	/**
	 * A simple method that is intended onto faster item registration
	 * 
	 * @param item   is the item to be registered
	 * @param name   is the registry and unlocalized item name without mod name prefix
	 * @param tab    is the creative tab for the given item
	 */
	public static void registerItem(Item item, String name, @Nullable CreativeTabs tab) {
		// A null tab is allowed and simply skips the tab call. The item still gets its names and
		// is queued.
		if (tab != null) {
			item.func_77637_a(tab);
		}
		// Every item gets the fixed "shadowlands" namespace, so passing "ice_nugget" yields
		// "shadowlands:ice_nugget". Passing a name that already contains a namespace would not be
		// split here.
		item.setRegistryName(new ResourceLocation("shadowlands", name));
		item.func_77655_b(name);
		// Queuing only. Nothing reaches Forge until initItems calls registerAll. Passing the same
		// item twice adds it to the list twice.
		REGISTRY_ITEMS.add(item);
	}

	/**
	 * Sets the repair items of the mod materials once the items exist
	 */
	public static void afterRegistering() {
		// Each material is checked for null before use, so a material that ModMaterials has not
		// created is skipped instead of failing. This method reads item fields that initItems
		// assigns, so it has to be called after that method has run. Materials not listed here,
		// such as TOOL_UNREAL, TOOL_TITAN, ARMOR_UNREAL_SHADOW and ARMOR_UNREAL_SCALE, get no
		// repair item from this method.
		if (ModMaterials.TOOL_ENERGY != null) {
			ModMaterials.TOOL_ENERGY.setRepairItem(new ItemStack(ENERGY_GEM_GOLD));
		}
		if (ModMaterials.TOOL_SHADOW != null) {
			ModMaterials.TOOL_SHADOW.setRepairItem(new ItemStack(SHADOW_GEM));
		}
		if (ModMaterials.TOOL_ORMETAL != null) {
			ModMaterials.TOOL_ORMETAL.setRepairItem(new ItemStack(ORMETAL_INGOT));
		}
		if (ModMaterials.TOOL_DARK_ORMETAL != null) {
			ModMaterials.TOOL_DARK_ORMETAL.setRepairItem(new ItemStack(ORMETAL_DARK));
		}
		if (ModMaterials.ARMOR_ENERGY != null) {
			// The only repair stack here with a count above one: two ENERGY_GEM_GOLD, while the
			// energy tools above use a single gem.
			ModMaterials.ARMOR_ENERGY.setRepairItem(new ItemStack(ENERGY_GEM_GOLD, 2));
		}
		if (ModMaterials.ARMOR_SHADOW != null) {
			ModMaterials.ARMOR_SHADOW.setRepairItem(new ItemStack(SHADOW_GEM));
		}
		if (ModMaterials.ARMOR_SCALE != null) {
			ModMaterials.ARMOR_SCALE.setRepairItem(new ItemStack(SCALE_INGOT));
		}
		if (ModMaterials.ARMOR_MAGE != null) {
			// The mage armor is repaired with ABSORBING_SKIN, one of the plain Item instances
			// created in initItems, not with MAGE_GEM.
			ModMaterials.ARMOR_MAGE.setRepairItem(new ItemStack(ABSORBING_SKIN));
		}
		if (ModMaterials.ARMOR_DARK_DEPTHS != null) {
			// ARMOR_DARK_DEPTHS and TOOL_DARK_ORMETAL both use ORMETAL_DARK, so the DPM armor and
			// the DD tools share one repair material.
			ModMaterials.ARMOR_DARK_DEPTHS.setRepairItem(new ItemStack(ORMETAL_DARK));
		}
	}
}
