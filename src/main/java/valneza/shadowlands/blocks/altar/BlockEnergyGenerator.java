package valneza.shadowlands.blocks.altar;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.gui.GuiHandlerSHD;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEnergyGenerator extends BlockContainer
{
    public BlockEnergyGenerator()
    {
        super(Material.field_151576_e, MapColor.field_193568_T);
        func_149711_c(4.0F);
        func_149752_b(0.8F);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!worldIn.field_72995_K)
        {
            playerIn.openGui(ShadowLandsMod.getInstance(), GuiHandlerSHD.GUI_ENERGY_GENERATOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityEnergyGenerator();
    }
}
