/*
 * Creates, names and registers every block of the shadowlands mod with Forge, plus two fluids that
 * some blocks depend on. initBlocks builds each block, sends it through one of four private
 * helpers that set its id and sort it into one of three static collections, then registers those
 * collections during the block registry event. initItemBlocks later reads the same collections
 * during the item registry event, wrapping each block in registryBlocks in an ItemBlock and
 * registering the items stored in blocksWithItem. DPFluids.initFluids must run before initBlocks,
 * because the two fluid blocks are built from the fluids it creates.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.blocks.BlockBase;
import valneza.shadowlands.blocks.BlockChargedEnergy;
import valneza.shadowlands.blocks.BlockFreezingMachine;
import valneza.shadowlands.blocks.BlockInfestedSand;
import valneza.shadowlands.blocks.BlockLeaveShadow;
import valneza.shadowlands.blocks.BlockLogShadow;
import valneza.shadowlands.blocks.BlockOreIcemetal;
import valneza.shadowlands.blocks.BlockOreShadowFragment;
import valneza.shadowlands.blocks.BlockOreUnrealShard;
import valneza.shadowlands.blocks.BlockShadowPortal;
import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.blocks.BlockShadowStone;
import valneza.shadowlands.blocks.BlockSpongeLava;
import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.blocks.BlockUnrealBrick;
import valneza.shadowlands.blocks.altar.BlockAltarCenter;
import valneza.shadowlands.blocks.altar.BlockAltarEnergy;
import valneza.shadowlands.blocks.altar.BlockAltarPillar;
import valneza.shadowlands.blocks.altar.BlockEnergyGenerator;
import valneza.shadowlands.blocks.fluid.BlockFluidInfested;
import valneza.shadowlands.blocks.fluid.BlockFluidShadowLava;
import valneza.shadowlands.blocks.fluid.FluidLiquidBase;
import valneza.shadowlands.blocks.fluid.FluidShadowLava;
import valneza.shadowlands.blocks.plant.BlockEnergyFlower;
import valneza.shadowlands.blocks.plant.BlockFrozenBush;
import valneza.shadowlands.blocks.plant.BlockMetalFlower;
import valneza.shadowlands.blocks.plant.BlockNightFlower;
import valneza.shadowlands.blocks.plant.BlockSaplingShadow;
import valneza.shadowlands.blocks.plant.BlockShadowCocoa;
import valneza.shadowlands.blocks.plant.BlockShadowFruitPlant;
import valneza.shadowlands.blocks.portal.BlockPortalShadow;
import valneza.shadowlands.blocks.portal.BlockPortalUnreal;
import valneza.shadowlands.blocks.structure.BlockAntiFly;
import valneza.shadowlands.blocks.structure.BlockSpawnerMageBoss;
import valneza.shadowlands.blocks.structure.BlockSpawnerReach;
import valneza.shadowlands.blocks.structure.BlockSpawnerRedstone;
import valneza.shadowlands.blocks.tnt.BlockUnrealTNT;
import valneza.shadowlands.blocks.variants.BlockDoorShadow;
import valneza.shadowlands.blocks.variants.BlockFenceBase;
import valneza.shadowlands.blocks.variants.BlockFenceGateBase;
import valneza.shadowlands.blocks.variants.BlockSlabShadowBrick;
import valneza.shadowlands.blocks.variants.BlockSlabShadowWood;
import valneza.shadowlands.blocks.variants.BlockSlabUnrealBrick;
import valneza.shadowlands.blocks.variants.BlockStairsBase;
import valneza.shadowlands.blocks.variants.BlockUnrealGlassCube;
import valneza.shadowlands.blocks.variants.BlockUnrealPane;
import valneza.shadowlands.blocks.variants.BlockUnrealStairs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Holds the mod's blocks in public static fields so other code can refer to them after
 * registration. Every method and field here is static and is shared across all callers.
 */
@SuppressWarnings("unused")
public class ModBlocks {

