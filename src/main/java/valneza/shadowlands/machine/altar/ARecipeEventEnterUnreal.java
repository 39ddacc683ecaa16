/*
 * Configures the altar teleport event for the Unreal dimension. It differs from the Shadowlands
 * event only in its frame and portal blocks, its ConfigSHD dimension id, its description key, and
 * returning false from doOutputItem.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

public class ARecipeEventEnterUnreal extends ARecipeEventEnterBase {

    @Override
    protected Block getFrame() {
        return ModBlocks.PORTALFRAME_UNREAL;
    }

    @Override
    protected Block getInner() {
        return ModBlocks.PORTAL_UNREAL;
    }

    @Override
    protected int getTargetDimID() {
        return ConfigSHD.dimensions.dimensionIdUnrealShadow;
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.tp_unreal";
    }

    @Override
    public boolean doOutputItem() {
        return false;
    }
}
