/*
 * A base for slabs with no real variants. A subclass fixes material, colour, hardness and its half
 * block, and isDouble decides whether the half property exists at all. The same choice drives the
 * default state, the metadata and the state container.
 */
package valneza.shadowlands.blocks.variants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shared by the mod's slabs. Each slab class has a nested Double and Half; both drop and pick the
 * half, whose ItemSlab places either.
 */
public abstract class BlockSlabBase extends BlockSlab {
  /**
   * A single-value property is needed because BlockSlab requires a variant property.
   */
  public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);

  public BlockSlabBase(Material materialIn, MapColor colour, float hardness) {
    super(materialIn, colour);

    // Double slabs have no half property, and setting a property a state lacks throws an error,
    // hence the check.
    IBlockState state = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);
    if (!this.func_176552_j()) {
      state = state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
    }
    this.func_180632_j(state);
    this.func_149711_c(hardness);
  }

  /**
   * This supplies the drop and pick-block item. For a double slab it names another block, not this
   * one.
   */
  abstract Block getHalf();

  @Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune) {
    return Item.func_150898_a(getHalf());
  }

  @Override
  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
    return new ItemStack(getHalf());
  }

  @Override
  public String func_176553_e(int meta) {
    // Every meta uses the same translation key, since there is only one variant.
    return super.func_149739_a();
  }

  @Override
  public IProperty<?> func_176551_l() {
    return VARIANT;
  }

  @Override
  public Comparable<?> func_185473_a(ItemStack stack) {
    // Every item stack maps to the single variant.
    return Variant.DEFAULT;
  }

  @Override
  public IBlockState func_176203_a(int meta) {
    if (this.func_176552_j()) {
      // A double slab stores nothing in meta.
      return this.func_176223_P();
    }
    // Only bit 3 is read: meta 8 gives TOP, and 0 to 7 give BOTTOM.
    return this.func_176223_P().func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
  }

  @Override
  public int func_176201_c(IBlockState state) {
    // This is the inverse: TOP gives 8, and a bottom or double slab gives 0.
    return !this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? 8 : 0;
  }

  @Override
  protected BlockStateContainer func_180661_e() {
    // The property list must match the state the constructor builds. This method runs inside the
    // super constructor, so isDouble must not rely on instance fields.
    return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
  }

  public enum Variant implements IStringSerializable {
    DEFAULT;

    @Override
    public String func_176610_l() {
      // This is the value's name in block state files.
      return "default";
    }
  }
}