    /**
     * Blocks that later get a plain ItemBlock in initItemBlocks, whether or not they were given
     * ModTabs.blocks. With the calls below it holds 65 blocks: 51 from registerBlock and 14 from
     * registerBlockNoTab.
     */
    public static final List<Block> registryBlocks = new ArrayList<>();
    /**
     * Blocks registered with no item at all: the three double slabs and the door, 4 in all.
     */
    public static final List<Block> blocksWithoutItem = new ArrayList<>();
    /**
     * Maps each half slab to the ItemSlab built for it, 3 entries in all. Both the key and the
     * value are registered, the keys as blocks and the values as items. HashMap keeps no insertion
     * order, so iteration over it does not follow the order of the calls.
     */
    public static final Map<Block, Item> blocksWithItem = new HashMap<>();
    /**
     * Union of the three collections above, filled at the end of initBlocks: 65 + 4 + 3 = 72
     * blocks.
     */
    public static final List<Block> BLOCK_LIST = new ArrayList<>();
    /**
     * These block fields stay null until initBlocks assigns them, so nothing may read them
     * earlier.
     */
    public static Block INFESTED_SAND;
    public static Block ALTAR_CENTER;
    public static Block ALTAR_PILLAR;
    public static Block ALTAR_ENERGY_POWERED;
    public static Block ALTAR_ENERGY_SHD;
    public static Block SHADOW_BRICK;
    /**
     * The slab fields are typed BlockSlab rather than Block because ItemSlab takes BlockSlab
     * arguments for the half and double slab.
     */
    public static BlockSlab SHADOW_BRICK_SLAB_DOUBLE;
    public static BlockSlab SHADOW_BRICK_SLAB_HALF;
    public static Block SHADOW_BRICK_STAIRS;
    public static Block SHADOW_BRICK_DECO;
    public static Block SHADOW_SAND;
    public static Block SHADOW_STONE;
    public static Block SHD_LAVA_BLOCK;
    public static Block PORTAL_SHD;
    public static Block PORTALFRAME_SHD;
    public static Block NIGHT_FLOWER_PLANT;
    public static Block LOG_SHADOW;
    public static Block PLANKS_SHADOW;
    public static BlockSlab PLANKS_SHADOW_SLAB_HALF;
    public static BlockSlab PLANKS_SHADOW_SLAB_DOUBLE;
    public static Block PLANKS_SHADOW_STAIRS;
    public static Block PLANKS_SHADOW_FENCE;
    public static Block PLANKS_SHADOW_FENCEGATE;
    public static Block LEAVE_SHADOW;
    public static Block SAPLING_SHADOW;
    public static Block SHADOW_FRAGMENT_ORE;
    public static Block SHD_ENERGY_ORE;
    public static Block CHARGED_ENERGY_BLOCK;
    public static Block FREEZING_MACHINE;
    public static Block FREEZING_MACHINE_LIT;
    public static Block SHADOW_PORTAL;
    public static Block SHADOW_COCOA_PLANT;
    public static Block SHADOW_FRUIT_PLANT;
    public static Block MAGMA_LANTERN;
    public static Block UNREAL_TNT;
    public static Block UNREAL_BRICK;
    public static BlockSlab UNREAL_BRICK_SLAB_DOUBLE;
    public static BlockSlab UNREAL_BRICK_SLAB_HALF;
    public static Block UNREAL_BRICK_STAIRS;
    public static Block UNREAL_BRICK_DECO;
    public static Block UNREAL_GLASS_PANE;
    public static Block UNREAL_LANTERN;
    public static Block ANTIFLY_ALL;
    public static Block SPAWN_REAL_SHADOW;
    public static Block SPAWN_REFLECTION_TICK;
    public static Block LAVA_SPONGE;
    public static Block ROBUST_ICE;
    public static Block ROBUST_SNOW;
    public static Block ICE_ORE;
    public static Block PORTAL_MAGNET;
    public static Block FROZEN_BUSH;
    public static Block INFESTED_WATER;
    public static Block ICE_METAL_BLOCK;
    public static Block UNREAL_GLASS_BLOCK;
    public static Block ENERGY_BLOCK_GOLD;
    public static Block SHADOW_BRICK_FORTRESS;
    public static Block PLANKS_SHADOW_DOOR;
    public static Block SPAWN_UNGOLEM_TICK;
    public static Block SPAWN_PRIEST_TICK;
    public static Block SPAWN_MAGE_BOSS_TICK;
    public static Block ALTAR_ENERGY_UNREAL;
    public static Block PORTALFRAME_UNREAL;
    public static Block PORTAL_UNREAL;
    public static Block SPAWN_FAKE_SHADOW_TICK;
    public static Block ENERGY_GENERATOR;
    public static Block FLOWER_METAL_PLANT;
    public static Block ENERGYFLOWER_PLANT;
    public static Block ORMETAL_BLOCK;
    public static Block ORMETAL_BLOCK_DARK;
    public static Block FREEZING_SOURCE;
    public static Block UNREAL_STONE;
    public static Block UNREAL_SHARD_ORE;

