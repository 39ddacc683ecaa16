/*
 * Pane-shaped counterpart of the unreal glass cube, with the same translucent layer, the same
 * tooltip key and the same 500 passed to func_149711_c. It owns the RESISTANCE_GLASS constant that
 * the cube also reads.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Transparent block in the shape of a pane.
 */
public class BlockUnrealPane extends BlockPane {
  /**
   * BlockUnrealGlassCube reads this as well, so a change here affects both blocks.
   */
  public static final float RESISTANCE_GLASS = 34;

  public BlockUnrealPane(Material materialIn) {
    super(materialIn, false);

    this.func_149711_c(500.0f);
    this.func_149752_b(RESISTANCE_GLASS);
  }

  @SideOnly(Side.CLIENT)
  public BlockRenderLayer func_180664_k() {
    return BlockRenderLayer.TRANSLUCENT;
  }

  @Override
  protected boolean func_149700_E() {
    return false;
  }

  @Override
  public void func_190948_a(final ItemStack itemStack, @Nullable final World player, final List<String> tooltipLines, final ITooltipFlag advanced) {
    super.func_190948_a(itemStack, player, tooltipLines, advanced);
    // Appended after the parent's lines.
    tooltipLines.add(LangFile.translate("desc.unreal_glass.0"));
  }

}
