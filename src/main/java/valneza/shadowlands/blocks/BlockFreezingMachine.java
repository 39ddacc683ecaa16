package valneza.shadowlands.blocks;

import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.gui.GuiHandlerSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The unlit and the lit freezing machine are two blocks; the tile entity swaps them while it burns
 * fuel.
 */
public class BlockFreezingMachine extends BlockMachine
{
    public BlockFreezingMachine(boolean isBurning)
    {
        super(Material.field_151576_e, Material.field_151576_e.func_151565_r(), GuiHandlerSHD.GUI_FREEZING_MACHINE);
        func_149711_c(3.5F);
        if (isBurning)
        {
            func_149715_a(0.875F);
        }
    }

    /**
     * Puts the lit or unlit block at pos and hands the old tile entity back to it, so inventory and
     * progress stay.
     */
    public static void setState(boolean active, World worldIn, BlockPos pos)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        worldIn.func_180501_a(pos, (active ? ModBlocks.FREEZING_MACHINE_LIT : ModBlocks.FREEZING_MACHINE).func_176223_P(), 3);

        if (tileentity != null)
        {
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(ModBlocks.FREEZING_MACHINE);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityFreezingMachine();
    }
}