    /**
     * Runs in two passes: it first builds every block, then names and files each one, and only
     * then hands the collected blocks to the registry. Because the collections are never cleared
     * here, each call appends the same blocks to them again.
     */
    public static void initBlocks(RegistryEvent.Register<Block> event) {

        // Init
        INFESTED_SAND = new BlockInfestedSand();
        ALTAR_CENTER = new BlockAltarCenter();
        ALTAR_PILLAR = new BlockAltarPillar();
        ALTAR_ENERGY_POWERED = new BlockAltarEnergy();
        PORTALFRAME_SHD = new BlockBase(Material.field_151576_e, 2.4f, MapColor.field_193559_aa);
        PORTAL_SHD = new BlockPortalShadow();
        SHADOW_BRICK = new BlockBase(Material.field_151576_e, 7f, MapColor.field_151646_E);
        SHADOW_BRICK_SLAB_DOUBLE = new BlockSlabShadowBrick.Double();
        SHADOW_BRICK_SLAB_HALF = new BlockSlabShadowBrick.Half();
        // The stairs are built from the state returned by SHADOW_BRICK.func_176223_P(), so
        // SHADOW_BRICK must be assigned first. Reordering these lines would dereference a null
        // field. The same rule holds for PLANKS_SHADOW before its stairs and UNREAL_BRICK before
        // its stairs.
        SHADOW_BRICK_STAIRS = new BlockStairsBase(SHADOW_BRICK.func_176223_P());
        SHADOW_BRICK_DECO = new BlockBase(Material.field_151576_e, 7f, MapColor.field_151646_E);
        SHADOW_STONE = new BlockShadowStone(Material.field_151576_e, 4.5f);
        SHADOW_SAND = new BlockShadowSand(4f);
        // Reads DPFluids.SHD_LAVA, which is null unless initFluids has already run. The same
        // applies to INFESTED_WATER further down.
        SHD_LAVA_BLOCK = new BlockFluidShadowLava(DPFluids.SHD_LAVA);
        NIGHT_FLOWER_PLANT = new BlockNightFlower();
        LOG_SHADOW = new BlockLogShadow();
        PLANKS_SHADOW = new BlockBase(Material.field_151575_d, 6.5f, SoundType.field_185848_a, MapColor.field_193560_ab);
        PLANKS_SHADOW_SLAB_DOUBLE = new BlockSlabShadowWood.Double();
        PLANKS_SHADOW_SLAB_HALF = new BlockSlabShadowWood.Half();
        LEAVE_SHADOW = new BlockLeaveShadow();
        SAPLING_SHADOW = new BlockSaplingShadow();
        SHADOW_FRAGMENT_ORE = new BlockOreShadowFragment();
        // The machine exists as two blocks, built with false and true. Only the false one gets
        // ModTabs.blocks; the true one goes through registerBlockNoTab.
        FREEZING_MACHINE = new BlockFreezingMachine(false);
        FREEZING_MACHINE_LIT = new BlockFreezingMachine(true);
        // BlockAltarEnergy is built four times: here, for ALTAR_ENERGY_POWERED,
        // ALTAR_ENERGY_UNREAL and FREEZING_SOURCE. Each field needs its own instance because each
        // one receives its own registry name.
        ALTAR_ENERGY_SHD = new BlockAltarEnergy();
        SHADOW_PORTAL = new BlockShadowPortal();
        SHADOW_COCOA_PLANT = new BlockShadowCocoa();
        SHADOW_FRUIT_PLANT = new BlockShadowFruitPlant();
        UNREAL_TNT = new BlockUnrealTNT();
        MAGMA_LANTERN = new BlockBase(Material.field_151576_e, 7f, MapColor.field_193562_N).func_149715_a(1.0F);
        // The Forge harvest rule asks for a pickaxe of level 2 to mine this ore. The field is
        // later registered under the id energy_ingot_ore, not a name built from the field.
        SHD_ENERGY_ORE = new BlockBase(Material.field_151576_e, 2.4f).setHarvestTool("pickaxe", 2);
        PLANKS_SHADOW_STAIRS = new BlockStairsBase(PLANKS_SHADOW.func_176223_P());
        PLANKS_SHADOW_FENCE = new BlockFenceBase(net.minecraft.block.material.Material.field_151575_d, 2.6F, MapColor.field_151663_o);
        PLANKS_SHADOW_FENCEGATE = new BlockFenceGateBase(net.minecraft.block.material.Material.field_151575_d, 2.6f);
        CHARGED_ENERGY_BLOCK = new BlockChargedEnergy(false);
        UNREAL_BRICK = new BlockUnrealBrick();
        UNREAL_BRICK_SLAB_DOUBLE = new BlockSlabUnrealBrick.Double();
        UNREAL_BRICK_SLAB_HALF = new BlockSlabUnrealBrick.Half();
        UNREAL_GLASS_PANE = new BlockUnrealPane(net.minecraft.block.material.Material.field_151592_s);
        // Gets a separate BlockUnrealBrick instance from UNREAL_BRICK and UNREAL_BRICK_DECO so
        // that it can carry its own registry name. The field holds whatever func_149715_a returns.
        UNREAL_LANTERN = new BlockUnrealBrick().func_149715_a(1.0F);
        UNREAL_BRICK_STAIRS = new BlockUnrealStairs(UNREAL_BRICK.func_176223_P());
        UNREAL_BRICK_DECO = new BlockUnrealBrick();
        ANTIFLY_ALL = new BlockAntiFly();
        // The spawner blocks receive an entity name string and, for the reach variants, an
        // integer. All of them are later registered without ModTabs.blocks.
        SPAWN_REAL_SHADOW = new BlockSpawnerRedstone("real_shadow");
        SPAWN_REFLECTION_TICK = new BlockSpawnerReach("shadow_reflection", 9);
        LAVA_SPONGE = new BlockSpongeLava();
        ROBUST_ICE = new BlockShadowStone(net.minecraft.block.material.Material.field_151598_x, 3.2F, SoundType.field_185853_f);
        ROBUST_SNOW = new BlockShadowSand(2.5f, SoundType.field_185856_i);
        PORTAL_MAGNET = new BlockStructurePortal();
        FROZEN_BUSH = new BlockFrozenBush();
        ICE_ORE = new BlockOreIcemetal();
        INFESTED_WATER = new BlockFluidInfested(DPFluids.INFESTED_WATER);
        UNREAL_GLASS_BLOCK = new BlockUnrealGlassCube(net.minecraft.block.material.Material.field_151592_s);
        SHADOW_BRICK_FORTRESS = new BlockBase(Material.field_151576_e, 7f, MapColor.field_151678_z);
        ENERGY_BLOCK_GOLD = new BlockChargedEnergy(true);
        PLANKS_SHADOW_DOOR = new BlockDoorShadow(net.minecraft.block.material.Material.field_151575_d);
        ICE_METAL_BLOCK = new BlockBase(Material.field_151576_e, 7f, MapColor.field_151649_A);
        SPAWN_UNGOLEM_TICK = new BlockSpawnerReach("unreal_golem", 15);
        // setPosOffsetY returns the block, so the chained result can be assigned straight to the
        // field.
        SPAWN_PRIEST_TICK = new BlockSpawnerReach("unreal_priest", 15).setPosOffsetY(0);
        SPAWN_MAGE_BOSS_TICK = new BlockSpawnerMageBoss("bragadonth", 26);
        ALTAR_ENERGY_UNREAL = new BlockAltarEnergy();
        PORTAL_UNREAL = new BlockPortalUnreal();
        PORTALFRAME_UNREAL = new BlockBase(Material.field_151576_e, 3f, MapColor.field_193559_aa);
        SPAWN_FAKE_SHADOW_TICK = new BlockSpawnerReach("fake_shadow", 13);
        ENERGY_GENERATOR = new BlockEnergyGenerator();
        FLOWER_METAL_PLANT = new BlockMetalFlower();
        ENERGYFLOWER_PLANT = new BlockEnergyFlower();
        ORMETAL_BLOCK_DARK = new BlockBase(Material.field_151576_e, 3.7f, MapColor.field_193574_Z);
        ORMETAL_BLOCK = new BlockBase(Material.field_151576_e, 2f, MapColor.field_151651_C);
        FREEZING_SOURCE = new BlockAltarEnergy();
        UNREAL_STONE = new BlockShadowStone(Material.field_151576_e, 3.4f);
        UNREAL_SHARD_ORE = new BlockOreUnrealShard();

        // Register
        registerBlock(INFESTED_SAND, "infested_sand");
        // Each registerBlock call turns the short name into the id shadowlands:<name>. For
        // example, shadow_brick becomes shadowlands:shadow_brick. An id differs from its field
        // name in places, such as SHD_LAVA_BLOCK registered as shadow_lava.
        registerBlock(ALTAR_PILLAR, "altar_pillar");
        registerBlock(ALTAR_ENERGY_POWERED, "altar_energy_powered");
        registerBlock(SHADOW_BRICK, "shadow_brick");
        registerBlock(SHADOW_BRICK_STAIRS, "shadow_brick_stairs");
        registerBlock(SHADOW_BRICK_DECO, "shadow_brick_deco");
        registerBlock(SHADOW_SAND, "shadow_sand");
        registerBlock(SHADOW_STONE, "shadow_stone");
        registerBlock(PORTAL_SHD, "portal_shd");
        registerBlock(PORTALFRAME_SHD, "portalframe_shd");
        registerBlock(ALTAR_CENTER, "altar_center");
        registerBlock(LOG_SHADOW, "log_shadow");
        registerBlock(PLANKS_SHADOW, "planks_shadow");
        registerBlock(PLANKS_SHADOW_STAIRS, "planks_shadow_stairs");
        registerBlock(PLANKS_SHADOW_FENCE, "planks_shadow_fence");
        registerBlock(PLANKS_SHADOW_FENCEGATE, "planks_shadow_fencegate");
        registerBlock(LEAVE_SHADOW, "leave_shadow");
        registerBlock(SAPLING_SHADOW, "sapling_shadow");
        registerBlock(SHADOW_FRAGMENT_ORE, "shadow_fragment_ore");
        registerBlock(SHD_ENERGY_ORE, "energy_ingot_ore");
        registerBlock(CHARGED_ENERGY_BLOCK, "charged_energy_block");
        registerBlock(FREEZING_MACHINE, "freezing_machine");
        registerBlock(ALTAR_ENERGY_SHD, "altar_energy_shd");
        registerBlock(SHADOW_PORTAL, "shadow_portal");
        registerBlock(MAGMA_LANTERN, "magma_lantern");
        registerBlock(UNREAL_TNT, "unreal_tnt");
        registerBlock(UNREAL_BRICK, "unreal_brick");
        registerBlock(UNREAL_BRICK_STAIRS, "unreal_brick_stairs");
        registerBlock(UNREAL_BRICK_DECO, "unreal_brick_deco");
        registerBlock(UNREAL_GLASS_PANE, "unreal_glass");
        registerBlock(UNREAL_LANTERN, "unreal_lantern");
        registerBlock(ANTIFLY_ALL, "antifly_all");
        registerBlock(LAVA_SPONGE, "lava_sponge");
        registerBlock(ROBUST_ICE, "robust_ice");
        registerBlock(ROBUST_SNOW, "robust_snow");
        registerBlock(ICE_ORE, "ice_ore");
        registerBlock(PORTAL_MAGNET, "portal_magnet");
        registerBlock(FROZEN_BUSH, "frozen_bush");
        registerBlock(ICE_METAL_BLOCK, "ice_metal_block");
        registerBlock(UNREAL_GLASS_BLOCK, "unreal_glass_block");
        registerBlock(ENERGY_BLOCK_GOLD, "energy_block_gold");
        registerBlock(SHADOW_BRICK_FORTRESS, "shadow_brick_fortress");
        registerBlock(ALTAR_ENERGY_UNREAL, "altar_energy_unreal");
        registerBlock(PORTALFRAME_UNREAL, "portalframe_unreal");
        registerBlock(PORTAL_UNREAL, "portal_unreal");
        registerBlock(ENERGY_GENERATOR, "energy_generator");
        registerBlock(ORMETAL_BLOCK, "ormetal_block");
        registerBlock(ORMETAL_BLOCK_DARK, "ormetal_block_dark");
        registerBlock(FREEZING_SOURCE, "freezing_source");
        registerBlock(UNREAL_STONE, "unreal_stone");
        registerBlock(UNREAL_SHARD_ORE, "unreal_shard_ore");
        // Blocks from registerBlockNoTab skip ModTabs.blocks but still land in registryBlocks. The
        // plants, spawners, lit machine and fluid blocks therefore all still get an ItemBlock in
        // initItemBlocks.
        registerBlockNoTab(FLOWER_METAL_PLANT, "flower_metal_plant");
        registerBlockNoTab(ENERGYFLOWER_PLANT, "energy_flower_plant");
        registerBlockNoTab(SPAWN_FAKE_SHADOW_TICK, "spawn_fake_shadow_tick");
        registerBlockNoTab(SPAWN_UNGOLEM_TICK, "spawn_ungolem_tick");
        registerBlockNoTab(SPAWN_REFLECTION_TICK, "spawn_reflection_tick");
        registerBlockNoTab(SPAWN_REAL_SHADOW, "spawn_real_shadow");
        registerBlockNoTab(SPAWN_PRIEST_TICK, "spawn_priest_tick");
        registerBlockNoTab(SPAWN_MAGE_BOSS_TICK, "spawn_mage_boss_tick");
        registerBlockNoTab(SHADOW_FRUIT_PLANT, "shadow_fruit_plant");
        registerBlockNoTab(SHADOW_COCOA_PLANT, "shadow_cocoa_plant");
        registerBlockNoTab(FREEZING_MACHINE_LIT, "freezing_machine_lit");
        registerBlockNoTab(NIGHT_FLOWER_PLANT, "night_flower_plant");
        registerBlockNoTab(SHD_LAVA_BLOCK, "shadow_lava");
        registerBlockNoTab(INFESTED_WATER, "infested_water");
        // Each double slab is registered with no item of its own. The matching half slab's
        // ItemSlab, built with the half and double pair on the next line, links the two, so the
        // double must be assigned before that item is built.
        registerBlockNoItem(SHADOW_BRICK_SLAB_DOUBLE, "shadow_brick_slab_double");
        registerBlockWithItem(SHADOW_BRICK_SLAB_HALF, "shadow_brick_slab_half", new ItemSlab(SHADOW_BRICK_SLAB_HALF, SHADOW_BRICK_SLAB_HALF, SHADOW_BRICK_SLAB_DOUBLE));
        registerBlockNoItem(PLANKS_SHADOW_SLAB_DOUBLE, "planks_shadow_slab_double");
        registerBlockWithItem(PLANKS_SHADOW_SLAB_HALF, "planks_shadow_slab_half", new ItemSlab(PLANKS_SHADOW_SLAB_HALF, PLANKS_SHADOW_SLAB_HALF, PLANKS_SHADOW_SLAB_DOUBLE));
        registerBlockNoItem(UNREAL_BRICK_SLAB_DOUBLE, "unreal_brick_slab_double");
        registerBlockWithItem(UNREAL_BRICK_SLAB_HALF, "unreal_brick_slab_half", new ItemSlab(UNREAL_BRICK_SLAB_HALF, UNREAL_BRICK_SLAB_HALF, UNREAL_BRICK_SLAB_DOUBLE));
        // The door has no item registered here. Because registerBlockNoItem adds it only to
        // blocksWithoutItem, initItemBlocks skips it.
        registerBlockNoItem(PLANKS_SHADOW_DOOR, "planks_shadow_door");

        // BLOCK_LIST gets the collections in this order: registryBlocks in call order, then
        // blocksWithoutItem, then the half slabs in HashMap order.
        BLOCK_LIST.addAll(registryBlocks);
        BLOCK_LIST.addAll(blocksWithoutItem);
        BLOCK_LIST.addAll(blocksWithItem.keySet());
        // The registry receives the same 72 blocks as BLOCK_LIST, in three batches. Each block's
        // registry name has already been set by a helper.
        event.getRegistry().registerAll(registryBlocks.toArray(new Block[0]));
        event.getRegistry().registerAll(blocksWithoutItem.toArray(new Block[0]));
        event.getRegistry().registerAll(blocksWithItem.keySet().toArray(new Block[0]));

    }

