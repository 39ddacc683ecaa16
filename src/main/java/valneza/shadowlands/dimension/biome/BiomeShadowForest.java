/*
 * A forest biome that uses shadow sand and shadow stone for its surface states, its own monster
 * list and tree picker, and a BiomeDecoratorShadow in its plain layout. Decoration places rocks, a
 * big mushroom and three kinds of flowers, each gated by TerrainGen.decorate, and only then runs
 * the inherited decoration.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBigMushroomBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenMegaPineTreeShadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga1Shadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowForest extends Biome implements IBiomeSpawnFix {
	/**
	 * These static generators are shared by every instance of this biome.
	 */
	private static final WorldGenAbstractTree PINE_GENERATOR = new WorldGenTaiga1Shadow(false);
    private static final WorldGenAbstractTree SPRUCE_GENERATOR = new WorldGenTaiga2Shadow(false);
    private static final WorldGenAbstractTree MEGA_PINE_GENERATOR = new WorldGenMegaPineTreeShadow(false, false);
    private static final WorldGenAbstractTree MEGA_SPRUCE_GENERATOR = new WorldGenMegaPineTreeShadow(false, true);
    private static final WorldGenBlobBase FOREST_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_150341_Y, 0);
    private static final WorldGenBigMushroomBase BIG_MUSHROOM_GEN = new WorldGenBigMushroomBase();
    private static final WorldGenFlowerBase NIGHT_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.NIGHT_FLOWER_PLANT, 4);
    private static final WorldGenFlowerBase ENERGY_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.ENERGYFLOWER_PLANT, 1);
    private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 6);

    /**
     * The constructor chains property values into the parent, then adjusts the decorator and the
     * spawn lists.
     */
    public BiomeShadowForest(String name) {
        super((new Biome.BiomeProperties(name))
                .func_185400_d(0.2F)
                .func_185410_a(0.4F)
                .func_185396_a()
                .func_185402_a(9180437));
        
        this.field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
        this.field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();

        // Several decorator fields are set here; 4, 13 and 5 are the only nonzero values, and the
        // boolean is switched off.
        this.field_76760_I.field_76798_D = 4;
        this.field_76760_I.field_76832_z = 13;
        this.field_76760_I.field_76804_C = 5;
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76805_H = 0;
        this.field_76760_I.field_76808_K = false;
        this.field_76760_I.field_76806_I = 0;
        
        // Three creature lists are emptied, so only the monster list, filled next, has entries.
        this.field_82914_M.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        
        this.makeMonsterSpawnList();
    }
    
    @Override
    public void makeMonsterSpawnList()
    {
        // Clearing first lets this method run again, from the constructor or from func_76747_a,
        // without duplicating entries. The weights sum to 260, so in a weighted pick
        // EntityFakeShadow is chosen 100/260 ≈ 38% of the time and EntityShadowReflection 10/260 ≈
        // 4%.
        this.field_76761_J.clear();
        this.field_76761_J.add(new SpawnListEntry(EntityFakeShadow.class, 100, 1, 6));
        this.field_76761_J.add(new SpawnListEntry(EntityDepthsSkeleton.class, 30, 1, 5));
        this.field_76761_J.add(new SpawnListEntry(EntityFadingShadow.class, 75, 1, 2));
        this.field_76761_J.add(new SpawnListEntry(EntityShadowSkeleton.class, 45, 1, 3));
        this.field_76761_J.add(new SpawnListEntry(EntityShadowReflection.class, 10, 1, 2));
    }

    @Override
    public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
        // If the monster list comes back empty, the field list is rebuilt. The value returned is
        // still the one fetched before the rebuild.
        List<Biome.SpawnListEntry> ret = super.func_76747_a(creatureType);

        if (creatureType == EnumCreatureType.MONSTER && ret.isEmpty())
        {
            this.makeMonsterSpawnList();
        }
        return ret;
    }
    
    @Override
    public BiomeDecorator func_76729_a() {
        // Neither setSnow nor setUnreal is called, so this biome gets the plain layout: shadow
        // stone, infested sand and shadow fragments, with no ice metal or unreal shards.
        return new BiomeDecoratorShadow();
    }
    
    @Override
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // One roll in three picks a mega tree, and then 12 of 13 are pine. Otherwise one in three
        // is pine. Overall: mega pine 4/13 ≈ 31%, mega spruce 1/39 ≈ 3%, pine 2/9 ≈ 22%, spruce
        // 4/9 ≈ 44%.
        return rand.nextInt(3) == 0 
                ? (rand.nextInt(13) != 0 ? MEGA_PINE_GENERATOR : MEGA_SPRUCE_GENERATOR) 
                : (rand.nextInt(3) == 0 ? PINE_GENERATOR : SPRUCE_GENERATOR);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_76731_a(float currentTemperature)
    {
        // Returns a constant, so temperature has no effect on this color.
        return 7867415;
    }
    
    @Override
    public void func_180624_a(World worldIn, Random random, BlockPos pos) {
        // These scratch variables are reused across the sections below.
        BlockPos blockpos;
        int i;
        int j;
        int k;

        // Places nextInt(3) rocks, that is 0 to 2. X and Z are offset 8 to 23 from pos, and Y
        // comes from worldIn.func_175645_m.
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            j = random.nextInt(3);

            for (k = 0; k < j; ++k) {
                i = random.nextInt(16) + 8;
                int l = random.nextInt(16) + 8;
                blockpos = worldIn.func_175645_m(pos.func_177982_a(i, 0, l));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, random, blockpos);
            }
        }

        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM)) {
            // This loop runs exactly once, giving one big-mushroom attempt per chunk.
            for (int j1 = 0; j1 < 1; ++j1) {
                j = random.nextInt(16) + 8;
                k = random.nextInt(16) + 8;
                BIG_MUSHROOM_GEN.func_180709_b(worldIn, random, worldIn.func_175645_m(pos.func_177982_a(j, 0, k)));
            }
        }

        // Each flower kind posts its own FLOWERS event, so a listener can cancel one kind without
        // the others. Each kind gets two attempts.
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i1 = 0; i1 < 2; ++i1) {
                int k1 = random.nextInt(16) + 8;
                i = random.nextInt(16) + 8;
                // The upper bound is twice the Y returned for that column. With Y 64 the bound is
                // 128, so until is 0 to 127, added to pos.
                int l = worldIn.func_175645_m(pos.func_177982_a(k1, 0, i)).func_177956_o() * 2;

                // nextInt throws on a bound of zero or less, so columns with Y 0 are skipped.
                if (l > 0) {
                    int until = random.nextInt(l);
                    blockpos = pos.func_177982_a(k1, until, i);
                    NIGHT_FLOWER_GEN.func_180709_b(worldIn, random, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i1 = 0; i1 < 2; ++i1) {
                int k1 = random.nextInt(16) + 8;
                i = random.nextInt(16) + 8;
                int l = worldIn.func_175645_m(pos.func_177982_a(k1, 0, i)).func_177956_o() * 2;

                if (l > 0) {
                    int until = random.nextInt(l);
                    blockpos = pos.func_177982_a(k1, until, i);
                    ENERGY_FLOWER_GEN.func_180709_b(worldIn, random, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i1 = 0; i1 < 2; ++i1) {
                int k1 = random.nextInt(16) + 8;
                i = random.nextInt(16) + 8;
                int l = worldIn.func_175645_m(pos.func_177982_a(k1, 0, i)).func_177956_o() * 2;

                if (l > 0) {
                    int until = random.nextInt(l);
                    blockpos = pos.func_177982_a(k1, until, i);
                    METAL_FLOWER_GEN.func_180709_b(worldIn, random, blockpos);
                }
            }
        }

        // The inherited decoration runs last. Moving it or reordering the sections above changes
        // how much of random is used first, and so shifts every later placement for the same seed.
        super.func_180624_a(worldIn, random, pos);
    }
}
