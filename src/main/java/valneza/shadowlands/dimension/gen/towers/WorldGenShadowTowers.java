/*
 * Builds a shadow tower from a saved structure, big with a one-in-three chance and otherwise
 * small, sunk up to five blocks below the height-map position. StructureFromNBT.generateWithData
 * places it and returns its data markers keyed by position. Each marker then goes through
 * handleDataMarker, which either sets a fixed block or rolls placeTrap or placeDeco.
 * StructureUtil.fillToSolid is then run with shadow brick over a square of offsets sized to the
 * tower, and the method always returns false.
 */
package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenShadowTowers  extends WorldGenerator {

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {

        boolean big = rand.nextInt(3) == 0;
        String name = big ? "towers/shadow_tower_big" : "towers/shadow_tower_small";

        BlockPos startPos = worldIn.func_175645_m(position);

        // nextInt(6) gives 0 to 5, so the base sits between 0 and 5 blocks below the surface
        // position.
        startPos = startPos.func_177982_a(0, -rand.nextInt(6), 0);

        Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, new PlacementSettings(), new ResourceLocation("shadowlands", name));

        // A null map skips marker handling, but the fill loop below still runs.
        if(map!=null) {
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {

                String data = entry.getValue();
                handleDataMarker(data, entry.getKey(), worldIn, rand);

            }
        }


        // Every (dx, dz) from 0 to fillSize-1 is passed with the same startPos, which covers 196
        // columns for a big tower or 49 for a small one.
        int fillSize = big ? 14 : 7;
        for(int dx = 0; dx < fillSize; dx++) {
            for(int dz = 0; dz < fillSize; dz++) {
                StructureUtil.fillToSolid(worldIn, startPos, dx, dz, ModBlocks.SHADOW_BRICK.func_176223_P());
            }
        }




        return false;
    }

    /**
     * TowerTrap and TowerSecret must match exactly, but TowerContent and TowerWindow match by
     * prefix, so suffixed markers such as TowerContent2 also count; any other marker gets no
     * handling here.
     */
    protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand) {

        if ("TowerTrap".equals(function))
        {
            worldIn.func_175656_a(pos, Blocks.field_150335_W.func_176223_P());
        }
        else if ("TowerSecret".equals(function))
        {
            worldIn.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
            // The cast expects the block just set to carry a chest tile entity; a null result
            // skips the loot table, and the loot seed comes from the generator's random.
            TileEntityChest tileEntityChest = (TileEntityChest) worldIn.func_175625_s(pos);
            if(tileEntityChest!=null) {
                tileEntityChest.func_189404_a(LootTablesSHD.CHESTS_TOWER_BIG, rand.nextLong());
            }
        } else if (function.startsWith("TowerContent")) {
            placeTrap(worldIn, pos, rand);
        } else if(function.startsWith("TowerWindow")) {
            placeDeco(worldIn, pos, rand);
        }

    }


    private void placeTrap(World world, BlockPos pos, Random rand) {
        // roll runs from 0 to under 100, so the outcomes are a chest 50%, ALTAR_ENERGY_POWERED
        // 25%, ALTAR_ENERGY_SHD 5%, FREEZING_SOURCE 2%, and nothing for the other 18%.
        float roll = rand.nextFloat()*100;
        if(roll < 50.0f) {
          IBlockState chest = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150447_bR.func_176223_P());
          world.func_175656_a(pos, chest);
          TileEntityChest tileEntityChest = (TileEntityChest) world.func_175625_s(pos);
          if(tileEntityChest!=null) {
              tileEntityChest.func_189404_a(LootTablesSHD.CHESTS_TOWER_SMALL, rand.nextLong());
          }
        } else if(roll < 75f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if(roll < 80f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_SHD.func_176223_P());
        } else if(roll < 82f) {
            world.func_175656_a(pos, ModBlocks.FREEZING_SOURCE.func_176223_P());
        }

    }

    private void placeDeco(World world, BlockPos pos, Random rand) {
        // Out of 100: below 20 places a chest; 20 to 27 (the two pillar branches, 7% together)
        // places a pillar with a powered altar one block above; 27 to 70 places a uniform pick
        // from the ten blocks; the last 30 place nothing.
        float roll = rand.nextFloat()*100;
        Block[] blocks = new Block[]{Blocks.field_150383_bp, Blocks.field_150321_G, Blocks.field_150382_bo, Blocks.field_150335_W, Blocks.field_150342_X, Blocks.field_189880_di, Blocks.field_150371_ca, ModBlocks.INFESTED_SAND, ModBlocks.ICE_METAL_BLOCK, ModBlocks.ALTAR_PILLAR};
        if(roll < 20.0f) {
            IBlockState chest = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150447_bR.func_176223_P());
            world.func_175656_a(pos, chest);
            TileEntityChest tileEntityChest = (TileEntityChest) world.func_175625_s(pos);
            if(tileEntityChest!=null) {
                tileEntityChest.func_189404_a(LootTablesSHD.CHESTS_TOWER_SMALL, rand.nextLong());
            }
        } else if(roll < 25.0f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
            world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if(roll < 27.0f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
            world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if(roll < 70f) {
            world.func_175656_a(pos, blocks[rand.nextInt(blocks.length)].func_176223_P());
        }

    }
}
