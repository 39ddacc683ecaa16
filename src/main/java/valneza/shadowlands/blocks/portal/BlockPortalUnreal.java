/*
 * Same shape as the shadow portal but wired to PORTALFRAME_UNREAL, PORTAL_UNREAL and
 * dimensionIdUnrealShadow, with the ID read from ConfigSHD each time getTargetDimID is called.
 */
package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

public class BlockPortalUnreal  extends BlockPortalBase {
  public BlockPortalUnreal() {
    super();
  }

  @Override
  Block getFrame() {
    return ModBlocks.PORTALFRAME_UNREAL;
  }

  @Override
  Block getInner() {
    return ModBlocks.PORTAL_UNREAL;
  }

  @Override
  int getTargetDimID() {
    return ConfigSHD.dimensions.dimensionIdUnrealShadow;
  }
}
