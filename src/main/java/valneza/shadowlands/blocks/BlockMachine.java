/*
 * The base for blocks that carry a tile entity. Subclasses pass material, map colour and GUI id,
 * and create the tile entity. The GUI id is the only state held here and is read on each right
 * click.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.ShadowLandsMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block with a tile entity whose GUI opens on right click. Broken, it drops the tile entity's
 * inventory, unless another machine takes its place (the freezing machine's lit/unlit swap).
 */
public abstract class BlockMachine extends BlockContainer
{
    /**
     * Passed to openGui on activation. It is fixed for the life of this block instance.
     */
    private final int guiId;

    protected BlockMachine(Material material, MapColor color, int guiId)
    {
        super(material, color);
        this.guiId = guiId;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        // Rendering as a normal model is needed because BlockContainer otherwise renders nothing.
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The GUI is opened only on the server. Both sides still return true, so the click counts
        // as handled.
        if (!worldIn.field_72995_K)
        {
            playerIn.openGui(ShadowLandsMod.getInstance(), this.guiId, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);

        // This tests the block now at pos, not the one removed. During a swap the new machine is
        // already in place, so the items stay in the tile entity.
        if (tileentity instanceof IInventory && !(worldIn.func_180495_p(pos).func_177230_c() instanceof BlockMachine))
        {
            InventoryHelper.func_180175_a(worldIn, pos, (IInventory)tileentity);
        }

        // The base call comes last, so the tile entity is removed only after its items have been
        // dropped.
        super.func_180663_b(worldIn, pos, state);
    }
}