    /**
     * Adds ModTabs.blocks through func_149647_a, sets the id and passes the same short name to
     * func_149663_c. This is the only helper that both applies the tab and queues the block for an
     * ItemBlock.
     */
    private static void registerBlock(Block block, String name) {

        block.func_149647_a(ModTabs.blocks);
        block.setRegistryName(new ResourceLocation("shadowlands", name));
        block.func_149663_c(name);
        registryBlocks.add(block);
    }

    /**
     * Same as registerBlock minus the func_149647_a call, so the block still gets an id, a
     * func_149663_c name and an ItemBlock.
     */
    private static void registerBlockNoTab(Block block, String name) {
        block.setRegistryName(new ResourceLocation("shadowlands", name));
        block.func_149663_c(name);
        registryBlocks.add(block);
    }

    /**
     * Gives the supplied item the block's own registry name, so the block and item share one id,
     * such as shadowlands:shadow_brick_slab_half. The block is kept out of registryBlocks, which
     * keeps initItemBlocks from making a second item with the same id.
     */
    private static void registerBlockWithItem(Block block, String name, Item item) {

        block.func_149647_a(ModTabs.blocks);
        block.setRegistryName(new ResourceLocation("shadowlands", name));
        block.func_149663_c(name);
        // The registry name was set two lines above. The assert is only checked when the JVM runs
        // with assertions enabled.
        assert block.getRegistryName() != null;
        item.setRegistryName(block.getRegistryName());
        blocksWithItem.put(block, item);
    }

