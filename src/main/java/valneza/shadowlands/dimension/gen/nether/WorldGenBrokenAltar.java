/*
 * Places the broken altar in the Nether from its NBT template, one block below the given position,
 * but only after StructureUtil.allIsAir accepts a 5x5x5 region offset by 3 on each axis; otherwise
 * it returns false and places nothing. After placing, each data marker returned with the template
 * is turned into a real block by handleDataMarker. Then StructureUtil.fillToSolid runs for every
 * column of an 11 by 11 area with one fixed vanilla block, so the ground under the altar is filled
 * in.
 */
package valneza.shadowlands.dimension.gen.nether;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

/**
 * 
 * Generates the Broken altar from its NBT structure.
 * 
 */
public class WorldGenBrokenAltar extends WorldGenerator
{
    public WorldGenBrokenAltar() 
    {
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
    	// All later offsets, for the air check and for the ground fill, are taken from this
    	// lowered position.
    	position = position.func_177982_a(0, -1, 0);

    	// Example: a request at (100, 40, 200) is lowered to (100, 39, 200), so the checked region
    	// starts at (103, 42, 203) and spans 5 blocks on each axis.
    	if(!StructureUtil.allIsAir(worldIn, position.func_177982_a(3, 3, 3), 5, 5, 5))
    	{
    		return false;
		}
    	
    	ShadowLandsMod.logger.info("Shadowlands/Nether: Broken Altar generated at: " + position.toString());

    	// The returned map pairs each marker position with its marker string; it can be null, so
    	// it is checked before use.
    	Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, position, new PlacementSettings(), new ResourceLocation("shadowlands", "nether/broken_altar"));
    	
    	//Handle the data markers from the NBT structure
    	if(map != null)
    	{
    		for(Map.Entry<BlockPos, String> entry : map.entrySet())
    		{
    			String function = entry.getValue();
    			
    			// The same world random drives every marker, so the marker results follow the
    			// generation random.
    			handleDataMarker(function, entry.getKey(), worldIn, rand);
    		}
    	}
    	
    	//Fill the ground underneath to solid blocks
    	int fillSize = 11;

        // Columns x and z run from 0 to 10, relative to the lowered position.
        for(int x = 0; x < fillSize; x++)
        {
        	for(int z = 0; z < fillSize; z++)
        	{
        		StructureUtil.fillToSolid(worldIn, position, x, z, Blocks.field_150385_bj.func_176223_P());
        	}
        }

    	return true;
    }
    
    /**
     * Replaces a data marker with the block it stands for
     */
    protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
    {
        // A marker string that matches none of these branches gets no block from this method.
        if("summon_shadow".equals(function))
        {
        	worldIn.func_175656_a(pos, ModBlocks.SPAWN_FAKE_SHADOW_TICK.func_176223_P());
        }
        else if("pillar_energy".equals(function))
        {
        	// Five in six markers become a pillar and the rest get nothing here; a third of the
        	// pillars also get a powered energy block on top, so 5 in 18 markers in all.
        	if(rand.nextInt(6) != 0)
        	{
        		worldIn.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
        		
	        	if(rand.nextInt(3) == 0)
	        	{
	        		worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
	        	}
        	}
        }
        else if("brick_ore".equals(function))
        {
        	// Each roll is made only if the ones before it failed. Out of 480 markers: 240 brick,
        	// 40 stone, 10 plus 19 ore from the two ore rolls, and 171 of the fallback block.
        	if(rand.nextInt(2) == 0)
        	{
        		worldIn.func_175656_a(pos, ModBlocks.SHADOW_BRICK.func_176223_P());
        	}
        	else if(rand.nextInt(6) == 0)
        	{
        		worldIn.func_175656_a(pos, ModBlocks.SHADOW_STONE.func_176223_P());
        	}
        	else if(rand.nextInt(20) == 0)
        	{
        		worldIn.func_175656_a(pos, ModBlocks.SHADOW_FRAGMENT_ORE.func_176223_P());
        	}
        	else if(rand.nextInt(10) == 0)
        	{
        		worldIn.func_175656_a(pos, ModBlocks.SHADOW_FRAGMENT_ORE.func_176223_P());
        	}
        	else
        	{
        		worldIn.func_175656_a(pos, Blocks.field_150385_bj.func_176223_P());
        	}
        }
        else if("chest".equals(function))
        {
        	worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
        	
        	// The chest block is set first so that its tile entity exists here; a null result
        	// skips the loot.
        	TileEntityChest tileEntityChest = (TileEntityChest)worldIn.func_175625_s(pos);
        	
        	if(tileEntityChest != null)
        	{
        		// The loot seed is drawn from the world random, so chest contents follow the
        		// generation seed.
        		tileEntityChest.func_189404_a(LootTablesSHD.CHESTS_NETHER_ALTAR_BROKEN, rand.nextLong());
        	}
        }
    }
}
