/*
 * A water-material fluid block with very high blast resistance and a fixed map colour. On the
 * server, it gives any living entity that touches it a 100-tick shadow effect, unless that entity
 * already has the effect or has unreality.
 */
package valneza.shadowlands.blocks.fluid;

import valneza.shadowlands.events.PotionEventHandlerSHD;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidInfested extends BlockFluidClassic
{
    public BlockFluidInfested(Fluid fluid)
    {
        super(fluid, Material.field_151586_h);
        
        // A resistance of 2000 keeps explosions from clearing the fluid.
        this.func_149752_b(2000.0F);
    }
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        super.func_180634_a(worldIn, pos, state, entityIn);
    
        // Entities that already have the effect are skipped, so it is not refreshed on every
        // collision tick and must run out before it is reapplied. Amplifier 1 means level II.
        if (entityIn instanceof EntityLivingBase && !((EntityLivingBase) entityIn).func_70644_a(ModPotions.POTION_SHADOW_LOW) && !PotionEventHandlerSHD.hasUnreality(entityIn))
        {
            if(!worldIn.field_72995_K)
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100, 1));
        }
    }

    @Deprecated
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        return MapColor.field_193571_W;
    }
    
}