    /**
     * Gives the block an id and a func_149663_c name but no tab. Since it goes only to
     * blocksWithoutItem, no item is ever created for it.
     */
    private static void registerBlockNoItem(Block block, String name) {
        block.setRegistryName(new ResourceLocation("shadowlands", name));
        block.func_149663_c(name);
        blocksWithoutItem.add(block);
    }

    /**
     * Depends on initBlocks having already filled registryBlocks and blocksWithItem. Forge fires
     * the block registry event before the item one, which keeps that order. If it runs first, both
     * collections are empty and no block items are registered.
     */
    public static void initItemBlocks(RegistryEvent.Register<Item> event) {

        List<Item> itemBlocks = new ArrayList<>();
        for (Block block : registryBlocks) {
            assert block.getRegistryName() != null;
            // Each ItemBlock copies its block's id. For example, the item for
            // shadowlands:log_shadow is also named shadowlands:log_shadow.
            Item itemBlock = new ItemBlock(block).setRegistryName(block.getRegistryName());
            itemBlocks.add(itemBlock);
        }
        event.getRegistry().registerAll(itemBlocks.toArray(new Item[0]));
        // Registers the ItemSlab values prepared in registerBlockWithItem. They already carry
        // their half slab's id.
        event.getRegistry().registerAll(blocksWithItem.values().toArray(new Item[0]));
    }

