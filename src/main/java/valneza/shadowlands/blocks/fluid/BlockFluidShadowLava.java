/*
 * A lava-material fluid block that gives touching living entities a shadow effect, and that turns
 * water into cobblestone where the two meet.
 */
package valneza.shadowlands.blocks.fluid;

import valneza.shadowlands.events.PotionEventHandlerSHD;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidShadowLava extends BlockFluidClassic
{
    
    public BlockFluidShadowLava(Fluid fluid)
    {
        super(fluid, Material.field_151587_i);
        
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
    
        // Uses the same guard as the infested fluid, but the effect lasts 120 ticks at the default
        // amplifier 0, which is level I.
        if (entityIn instanceof EntityLivingBase && !((EntityLivingBase) entityIn).func_70644_a(ModPotions.POTION_SHADOW_LOW) && !PotionEventHandlerSHD.hasUnreality(entityIn))
        {
            if(!worldIn.field_72995_K)
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 120));
        }
    }
    
    @Override
    public boolean canDisplace(IBlockAccess world, BlockPos pos) {
        // Water positions are reported as displaceable so the flow logic will try to enter them.
        if (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h) return true;
        return super.canDisplace(world, pos);
    }
    
    
    @Override
    public boolean displaceIfPossible(World world, BlockPos pos) {
        // Runs only on the server and before the parent call, so the parent then sees cobblestone
        // at the position instead of water. The value returned is whatever the parent decides for
        // that new block.
        if (!world.field_72995_K && world.func_180495_p(pos).func_185904_a() == Material.field_151586_h) {
            world.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
        }
        return super.displaceIfPossible(world, pos);
    }
}
