package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.dimension.UniversalTeleporter;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Portal filling a ring of getFrame() blocks. A living entity inside it is moved to
 * getTargetDimID(), or back to dimension 0 when it is already there.
 */
public abstract class BlockPortalBase extends Block {
  /**
   * Largest opening that trySpawnPortal fills, 21 by 21.
   */
  private static final int MAX_SIZE = 441;

  public BlockPortalBase() {
    super(Material.field_151567_E);
    this.func_149722_s();
    this.func_149715_a(0.75F);
  }

  abstract Block getFrame();

  abstract Block getInner();

  abstract int getTargetDimID();

  /**
   * Fills the opening around pos with inner, in the vertical plane along x or, failing that, along
   * z. The opening must be closed by frame blocks and hold only replaceable blocks or inner.
   */
  public static boolean trySpawnPortal(World world, BlockPos pos, Block inner, Block frame) {
    for (EnumFacing side : new EnumFacing[] {EnumFacing.EAST, EnumFacing.SOUTH}) {
      Set<BlockPos> opening = findOpening(world, pos, side, inner, frame);
      if (opening != null && !opening.isEmpty()) {
        for (BlockPos p : opening) {
          world.func_180501_a(p, inner.func_176223_P(), 2);
        }
        return true;
      }
    }
    return false;
  }

  @Nullable
  private static Set<BlockPos> findOpening(World world, BlockPos start, EnumFacing side, Block inner, Block frame) {
    Set<BlockPos> opening = new HashSet<>();
    Deque<BlockPos> open = new ArrayDeque<>();
    open.add(start);

    while (!open.isEmpty()) {
      BlockPos p = open.poll();
      Block block = world.func_180495_p(p).func_177230_c();
      if (block == frame || opening.contains(p)) continue;
      if (block != inner && !block.func_176200_f(world, p) || opening.size() >= MAX_SIZE) return null;

      opening.add(p);
      open.add(p.func_177984_a());
      open.add(p.func_177977_b());
      open.add(p.func_177972_a(side));
      open.add(p.func_177972_a(side.func_176734_d()));
    }
    return opening;
  }

  /**
   * Stays while it is closed above and below and on both sides along x or z by itself or the
   * frame. Breaking the ring so removes the whole portal, one block after the other.
   */
  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    boolean closed = isClosed(worldIn, pos, EnumFacing.UP) && isClosed(worldIn, pos, EnumFacing.DOWN)
            && (isClosed(worldIn, pos, EnumFacing.EAST) && isClosed(worldIn, pos, EnumFacing.WEST) || isClosed(worldIn, pos, EnumFacing.NORTH) && isClosed(worldIn, pos, EnumFacing.SOUTH));
    if (!closed) {
      worldIn.func_175698_g(pos);
    }
  }

  private boolean isClosed(World worldIn, BlockPos pos, EnumFacing facing) {
    Block block = worldIn.func_180495_p(pos.func_177972_a(facing)).func_177230_c();
    return block == this || block == getFrame();
  }

  @Override
  public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    if (!(entityIn instanceof EntityLivingBase) || worldIn.field_72995_K || entityIn.func_184218_aH() || entityIn.func_184207_aI() || !entityIn.func_184222_aU()) {
      return;
    }

    // Standing in the portal keeps the cooldown up, so the entity leaves it before it can travel
    // again.
    if (entityIn.field_71088_bW > 0) {
      entityIn.field_71088_bW = entityIn instanceof EntityPlayerMP ? 20 : entityIn.func_82147_ab();
      return;
    }
    entityIn.field_71088_bW = entityIn instanceof EntityPlayerMP ? 20 : entityIn.func_82147_ab();

    int dim = entityIn.field_71093_bK != getTargetDimID() ? getTargetDimID() : 0;
    UniversalTeleporter.changeDimension((EntityLivingBase) entityIn, dim, getInner(), getFrame().func_176223_P());
  }

  @Nullable
  @Override
  public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
    return null;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  @Override
  public int func_149745_a(Random random) {
    return 0;
  }

  @Override
  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
    return ItemStack.field_190927_a;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public BlockRenderLayer func_180664_k() {
    return BlockRenderLayer.TRANSLUCENT;
  }
}
