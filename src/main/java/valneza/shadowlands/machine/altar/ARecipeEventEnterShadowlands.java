/*
 * Configures the altar teleport event for the Shadowlands. It gives ARecipeEventEnterBase the
 * Shadowlands portal frame and portal blocks and the dimension id from ConfigSHD. It returns true
 * from doOutputItem, and its description key is the tp_shadowlands one.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

public class ARecipeEventEnterShadowlands extends ARecipeEventEnterBase {

    @Override
    protected Block getFrame() {
        return ModBlocks.PORTALFRAME_SHD;
    }

    @Override
    protected Block getInner() {
        return ModBlocks.PORTAL_SHD;
    }

    @Override
    protected int getTargetDimID() {
        return ConfigSHD.dimensions.dimensionIdShadowlands;
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.tp_shadowlands";
    }

    @Override
    public boolean doOutputItem() {
        return true;
    }
}
