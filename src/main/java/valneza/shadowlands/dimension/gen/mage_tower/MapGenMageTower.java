package valneza.shadowlands.dimension.gen.mage_tower;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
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

public class MapGenMageTower extends MapGenStructure implements IBiomeSpawnFix{
    /**
     * Rebuilt by getSpawnList whenever it is found empty.
     */
    private final List<Biome.SpawnListEntry> spawnList = Lists.<Biome.SpawnListEntry>newArrayList();

    // reference to provider for getting block columns
    private final ChunkGeneratorShadow provider;

    public MapGenMageTower(ChunkGeneratorShadow provider){
        this.provider = provider;
        this.makeMonsterSpawnList();
    }

    // register mage tower piece with Minecraft's structure NBT node system
    public static void registerPieces(){
        // These names must stay equal to the one returned by func_143025_a and used in saved data,
        // or existing towers fail to load.
        MapGenStructureIO.func_143034_b(MapGenMageTower.StructureMageTowerStart.class, "shadowlands:MageTowerStart");
        MapGenStructureIO.func_143031_a(MageTowerComponentNBT.class, "shadowlands:MageTowerComponent");
    }

    @Override
    public String func_143025_a(){
        return "shadowlands:MageTowerStart";
    }

    // spawn list for the structure
    public void makeMonsterSpawnList(){
        // Clearing first means repeated calls never duplicate entries.
        this.spawnList.clear();
        this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealGolem.class, 100, 1, 1));
        this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealShadow.class, 40, 1, 3));
    }
    public List<Biome.SpawnListEntry> getSpawnList(){
        if(this.spawnList.isEmpty()){
            this.makeMonsterSpawnList();
        }return this.spawnList;}

    @Override
    protected boolean func_75047_a(int chunkX, int chunkZ){
        // A region is 16x16 chunks. For example, chunkX 37 gives regionX 2.
        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;

        // check if bad biome (nearest chunk)
        BlockPos blockposcheck = new BlockPos((chunkX) * 16, 1, (chunkZ) * 16);
        if(this.field_75039_c.func_180494_b(blockposcheck) != ModWorld.SHADOW_WASTELAND){return false;}

        // keep away from the world origin
        if((long)chunkX * (long)chunkX + (long)chunkZ * (long)chunkZ < 4096L)
        {return false;
        }else
        {
            // seed the random from the region coordinates and the world seed
            this.field_75038_b.setSeed((((long)regionX << 32) | ((long)regionZ & 0xFFFFFFFFL)) ^ this.field_75039_c.func_72905_C());
            // do another roll to sort of make it less repetitive
            this.field_75038_b.nextInt();

            // One region in rarityMageTower passes this roll. The value must be positive, or
            // nextInt throws IllegalArgumentException.
            if(this.field_75038_b.nextInt(ConfigSHD.spawning.rarityMageTower) != 0)
            {return false;
            }
            else{
                // find center of generation area
                if(chunkX != (regionX << 4) + 4 + this.field_75038_b.nextInt(8))
                {return false;
                }
                else
                {return chunkZ == (regionZ << 4) + 4 + this.field_75038_b.nextInt(8);}
    		}
        }
    }

    @Override
    protected StructureStart func_75049_b(int chunkX, int chunkZ){
        // Shares this generator's random, still positioned after the rolls made in func_75047_a.
        return new MapGenMageTower.StructureMageTowerStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, this.provider);
    }

    // Search square rings of chunks around pos, growing outwards, for a chunk where the tower can spawn
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        int originChunkX = pos.func_177958_n() >> 4;
        int originChunkZ = pos.func_177952_p() >> 4;

        // Radius 0 checks only the origin chunk. If nothing is found within 1000 rings, about 2001
        // squared (roughly four million) chunk checks run before null is returned.
        for(int radius = 0; radius <= 1000; ++radius){
            // only chunks on the edge of the current ring are checked
            for(int dx = -radius; dx <= radius; ++dx){
                boolean onEdgeX = dx == -radius || dx == radius;

                for(int dz = -radius; dz <= radius; ++dz){
                    boolean onEdgeZ = dz == -radius || dz == radius;

                    // Inner chunks were already checked by smaller rings.
                    if(onEdgeX || onEdgeZ){
                        int candidateX = originChunkX + dx;
                        int candidateZ = originChunkZ + dz;

                        // When findUnexplored is set, chunks for which func_190526_b returns true
                        // are skipped.
                        if(this.func_75047_a(candidateX, candidateZ) && (!findUnexplored || !worldIn.func_190526_b(candidateX, candidateZ))){
                            // Returns the middle of the chunk, 8 blocks in on each axis, at a
                            // fixed y of 64.
                            return new BlockPos((candidateX << 4) + 8, 64, (candidateZ << 4) + 8);}
                    }
                }
            }
        }
        return null;
    }

    public static class StructureMageTowerStart extends StructureStart{
        /**
         * Used when a saved start is recreated; its fields are then read from NBT.
         */
        public StructureMageTowerStart(){
        } // only used for reflection

        public StructureMageTowerStart(World world, Random rand, int chunkX, int chunkZ, ChunkGeneratorShadow provider){
            super(chunkX, chunkZ);

            // generate the chunk's terrain to find the ground height
            ChunkPrimer chunkprimer = new ChunkPrimer();
            // Terrain is built into a throwaway primer only to read column heights.
            provider.setBlocksInChunk(chunkX, chunkZ, chunkprimer);

            // sample the ground height at four corners and place the tower on the lowest one
            int woodPlankSpacing = 5;
            int startX = 7;
            int startZ = 7;
            // For example, chunkX 40 gives block x 648.
            int firstChunkX = chunkX * 16+8;
            int firstChunkZ = chunkZ * 16+8;


            int height1 = chunkprimer.func_186138_a(startX, startZ);
            int height2 = chunkprimer.func_186138_a(startX,startZ +woodPlankSpacing);
            int height3 = chunkprimer.func_186138_a(startX  +woodPlankSpacing, startZ);
            int height4 = chunkprimer.func_186138_a(startX +woodPlankSpacing, startZ +woodPlankSpacing);
            int minHeight = Math.min(Math.min(height1, height2), Math.min(height3, height4));
            // Sits one block above the lowest of the four samples, so no corner starts below
            // ground.
            BlockPos blockpos = new BlockPos(firstChunkX, minHeight+1, firstChunkZ);

            MageTowerComponentNBT component = new MageTowerComponentNBT(world.func_72860_G().func_186340_h(), blockpos);
            this.field_75075_a.add(component); // indicates which component to place here

            // compute the bounding box of the start from its components
            this.func_75072_c();
            ShadowLandsMod.logger.info("MAGE TOWER GENERATED AT x="+this.field_75074_b.field_78897_a+" z="+this.field_75074_b.field_78896_c);

        }
    }
}
