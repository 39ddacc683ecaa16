/*
 * Places the real shadow castle template at a given position with no rotation, using the shared
 * NBT component base. After the template is placed, the ground under a 59 by 34 footprint is
 * filled with shadow sand. Data markers are then turned into loot chests, skeleton spawners,
 * antifly blocks and the boss spawn block.
 */
package valneza.shadowlands.dimension.gen.real_shd;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class RealShadowComponentNBT extends UniversalComponentNBT
{	
	/**
	 * Empty constructor for building the piece from saved data under its registered name.
	 */
	public RealShadowComponentNBT() { }
	
    public RealShadowComponentNBT(TemplateManager templateManager, BlockPos position)
    {
        super(templateManager, "real_shadow_castle", position, Rotation.NONE);
    }

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
    {
    	boolean generated = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
    	
    	// The ground is filled only if the parent reports that the template was placed.
    	if(generated)
    	{
	    	// Columns are counted from the piece's stored position field_186178_c, 59 along x and
	    	// 34 along z.
	    	for(int x = 0; x < 59; x++)
	        {
	        	for(int z = 0; z < 34; z++)
	        	{
	        		StructureUtil.fillToSolid(worldIn, this.field_186178_c, x, z, ModBlocks.SHADOW_SAND.func_176223_P());
	        	}
	        }
    	}
        
        return generated;
    }
    
    @Override
    protected void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb)
    {
    	// These are separate checks rather than an else chain, but the marker names they test do
    	// not overlap, so one marker gets at most one result. Any marker starting with Chest, such
    	// as Chest1, gets the same loot table.
    	if(function.startsWith("Chest"))
        {
            IBlockState chestState = Blocks.field_150486_ae.func_176223_P();
            
            this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_CASTLE_REAL_SHADOW, chestState);
        }
    	
    	// The B and U spawner markers both place a skeleton spawner.
    	if(function.equals("SpawnerB") || function.equals("SpawnerU")) 
        {
        	StructureUtil.placeMobSpawner(worldIn, pos, EntityShadowSkeleton.class);
        }
    	
        if(function.startsWith("Antifly"))
    	{
            worldIn.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
        }
        
        if(function.equals("SpawnerBoss"))
        {
        	worldIn.func_175656_a(pos, ModBlocks.SPAWN_REAL_SHADOW.func_176223_P());
        }
    }
}
