/*
 * Sets up a dead-gray ground biome: stone-only top and filler blocks, a custom monster list, and a
 * decorator that comes from func_76729_a with most of its counts zeroed. Features are added in
 * func_180624_a, which places brick blobs, spikes and energy flowers before it hands off to the
 * base decoration. Three generators are shared by all instances, and the monster list can be
 * rebuilt when a lookup finds it empty.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenSpikes;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// Bread and butter biome of shadowlands dimension. this is the main 'ground' biome and should cover the world in spots
public class BiomeUnreality extends Biome implements IBiomeSpawnFix{
    /**
     * Static generators are built when the class loads, so ModBlocks must already hold its blocks
     * by then. Every instance of this biome then shares them.
     */
    private static final WorldGenBlobBase ROCK_GENERATOR = new WorldGenBlobBase(ModBlocks.UNREAL_BRICK, 0, 100);
    private static final WorldGenSpikes SPIKES = new WorldGenSpikes(ModBlocks.INFESTED_SAND.func_176223_P());
    private static final WorldGenFlowerBase ENERGY_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.ENERGYFLOWER_PLANT, 1);

    public BiomeUnreality(String name) {
        super(new BiomeProperties(name)
                .func_185398_c(0.41f)
                .func_185400_d(1.12f)
                .func_185410_a(2.0f)
                .func_185395_b(0.0f)
                .func_185402_a(9180439)
                .func_185396_a()); // celebrate diversity of dead gray world

        // init blockstates
        this.field_76752_A = ModBlocks.UNREAL_STONE.func_176223_P();
        // Both surface block states are the same unreal stone, so no separate top layer shows.
        this.field_76753_B = ModBlocks.UNREAL_STONE.func_176223_P();

        // clear out the normal spawnlist
        // TODO: decision if we should spawn passive mobs
        this.field_76762_K.clear();
        // All non-monster spawn lists are emptied, leaving monsters as the only entries this
        // constructor fills.
        this.field_82914_M.clear();
        this.field_76755_L.clear();
        // Custom list that is defined below
        makeMonsterSpawnList();

        // Clear decoration to define your own
        this.field_76760_I.field_76832_z = -999;
        // These writes land on the decorator the base constructor built from func_76729_a below,
        // so they tune the BiomeDecoratorShadow instance.
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76804_C = 0;
        this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76807_J = 0;
        this.field_76760_I.field_76805_H = 0;
        this.field_76760_I.field_76806_I = 0;
        this.field_76760_I.field_76808_K = false;


    }

    /**
     * Clears first so repeated calls never stack duplicates. The weights add up to 230, so a
     * Shadow group (1 to 4 mobs) is picked about 100/230, or 43%, of the time and a single Titan
     * about 10/230, or 4%.
     */
    @Override
    public void makeMonsterSpawnList() {
        this.field_76761_J.clear();
        this.field_76761_J.add(new SpawnListEntry(EntityUnrealShadow.class, 100, 1, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityUnrealGolem.class, 80, 1, 2));
        this.field_76761_J.add(new SpawnListEntry(EntityUnrealPriest.class, 40, 1, 1));
        this.field_76761_J.add(new SpawnListEntry(EntityUnrealTitan.class, 10, 1, 1));
    }

    /**
     * If a monster lookup comes back empty, the list is rebuilt through makeMonsterSpawnList
     * before the same list reference is returned. Other creature types pass through unchanged.
     */
    @Override
    public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
        List<Biome.SpawnListEntry> biomeMobList = super.func_76747_a(creatureType);
        if(creatureType == EnumCreatureType.MONSTER && biomeMobList.isEmpty()){
            makeMonsterSpawnList();
        }
        return biomeMobList;
    }

    /**
     * Gets a custom biome decorator for this biome
     */
    @Override
    public BiomeDecorator func_76729_a() {
        // A new decorator is built on each call, flagged unreal.
        return (new BiomeDecoratorShadow()).setUnreal(true);
    }

    // sky color of this biome, independent of temperature
    @SideOnly(Side.CLIENT)
    @Override
    public int func_76731_a(float currentTemperature) {
        // Returns one fixed value whatever the temperature.
        return 0x685A83;
    }

    /**
     * Each of the three feature passes first asks TerrainGen.decorate, so a handler that denies
     * the event skips only that pass. Offsets of 8 to 23 place features in the 16-block area
     * shifted 8 blocks from pos.
     */
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos){
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)){
            // nextInt(2) yields 0 or 1, so at most one brick blob is placed per call.
            int specialSelection = rand.nextInt(2);
            for(int i = 0; i < specialSelection; i++){
                int j = rand.nextInt(16) + 8;
                int k = rand.nextInt(16) + 8;
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(j, 0, k));
                ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            }
        }
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)){
            // A 1-in-5 roll, and the loop runs once, so there is at most one spike.
            if(rand.nextInt(5) == 0){
                for(int i = 0; i < 1; i++){
                    int j = rand.nextInt(16) + 8;
                    int k = rand.nextInt(16) + 8;
                    BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(j, 0, k));
                    SPIKES.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }
        if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)){
            for(int i = 0; i < 2; i++){
                int j = rand.nextInt(16) + 8;
                int k = rand.nextInt(16) + 8;
                // maxHeight is twice the top height of the column; a top at y 64 gives 128, so the
                // flower attempt picks y from 0 to 127.
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
                // nextInt needs a positive bound; a column reporting height 0 is skipped rather
                // than throwing.
                if(maxHeight > 0){
                    int y = rand.nextInt(maxHeight);
                    ENERGY_FLOWER_GEN.func_180709_b(worldIn, rand, pos.func_177982_a(j, y, k));
                }
            }
        }
        // Base decoration runs last, after the custom features are in place.
        super.func_180624_a(worldIn, rand, pos);
    }
}
