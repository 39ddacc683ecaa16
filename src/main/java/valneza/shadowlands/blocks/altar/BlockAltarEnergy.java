/*
 * A small altar block backed by a TileEntityEnergySource. It occupies a short centred box and is
 * neither opaque nor a full cube. On each client display tick it shows one particle at its centre
 * if the tile entity has flagged that it needs one, then clears the flag so the request is used
 * up.
 */
package valneza.shadowlands.blocks.altar;

import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockAltarEnergy extends BlockContainer
{
    /**
     * The box spans 0.3 to 0.7 on both horizontal axes and 0 to 0.55 vertically, which is 0.4 by
     * 0.4 by 0.55 of a block.
     */
    protected static final AxisAlignedBB ALTAR_ENERGY_AABB = new AxisAlignedBB(0.30000001192092896D, 0.0D, 0.30000001192092896D, 0.699999988079071D, 0.550000011920929D, 0.699999988079071D);
    
    
    public BlockAltarEnergy()
    {
        super(Material.field_151576_e, MapColor.field_193568_T);
        func_149711_c(4.0F);
        func_149752_b(0.8F);
    }
    
    /**
     * Not opaque, so light passes through and neighbouring faces keep rendering around the partial
     * box.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return ALTAR_ENERGY_AABB;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    /**
     * Forces normal model rendering; container blocks otherwise default to an invisible render
     * type.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
    
    /**
     * Client-only display tick. A missing tile entity is skipped, and the flag is cleared right
     * after spawning so one request yields exactly one particle.
     */
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World world, BlockPos pos, Random rand)
    {
        super.func_180655_c(stateIn, world, pos, rand);
        
        TileEntityEnergySource te = (TileEntityEnergySource) world.func_175625_s(pos);
        
        if(te != null && te.needsParticle())
        {
            world.func_175688_a(EnumParticleTypes.SPELL_MOB, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
            te.setNeedsParticle(false);
        }
    }
    
    
    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityEnergySource();
    }
    
    /**
     * UNDEFINED means no face counts as solid for neighbours that attach to faces, such as torches
     * or fences.
     */
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }
    
    
}
