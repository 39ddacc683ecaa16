package valneza.shadowlands.dimension.gen;

import valneza.shadowlands.ShadowLandsMod;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class StructureFromNBT {

    // call generate structure to place one by copying block info
    public static boolean generate(World worldIn, BlockPos target, PlacementSettings placement, ResourceLocation structLocation) {
        // A missing template leads to a logged error and a false result instead of an exception.
        Template template = getTemplate(worldIn, structLocation);

        if(template != null) {
            // We should never exist on chunk border, but just in case
            IBlockState iblockstate = worldIn.func_180495_p(target);
            // Re-sends the block's current state with flags 3, leaving the block itself unchanged.
            worldIn.func_184138_a(target, iblockstate, iblockstate, 3);

            // main generation step - run struct with supplied placement setting parameter
            template.func_186260_a(worldIn, target, placement);
            // True only means the template was found; the placement result is not checked.
            return true;
        }else {
            ShadowLandsMod.logger.error("Error: could not load structure: "+structLocation+" for location "+target.toString());
            return false;
        }
    }

    // more advanced generate function that returns a map with special info, e.g. what each datablock means
    public static Map<BlockPos, String> generateWithData(World worldIn, BlockPos target, PlacementSettings placement, ResourceLocation structLocation) {
        Template template = getTemplate(worldIn, structLocation);

        if(template != null) {
            // We should never exist on chunk border, but just in case
            IBlockState iblockstate = worldIn.func_180495_p(target);
            worldIn.func_184138_a(target, iblockstate, iblockstate, 3);

            // main generation step - run struct with supplied placement setting parameter
            template.func_186260_a(worldIn, target, placement);

            // Return map of data marks
            return template.func_186258_a(target, placement);
        }else {
            ShadowLandsMod.logger.error("Error: could not load structure: "+structLocation+" for location "+target.toString());
            // Callers must handle null when the template cannot be loaded.
            return null;
        }
    }

    // Simple little function to get template from resource manager, pops NULL if it's missing!
    public static Template getTemplate(World world, ResourceLocation structLocation) {
        // The server and the template manager both come from the world passed in.
        MinecraftServer minecraftserver = world.func_73046_m();
        TemplateManager manager = world.func_72860_G().func_186340_h();
        return manager.func_189942_b(minecraftserver, structLocation);
    }
}
