/*
 * Chooses the chunks where the real shadow castle appears in the shadow wasteland biome, builds
 * its one template piece on the ground there, and answers spawn list and nearest-castle queries.
 * Chunks are grouped into 16 by 16 regions. Each region is seeded from its coordinates and the
 * world seed, must pass a configurable rarity roll, and then accepts just one chunk whose offset
 * inside the region is 4 to 11 on each axis. StructureRealShadowStart rebuilds the raw terrain of
 * its chunk through the ChunkGeneratorShadow to find the ground height. registerPieces links the
 * start and component classes to the names used to save and load them.
 */
package valneza.shadowlands.dimension.gen.real_shd;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenRealShadow extends MapGenStructure implements IBiomeSpawnFix
{
	/**
	 * Filled by makeMonsterSpawnList and filled again by getSpawnList whenever it is found empty.
	 */
	private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList();
	/**
	 * Used only to pass to the start, which rebuilds terrain from it.
	 */
	private final ChunkGeneratorShadow provider;
	
    public MapGenRealShadow(ChunkGeneratorShadow provider)
    {
    	this.provider = provider;
    	
    	this.makeMonsterSpawnList();
    }
    
    /**
     * Registers the pieces
     */
    public static void registerPieces()
    {
        MapGenStructureIO.func_143034_b(StructureRealShadowStart.class, "shadowlands:RealShadowStart");
        MapGenStructureIO.func_143031_a(RealShadowComponentNBT.class, "shadowlands:RealShadowComponent");
    }
    
    @Override
    public String func_143025_a()
    {
        // This must equal the start name registered in registerPieces, or saved starts cannot be
        // matched to their class.
        return "shadowlands:RealShadowStart";
    }
    
	/**
	 * Creates a list of possible monsters spawned in this structure
	 */
	@Override
	public void makeMonsterSpawnList()
	{
		this.spawnList.clear();
		
		// Weights 80 and 100 mean a reflection is picked in 80 of 180 picks, always one at a time.
		this.spawnList.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 80, 1, 1));
		this.spawnList.add(new Biome.SpawnListEntry(EntityShadowSkeleton.class, 100, 1, 1));
	}
	
	/**
	 * Get list of monsters spawned in this structure
	 */
	public List<Biome.SpawnListEntry> getSpawnList()
	{
		if(this.spawnList.isEmpty())
		{
			this.makeMonsterSpawnList();
		}
		
		return this.spawnList;
	}

    /**
     * Only spawn in the shadow wasteland biome
     */
    @Override
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        // The arithmetic shift floors, so chunk -1 falls in region -1, not 0.
        int j = chunkX >> 4;
        int k = chunkZ >> 4;
        BlockPos pos = new BlockPos(chunkX * 16, 1, chunkZ * 16);
        
        // The biome is read at the chunk's corner block, before any random values are drawn.
        if(this.field_75039_c.func_180494_b(pos) != ModWorld.SHADOW_WASTELAND)
        {
        	return false;
        }
        
        // Shift binds tighter than xor, so the seed is j ^ (k << 4) ^ worldSeed. Every chunk in a
        // region gets the same seed and so computes the same target chunk. The first value is
        // thrown away.
        this.field_75038_b.setSeed(j ^ k << 4 ^ this.field_75039_c.func_72905_C());
        this.field_75038_b.nextInt();

        // Only one region in rarityRealShadowCastle passes. The value must be positive, or nextInt
        // throws.
        if(this.field_75038_b.nextInt(ConfigSHD.spawning.rarityRealShadowCastle)!= 0)
        {
            return false;
        }
        
        // Example: in region j = 2, chunkX must equal 32 + 4 + r, which is one of 36 to 43, and
        // chunkZ is drawn the same way after it.
        if(chunkX != (j << 4) + 4 + this.field_75038_b.nextInt(8))
        {
            return false;
        }
        else
        {
        	return chunkZ == (k << 4) + 4 + this.field_75038_b.nextInt(8);
        }
    }

    @Override
    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenRealShadow.StructureRealShadowStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, this.provider);
    }

    @Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        int i = pos.func_177958_n() >> 4;
        int j = pos.func_177952_p() >> 4;

        // Searches outward in square rings of radius k chunks around the start chunk, testing only
        // each ring's border cells. It returns null if no chunk within 1000 rings qualifies.
        for (int k = 0; k <= 1000; ++k)
        {
            for (int l = -k; l <= k; ++l)
            {
                boolean flag = l == -k || l == k;

                for (int i1 = -k; i1 <= k; ++i1)
                {
                    boolean flag1 = i1 == -k || i1 == k;

                    if (flag || flag1)
                    {
                        int j1 = i + l;
                        int k1 = j + i1;

                        // When findUnexplored is set, chunks for which worldIn.func_190526_b
                        // returns true are skipped.
                        if (this.func_75047_a(j1, k1) && (!findUnexplored || !worldIn.func_190526_b(j1, k1)))
                        {
                            // Returns the chunk's center block at y 64; for example, chunk (3, -2)
                            // gives (56, 64, -24).
                            return new BlockPos((j1 << 4) + 8, 64, (k1 << 4) + 8);
                        }
                    }
                }
            }
        }

        return null;
    }
	
    public static class StructureRealShadowStart extends StructureStart
    {
        public StructureRealShadowStart() {}
        
        public StructureRealShadowStart(World world, Random random, int chunkX, int chunkZ, ChunkGeneratorShadow provider)
        {
            super(chunkX, chunkZ);
            
            // A fresh primer holds only the chunk's base terrain, which is enough to read ground
            // heights.
            ChunkPrimer chunkprimer = new ChunkPrimer();
            provider.setBlocksInChunk(chunkX, chunkZ, chunkprimer);
            
            //Place on top ground
            int a = 7;
            // Four columns are sampled, at chunk-local 7 and 12 on each axis. Taking the lowest
            // keeps the castle base from floating above any of them, and it is placed one block
            // above that height.
            int b = 7 + 5;
            int height0 = chunkprimer.func_186138_a(a, a);
            int height1 = chunkprimer.func_186138_a(a, b);
            int height2 = chunkprimer.func_186138_a(b, a);
            int height3 = chunkprimer.func_186138_a(b, b);
            
            int minHeight = Math.min(Math.min(height0, height1), Math.min(height2, height3));
            
            // The piece is anchored at the chunk's center block, x and z plus 8.
            BlockPos blockpos = new BlockPos(chunkX * 16 + 8, minHeight + 1, chunkZ * 16 + 8);
            
            RealShadowComponentNBT component = new RealShadowComponentNBT(world.func_72860_G().func_186340_h(), blockpos);
            this.field_75075_a.add(component);

            this.func_75072_c();
            
            ShadowLandsMod.logger.info("REAL SHADOW CASTLE"
            		+ "GENERATED AT x="+ this.field_75074_b.field_78897_a +" z="+ this.field_75074_b.field_78896_c +"");
        }
    }
}
