/*
 * Base for spawner blocks, where a subclass decides when to call spawnEntity. That method looks up
 * an entity by the construction-time string under the shadowlands namespace, places it posOffsetY
 * away from the block through func_177981_b, and then clears the block. The offset can be changed
 * after construction through the chaining setter.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base spawner that spawns an entity above itself and then removes itself
 */
public class BlockSpawnerBase extends Block {

  /**
   * Path part of the entity ID, so an entityToSpawn of "x" makes the lookup use shadowlands:x.
   */
  protected final String entityToSpawn;
  /**
   * Starts at 3. setPosOffsetY replaces it and returns this, so the call can be chained onto the
   * constructor.
   */
  protected int posOffsetY = 3;

  public BlockSpawnerBase(String entityToSpawn) {
    super(Material.field_151576_e, MapColor.field_151646_E);

    this.entityToSpawn = entityToSpawn;

    func_149711_c(5.0F);
    func_149672_a(SoundType.field_185852_e);
  }

  public BlockSpawnerBase setPosOffsetY(int posOffsetY) {
    this.posOffsetY = posOffsetY;
    return this;
  }

  protected boolean spawnEntity(World world, BlockPos pos) {
    Entity entity = EntityList.func_188429_b(new ResourceLocation("shadowlands", this.entityToSpawn), world);

    // On a failed lookup the block is left in place and false is returned, so a caller that fires
    // again retries the lookup and logs the error again.
    if (entity == null) {
      ShadowLandsMod.logger.error("Entity for spawner not found: " + this.entityToSpawn);
      return false;
    }

    EntityUtil.spawnEntityAndInit(world, pos.func_177981_b(this.posOffsetY), entity);
    // The block is cleared only after the entity has been spawned, so each successful call removes
    // this spawner.
    world.func_175698_g(pos);
    return true;
  }

  @Override
  public int func_149745_a(Random random) {
    return 0;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public EnumBlockRenderType func_149645_b(IBlockState state) {
    return EnumBlockRenderType.MODEL;
  }

  @SideOnly(Side.CLIENT)
  public BlockRenderLayer func_180664_k() {
    return BlockRenderLayer.CUTOUT;
  }
}