    /**
     * Holds the mod's two fluids, which the fluid blocks in initBlocks are built from.
     */
    public static class DPFluids {
        /**
         * Null until initFluids runs. Any block built from these fields before then receives null.
         */
        public static Fluid SHD_LAVA = null;
        public static Fluid INFESTED_WATER = null;

        public static void initFluids() {
            // Each fluid gets a name plus a still texture and a flowing texture, both under
            // shadowlands:blocks.
            SHD_LAVA = new FluidShadowLava("shadow_lava", new ResourceLocation("shadowlands:blocks/shadow_lava_still"), new ResourceLocation("shadowlands:blocks/shadow_lava_flow"));
            INFESTED_WATER = new FluidLiquidBase("infested_water", new ResourceLocation("shadowlands:blocks/infested_water_still"), new ResourceLocation("shadowlands:blocks/infested_water_flow"));
            registerFluid(SHD_LAVA);
            registerFluid(INFESTED_WATER);
        }

        /**
         * Adds the fluid to Forge's FluidRegistry first and only then asks for a bucket, since
         * addBucketForFluid works on a fluid already known to the registry.
         */
        public static void registerFluid(Fluid fluid) {
            FluidRegistry.registerFluid(fluid);
            FluidRegistry.addBucketForFluid(fluid);
        }
    }

}
