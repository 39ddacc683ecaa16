// Stand-in for Minecraft 1.12.2's Blocks: only what the mod uses.
package net.minecraft.init;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntityStructure;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	static final Map<String, Block> VANILLA = new LinkedHashMap<String, Block>();
	public static final Block field_150350_a = b("air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = pick(b("stone", new BlockStone().func_149711_c(1.5F).func_149752_b(10.0F)), 0);
	public static final Block field_150349_c = b("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
	public static final Block field_150346_d = b("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
	public static final Block field_150347_e = pick(b("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F)), 0);
	public static final Block field_150345_g = b("sapling", new BlockBush() {});
	public static final Block field_150357_h = b("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
	public static final Block field_150355_j = b("water", new Block(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
	public static final Block field_150351_n = b("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F));
	public static final Block field_150352_o = ore("gold_ore", 2);
	public static final Block field_150366_p = ore("iron_ore", 1);
	public static final Block field_150365_q = ore("coal_ore", 0);
	public static final Block field_150360_v = b("sponge", new Block(Material.field_151583_m).func_149711_c(0.6F));
	public static final Block field_150359_w = b("glass", new Block(Material.field_151592_s).func_149711_c(0.3F));
	public static final Block field_150369_x = ore("lapis_ore", 1);
	public static final Block field_150321_G = b("web", new Block(Material.field_151569_G).func_149713_g(1).func_149711_c(4.0F));
	public static final Block field_150330_I = b("deadbush", new BlockBush() {});
	/**
	 * A plain Block here, so it lacks vanilla TNT's priming and explosion.
	 */
	public static final Block field_150335_W = b("tnt", new Block(Material.field_151590_u));
	public static final Block field_150342_X = b("bookshelf", new Block(Material.field_151575_d).func_149711_c(1.5F));
	public static final Block field_150341_Y = pick(b("mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F)), 0);
	public static final Block field_150343_Z = pick(b("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F)), 3);
	/**
	 * A bare Block with light only, lacking the spread and burn-out behaviour of vanilla fire.
	 */
	public static final Block field_150480_ab = b("fire", new Block(Material.field_151581_o).func_149715_a(1.0F));
	public static final Block field_150474_ac = pick(b("mob_spawner", new BlockContainer(Material.field_151576_e) {
		@Override
		public TileEntity func_149915_a(World world, int meta) {
			return new TileEntityMobSpawner();
		}
	}.func_149711_c(5.0F)), 0);
	public static final BlockChest field_150486_ae = (BlockChest) b("chest", new BlockChest());
	public static final Block field_150482_ag = ore("diamond_ore", 2);
	public static final Block field_150458_ak = b("farmland", new Block(Material.field_151578_c).func_149711_c(0.6F));
	public static final Block field_150456_au = pick(b("stone_pressure_plate", new Block(Material.field_151576_e).func_149711_c(0.5F)), 0);
	public static final Block field_150450_ax = ore("redstone_ore", 2);
	public static final Block field_150451_bX = pick(b("redstone_block", new Block(Material.field_151573_f) {
		@Override
		public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
			return 15;
		}
	}.func_149711_c(5.0F).func_149752_b(10.0F)), 0);
	public static final Block field_150432_aD = b("ice", new Block(Material.field_151588_w).func_149713_g(3).func_149711_c(0.5F));
	public static final Block field_150433_aE = b("snow", new Block(Material.field_151596_z).func_149711_c(0.2F));
	public static final Block field_150424_aL = pick(b("netherrack", new Block(Material.field_151576_e).func_149711_c(0.4F)), 0);
	public static final Block field_150425_aM = b("soul_sand", new BlockSoulSand().func_149711_c(0.5F));
	public static final Block field_150426_aN = b("glowstone", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149715_a(1.0F));
	public static final Block field_150420_aW = b("brown_mushroom_block", new Block(Material.field_151575_d).func_149711_c(0.2F));
	public static final Block field_150419_aX = b("red_mushroom_block", new Block(Material.field_151575_d).func_149711_c(0.2F));
	public static final Block field_150385_bj = pick(b("nether_brick", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F)), 0);
	/**
	 * A plain Block with no tile entity, unlike the vanilla brewing stand.
	 */
	public static final Block field_150382_bo = pick(b("brewing_stand", new Block(Material.field_151573_f).func_149711_c(0.5F).func_149715_a(0.125F)), 0);
	public static final Block field_150383_bp = pick(b("cauldron", new Block(Material.field_151573_f).func_149711_c(2.0F)), 0);
	public static final Block field_150447_bR = b("trapped_chest", new BlockChest());
	public static final Block field_150371_ca = pick(b("quartz_block", new Block(Material.field_151576_e).func_149711_c(0.8F)), 0);
	public static final Block field_150403_cj = b("packed_ice", new Block(Material.field_151598_x).func_149711_c(0.5F));
	/**
	 * Each tick update turns it straight into water, while vanilla frosted ice ages through
	 * several stages, depending on light, chance and neighbours, before melting.
	 */
	public static final Block field_185778_de = b("frosted_ice", new Block(Material.field_151588_w) {
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
			world.func_175656_a(pos, field_150355_j.func_176223_P());
		}
	}.func_149713_g(3).func_149711_c(0.5F));
	public static final Block field_185779_df = b("structure_block", new BlockContainer(Material.field_151573_f) {
		@Override
		public TileEntity func_149915_a(World world, int meta) {
			return new TileEntityStructure();
		}
	}.func_149722_s());
	public static final Block field_189877_df = pick(b("magma", new Block(Material.field_151576_e).func_149711_c(0.5F).func_149715_a(0.2F)), 0);
	public static final Block field_189880_di = pick(b("bone_block", new Block(Material.field_151576_e).func_149711_c(2.0F)), 0);
	public static final Block field_189881_dj = b("structure_void", new Block(Material.field_189963_J));

	static {
		// Forces Items to load, whose static block then adds an ItemBlock for each block in
		// VANILLA, while vanilla Blocks only reads blocks that are already registered.
		Items.bootstrap();
	}

	private static Block b(String name, Block block) {
		block.func_149663_c(name);
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		VANILLA.put(name, block);
		return block;
	}

	private static Block pick(Block block, int level) {
		block.setHarvestLevel("pickaxe", level);
		return block;
	}

	private static Block ore(String name, int level) {
		return pick(b(name, new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F)), level);
	}
}
