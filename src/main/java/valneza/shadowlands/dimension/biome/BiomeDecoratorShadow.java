/*
 * Builds every vein generator again on each decoration call, using the world's generator-options
 * string and two mode flags, then runs the inherited func_150513_a. The ore step (func_76797_b)
 * posts a Pre event and a Post event on Forge's ore-generation bus around its work. Before each
 * vein runs, TerrainGen.generateOre is asked whether listeners allow it. The flags pick one of
 * three layouts: unreal runs a single unreal-shard pass; snow adds ice metal and more robust ice
 * and changes several vanilla sizes and counts; otherwise shadow stone, infested sand and shadow
 * fragments are added.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeDecoratorShadow extends BiomeDecorator {
	/**
	 * These custom-block generators stay null until the first func_180292_a call. They are
	 * replaced with new instances on every call, so a field read between calls holds the previous
	 * chunk's objects.
	 */
	protected WorldGenMinable shadowFragmentGen;
    protected WorldGenMinable energyShardGen;
    protected WorldGenMinable icemetalGen;
    protected WorldGenerator iceBlocksGen;
    protected WorldGenerator shadowStoneGen;
    protected WorldGenerator infestedSandGen;
    protected WorldGenMinable unrealShardGen;
    
    /**
     * Both flags start false. If both are set, unreal wins in func_76797_b because its branch
     * skips every other vein, so the snow-dependent sizes built in func_180292_a go unused.
     */
    private boolean snow = false;
    private boolean unreal = false;

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * BiomeDecoratorShadow().setSnow(true). Flags must be set before decoration, since vein sizes
     * are read from them when the generators are built.
     */
    public BiomeDecoratorShadow setSnow(boolean flag) { this.snow = flag; return this; }
    public BiomeDecoratorShadow setUnreal(boolean flag) { this.unreal = flag; return this; }
    
    @Override
    public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
        // Refuses to run while field_185425_a is set; the flag is cleared again at the end of this
        // method.
        if (this.field_185425_a) throw new RuntimeException("Already decorating");

        // The options are parsed from the world's options string on every call. Every vanilla vein
        // below takes its sizes, counts or bounds from this object.
        this.field_180293_d = ChunkGeneratorSettings.Factory.func_177865_a(worldIn.func_72912_H().func_82571_y()).func_177864_b();
        // Every TerrainGen.generateOre call and every ore event in func_76797_b uses this stored
        // position.
        this.field_180294_c = pos;

        // The custom veins have fixed sizes (12, 11, 13, 12, 38, 11, 5) that ignore the options
        // string.
        this.shadowFragmentGen = new WorldGenMinable(ModBlocks.SHADOW_FRAGMENT_ORE.func_176223_P(), 12);
        this.energyShardGen = new WorldGenMinable(ModBlocks.SHD_ENERGY_ORE.func_176223_P(), 11);
        this.icemetalGen = new WorldGenMinable(ModBlocks.ICE_ORE.func_176223_P(), 13);
        // Only the unreal shard vein passes a BlockMatcher, so it replaces only UNREAL_STONE. The
        // other veins use the two-argument constructor's default target.
        this.unrealShardGen = new WorldGenMinable(ModBlocks.UNREAL_SHARD_ORE.func_176223_P(), 12, BlockMatcher.func_177642_a(ModBlocks.UNREAL_STONE));
        this.field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), this.field_180293_d.field_177789_I);
        this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), this.field_180293_d.field_177785_M);
        this.iceBlocksGen = new WorldGenMinable(ModBlocks.ROBUST_ICE.func_176223_P(), 38);
        this.shadowStoneGen = new WorldGenMinable(ModBlocks.SHADOW_STONE.func_176223_P(), 11);
        this.infestedSandGen = new WorldGenMinable(ModBlocks.INFESTED_SAND.func_176223_P(), 5);
        // Granite, diorite and andesite are the plain stone state with its variant property
        // changed.
        this.field_180296_j = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), this.field_180293_d.field_177796_Q);
        this.field_180297_k = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), this.field_180293_d.field_177792_U);
        this.field_180295_l = new WorldGenMinable(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), this.field_180293_d.field_177800_Y);
        // In snow mode coal uses a fixed size of 10 in place of the options value. Iron is size 2
        // in snow mode and 12 otherwise, ignoring the options in both cases.
        this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), this.snow ? 10 : this.field_180293_d.field_177844_ac);
        this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), this.snow ? 2 : 12);
        this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), this.field_180293_d.field_177828_ak);
        this.field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), this.field_180293_d.field_177836_ao);
        // Diamond size is fixed: 9 in snow mode, 7 otherwise.
        this.field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), this.snow ? 9 : 7);
        this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), this.field_180293_d.field_177822_aw);

        this.func_150513_a(biome, worldIn, random);

        // Clears the guard so the next chunk can be decorated.
        this.field_185425_a = false;
    }
    
    @Override
    protected void func_76797_b(World worldIn, Random random) {
    	// The Pre event is posted before any vein and the Post event after all of them, in every
    	// mode, so listeners always see a matched pair.
    	MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(worldIn, random, field_180294_c));
        // Unreal mode runs only the unreal-shard vein, with 12 and the fixed values 20 and 60, and
        // no vanilla veins.
        if (this.unreal) {
        	if (TerrainGen.generateOre(worldIn, random, this.unrealShardGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
	        	this.func_76795_a(worldIn, random, 12, this.unrealShardGen, 20, 60);
        }
        else {
	        // Dirt uses a fixed first argument of 3 in place of an options value; gravel keeps all
	        // three values from the options.
	        if (TerrainGen.generateOre(worldIn, random, field_76823_i, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIRT))
	        	this.func_76795_a(worldIn, random, 3, this.field_76823_i, this.field_180293_d.field_177791_K, this.field_180293_d.field_177784_L);
	        if (TerrainGen.generateOre(worldIn, random, field_76820_j, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GRAVEL))
	        	this.func_76795_a(worldIn, random, this.field_180293_d.field_177786_N, this.field_76820_j, this.field_180293_d.field_177787_O, this.field_180293_d.field_177797_P);
	        // Every custom vein reports EventType.CUSTOM, so a listener can tell them apart only
	        // by the generator instance it receives. Robust ice gets 25 in snow mode and 1
	        // otherwise.
	        if (TerrainGen.generateOre(worldIn, random, iceBlocksGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
	        	this.func_76795_a(worldIn, random, (this.snow ? 25 : 1), this.iceBlocksGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
	        // Infested sand and shadow stone appear only outside snow mode.
	        if (!this.snow) {
		        if (TerrainGen.generateOre(worldIn, random, infestedSandGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
		        	this.func_76795_a(worldIn, random, 6, this.infestedSandGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
		        if (TerrainGen.generateOre(worldIn, random, shadowStoneGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
		        	this.func_76795_a(worldIn, random, 10, this.shadowStoneGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
	        }
	        // Diorite and andesite use fixed counts of 3 and 2; granite uses 4 in snow mode and 17
	        // otherwise.
	        if (TerrainGen.generateOre(worldIn, random, field_180297_k, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIORITE))
	        	this.func_76795_a(worldIn, random, 3, this.field_180297_k, this.field_180293_d.field_177794_W, this.field_180293_d.field_177801_X);
	        if (TerrainGen.generateOre(worldIn, random, field_180296_j, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GRANITE))
	        	this.func_76795_a(worldIn, random, (this.snow ? 4 : 17), this.field_180296_j, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
	        if (TerrainGen.generateOre(worldIn, random, field_180295_l, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.ANDESITE))
	        	this.func_76795_a(worldIn, random, 2, this.field_180295_l, this.field_180293_d.field_177846_aa, this.field_180293_d.field_177847_ab);
	        // Exactly one of these runs: ice metal (12, 8, 80) in snow mode, or shadow fragments
	        // (16, 2, 70) otherwise.
	        if (this.snow) {
		        if (TerrainGen.generateOre(worldIn, random, icemetalGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
		        	this.func_76795_a(worldIn, random, 12, this.icemetalGen, 8, 80);
	        } else {
		        if (TerrainGen.generateOre(worldIn, random, shadowFragmentGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
		        	this.func_76795_a(worldIn, random, 16, this.shadowFragmentGen, 2, 70);
	        }
	        // Energy shards run in both the snow and the plain layout.
	        if (TerrainGen.generateOre(worldIn, random, energyShardGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
	        	this.func_76795_a(worldIn, random, 14, this.energyShardGen, 14, 80);
	        if (TerrainGen.generateOre(worldIn, random, field_76821_k, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.COAL))
	        	this.func_76795_a(worldIn, random, this.field_180293_d.field_177845_ad, this.field_76821_k, this.field_180293_d.field_177851_ae, this.field_180293_d.field_177853_af);
	        if (TerrainGen.generateOre(worldIn, random, field_76818_l, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.IRON))
	        	this.func_76795_a(worldIn, random, this.field_180293_d.field_177849_ah, this.field_76818_l, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
	        // Gold uses a fixed first argument of 4; coal, iron, redstone and diamond take all
	        // three values from the options.
	        if (TerrainGen.generateOre(worldIn, random, field_76819_m, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GOLD))
	        	this.func_76795_a(worldIn, random, 4, this.field_76819_m, this.field_180293_d.field_177840_am, this.field_180293_d.field_177842_an);
	        if (TerrainGen.generateOre(worldIn, random, field_180299_p, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.REDSTONE))
	        	this.func_76795_a(worldIn, random, this.field_180293_d.field_177838_ap, this.field_180299_p, this.field_180293_d.field_177818_aq, this.field_180293_d.field_177816_ar);
	        if (TerrainGen.generateOre(worldIn, random, field_180298_q, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIAMOND))
	        	this.func_76795_a(worldIn, random, this.field_180293_d.field_177812_at, this.field_180298_q, this.field_180293_d.field_177826_au, this.field_180293_d.field_177824_av);
	        if (TerrainGen.generateOre(worldIn, random, field_76831_p, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.LAPIS))
	        {
	            // Lapis calls func_76793_b rather than func_76795_a, with 2 and the two lapis
	            // values from the options.
	            this.func_76793_b(worldIn, random, 2, this.field_76831_p, this.field_180293_d.field_177807_ay, this.field_180293_d.field_177805_az);
	        }
        }

        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(worldIn, random, this.field_180294_c));
    }
}
