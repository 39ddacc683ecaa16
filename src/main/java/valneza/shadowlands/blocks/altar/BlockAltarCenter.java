/*
 * The altar core: a stone-material block with hardness 4 and resistance 0.8 whose right click
 * opens the altar GUI.
 */
package valneza.shadowlands.blocks.altar;

import valneza.shadowlands.blocks.BlockMachine;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.gui.GuiHandlerSHD;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAltarCenter extends BlockMachine
{
    public BlockAltarCenter()
    {
        super(Material.field_151576_e, MapColor.field_193568_T, GuiHandlerSHD.GUI_ALTAR_CENTER);
        func_149711_c(4.0F);
        func_149752_b(0.8F);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // A fresh tile entity is made for each placed block, so altars share no state.
        return new TileEntityAltarCenter();
    }
}
