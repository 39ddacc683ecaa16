/*
 * Drives a column of copies of the infested_pipe template down into the ground. It starts a few
 * blocks above the height-map position at the given x and z, then stamps the template once for
 * each block it descends, until y reaches a random floor. A missing template only logs an error,
 * and the method always returns false.
 */
package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.gen.StructureFromNBT;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

public class WorldGenInfestedPipe extends WorldGenerator {

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        BlockPos startPos = worldIn.func_175645_m(position);
        startPos = startPos.func_177982_a(0, 3 + rand.nextInt(7), 0);
        PlacementSettings settings = new PlacementSettings();
        int endHeight = 5 + rand.nextInt(10);
        Template template = StructureFromNBT.getTemplate(worldIn, new ResourceLocation("shadowlands", "towers/infested_pipe"));
        if(template != null) {
            // The start is 3 to 9 blocks above the surface and the floor is y 5 to 14, and each
            // pass steps down one block before placing. For example, surface 64, offset 5 and
            // floor 10 place the template 59 times, at y 68 down to 10.
            while(startPos.func_177956_o() > endHeight) {
                startPos = startPos.func_177977_b();
                IBlockState state = worldIn.func_180495_p(startPos);
                // Sends an update for the current block with the same old and new state and flag 3
                // before the template is placed there.
                worldIn.func_184138_a(startPos, state, state, 3);

                template.func_186260_a(worldIn, startPos, settings);
            }
        } else {
            ShadowLandsMod.logger.error("could not load structure template for pipe!");
        }


        return false;
    }
}
