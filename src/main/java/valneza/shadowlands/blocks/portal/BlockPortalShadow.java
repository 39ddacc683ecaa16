/*
 * Fills in BlockPortalBase with PORTALFRAME_SHD as the frame, PORTAL_SHD as the inner block and
 * the dimensionIdShadowlands config value as the target, which is read again on every call instead
 * of being stored.
 */
package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

public class BlockPortalShadow extends  BlockPortalBase {
  public BlockPortalShadow() {
    super();
  }

  @Override
  Block getFrame() {
    return ModBlocks.PORTALFRAME_SHD;
  }

  @Override
  Block getInner() {
    return ModBlocks.PORTAL_SHD;
  }

  @Override
  int getTargetDimID() {
    return ConfigSHD.dimensions.dimensionIdShadowlands;
  }
}
