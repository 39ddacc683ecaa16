/*
 * Chooses the chunks where the shadow fortress appears in the shadow highlands biome and builds it
 * from a base component that grows further parts. A chunk qualifies the same way as other
 * region-based structures: 16 by 16 chunk regions, a seed from the region and world seed, a
 * configurable rarity roll, and one chunk per region at offset 4 to 11. StructureShdFortressStart
 * builds the component tree with a GenerationCounter that shares its random. It also keeps a set
 * of chunks it has already generated in, saved under Processed, so those chunks are refused on
 * later passes.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenShdFortress extends MapGenStructure implements IBiomeSpawnFix 
{
	/**
	 * Filled by makeMonsterSpawnList and filled again by getSpawnList whenever it is found empty.
	 */
	private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList();
	
	public MapGenShdFortress()
    {	
		this.makeMonsterSpawnList();
    }
	
	/**
	 * Creates a list of possible monsters spawned in this structure
	 */
	@Override
	public void makeMonsterSpawnList()
	{
		this.spawnList.clear();
		
		this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealGolem.class, 70, 1, 1));
		this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealPriest.class, 100, 1, 1));
		// Total weight 200: golem 70, priest 100, shadow 30. Shadows come in groups of 1 to 3, the
		// others one at a time.
		this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealShadow.class, 30, 1, 3));
	}
    
    /**
     * Registers the pieces
     */
    public static void registerPieces()
    {
        MapGenStructureIO.func_143034_b(StructureShdFortressStart.class, "shadowlands:ShadowFortressStart");
        MapGenStructureIO.func_143031_a(ShadowFortressComponentNBT.class, "shadowlands:ShadowFortressCross");
    }
    
    @Override
    public String func_143025_a()
    {
        // Must equal the start name registered in registerPieces.
        return "shadowlands:ShadowFortressStart";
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
     * Only spawn in the shadow highlands biome
     */
    @Override
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        // The arithmetic shift floors, so negative chunks map to negative regions.
        int i = chunkX >> 4;
        int j = chunkZ >> 4;
        
        if(this.field_75039_c.func_180494_b(new BlockPos(chunkX * 16, 1, chunkZ * 16)) != ModWorld.SHADOW_HIGHLANDS)
        {
        	return false;
        }
        
        // This computes j ^ (j << 4)? No: shift binds first, so the seed is i ^ (j << 4) ^
        // worldSeed, and every chunk in a region gets the same sequence. The first value is thrown
        // away.
        this.field_75038_b.setSeed(i ^ j << 4 ^ this.field_75039_c.func_72905_C());
        this.field_75038_b.nextInt();

        // Only one region in rarityShadowFortress passes. The value must be positive, or nextInt
        // throws.
        if(this.field_75038_b.nextInt(ConfigSHD.spawning.rarityShadowFortress) != 0)
        {
            return false;
        }

        // Example: in region i = -1, chunkX must be -16 + 4 + r, which is one of -12 to -5.
        if(chunkX != (i << 4) + 4 + this.field_75038_b.nextInt(8))
        {
            return false;
        }
        else
        {
        	return chunkZ == (j << 4) + 4 + this.field_75038_b.nextInt(8);
        }
    }

    @Override
    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenShdFortress.StructureShdFortressStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
    }

    @Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        int i = pos.func_177958_n() >> 4;
        int j = pos.func_177952_p() >> 4;

        // Checks square rings of chunks outward, only on each ring's border, up to radius 1000. It
        // returns null if none qualifies, and skips chunks flagged by worldIn.func_190526_b when
        // findUnexplored is set.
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

                        if (this.func_75047_a(j1, k1) && (!findUnexplored || !worldIn.func_190526_b(j1, k1)))
                        {
                            // Returns the chunk's center block at y 64.
                            return new BlockPos((j1 << 4) + 8, 64, (k1 << 4) + 8);
                        }
                    }
                }
            }
        }

        return null;
    }

    public static class StructureShdFortressStart extends StructureStart
    {
        /**
         * Chunks this start has already generated in; any chunk listed here is refused.
         */
        private final Set<ChunkPos> processed = Sets.<ChunkPos>newHashSet();
        /**
         * Not saved. Loading from data sets this to true, so the loaded components are kept as
         * they are.
         */
        private boolean wasCreated;

        public StructureShdFortressStart()
        {
        }

        public StructureShdFortressStart(World world, Random random, int chunkX, int chunkZ)
        {
            super(chunkX, chunkZ);
            this.create(world, random, chunkX, chunkZ);
        }

        /**
         * Generate base and first component
         */
        private void create(World world, Random random, int chunkX, int chunkZ)
        {
        	// Height comes from ShadowFortressComponentNBT.getGenerationHeight, not from the
        	// terrain.
        	BlockPos pos = new BlockPos(chunkX * 16 + 8, ShadowFortressComponentNBT.getGenerationHeight(), chunkZ * 16 + 8);
        	// The counter draws from the same random as the components, so one seed gives one
        	// layout and one stop point.
        	GenerationCounter counter = new GenerationCounter(random);
        	ShadowFortressComponentNBT component = new ShadowFortressComponentNBT(world.func_72860_G().func_186340_h(), pos, counter);
        	this.field_75075_a.add(component);
        	
        	//Generate bridges
        	component.func_74861_a(component, this.field_75075_a, random);
            ShadowLandsMod.logger.info("Shadow-Fortress generation done, counter: " + counter.toString() + ", location: " + pos);
            
            this.func_75072_c();
            
            // Set after the build so later generation passes keep these components.
            this.wasCreated = true;
            ShadowLandsMod.logger.info("Shadow-Fortress generation done, final bounding box: " + this.field_75074_b.toString());
        }

        @Override
        public void func_75068_a(World worldIn, Random rand, StructureBoundingBox structurebb)
        {
            // A start made with the empty constructor and never loaded throws away its components
            // and rebuilds them here from its stored chunk coordinates, using the random given to
            // this call.
            if(!this.wasCreated)
            {
                this.field_75075_a.clear();
                this.create(worldIn, rand, this.func_143019_e(), this.func_143018_f());
            }

            super.func_75068_a(worldIn, rand, structurebb);
        }

        @Override
        public boolean func_175788_a(ChunkPos pair)
        {
            // Listed chunks always get false; any other chunk is left to the parent's check.
            return this.processed.contains(pair) ? false : super.func_175788_a(pair);
        }

        @Override
        public void func_175787_b(ChunkPos pair)
        {
            super.func_175787_b(pair);
            // The chunk is recorded after the parent has handled it.
            this.processed.add(pair);
        }

        @Override
        public void func_143022_a(NBTTagCompound tagCompound)
        {
            super.func_143022_a(tagCompound);
            // Each chunk is stored as a compound with integer X and Z, all in one list.
            NBTTagList nbttaglist = new NBTTagList();

            for(ChunkPos chunkpos : this.processed)
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74768_a("X", chunkpos.field_77276_a);
                nbttagcompound.func_74768_a("Z", chunkpos.field_77275_b);
                nbttaglist.func_74742_a(nbttagcompound);
            }

            tagCompound.func_74782_a("Processed", nbttaglist);
        }

        @Override
        public void func_143017_b(NBTTagCompound tagCompound)
        {
            super.func_143017_b(tagCompound);
            this.wasCreated = true;

            // Tag type 9 is a list and 10 is a compound. With no Processed list the set stays
            // empty, and every chunk is left to the parent's check.
            if(tagCompound.func_150297_b("Processed", 9))
            {
                NBTTagList nbttaglist = tagCompound.func_150295_c("Processed", 10);

                for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
                {
                    NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                    this.processed.add(new ChunkPos(nbttagcompound.func_74762_e("X"), nbttagcompound.func_74762_e("Z")));
                }
            }
        }
    }
}
