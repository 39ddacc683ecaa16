/*
 * Full-cube glass block that renders in the translucent layer, gives Items.field_190931_a from
 * func_180660_a and adds the shared unreal glass tooltip line. It reuses the pane's resistance
 * constant, so the two blocks stay matched.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.blocks.BlockBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Transparent block made in the shape of a cube.
 */
public class BlockUnrealGlassCube extends BlockBase {
  public BlockUnrealGlassCube(Material material) {
    // Passes 500 and BlockUnrealPane.RESISTANCE_GLASS (34) to BlockBase, so editing that constant
    // changes this block and the pane together.
    super(material, 500.0f, BlockUnrealPane.RESISTANCE_GLASS, SoundType.field_185853_f);
  }

  @Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune) {
    return Items.field_190931_a;
  }

  @SideOnly(Side.CLIENT)
  public BlockRenderLayer func_180664_k() {
    return BlockRenderLayer.TRANSLUCENT;
  }

  @Override
  protected boolean func_149700_E() {
    return false;
  }

  /**
   * This method and func_149686_d both return false for every state.
   */
  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  @Override
  public void func_190948_a(final ItemStack itemStack, @Nullable final World player, final List<String> tooltipLines, final ITooltipFlag advanced) {
    // The parent's lines come first, and the translated desc.unreal_glass.0 line, the same key the
    // pane uses, is appended last.
    super.func_190948_a(itemStack, player, tooltipLines, advanced);
    tooltipLines.add(LangFile.translate("desc.unreal_glass.0"));
  }
}
