/*
 * A BlockCrops crop on BlockShadowSand or Blocks.field_150458_ak that drops ModItems.FLOWER_METAL
 * when grown and its seed before. Unlike its sibling flowers, func_180650_b has no func_175671_l
 * threshold and no extra random gate. After func_176475_e and the func_175697_a check, growth
 * depends only on the func_180672_a roll and Forge's grow hooks.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockMetalFlower extends BlockCrops
{
	
	@Override
    protected Item func_149866_i() {
        return ModItems.FLOWER_METAL_SEED;
    }
	@Override
	protected Item func_149865_P() {
        return ModItems.FLOWER_METAL;
    }

    @Override
	protected boolean func_185514_i(IBlockState state)
    {
        return state.func_177230_c() instanceof BlockShadowSand || state.func_177230_c() == Blocks.field_150458_ak;
    }
    
    @Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// Fixed at one, independent of fortune.
		return 1;
    }
    @Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Flower item only when func_185525_y holds for the state, seed otherwise.
        return this.func_185525_y(state) ? ModItems.FLOWER_METAL : ModItems.FLOWER_METAL_SEED;
    }
    
    @Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        // Once placed, the soil decides; otherwise fall back to the own soil check
        if (state.func_177230_c() == this)
        {
            IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
            return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
        }
        return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
    }
    

    @Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        this.func_176475_e(worldIn, pos, state);
        // A false result for radius 1 stops the call before the age is read.
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }

        // No func_175671_l check comes first, so this crop can advance whatever that value is.
        int i = this.func_185527_x(state);

        if (i < this.func_185526_g())
        {
            float f = func_180672_a(this, worldIn, pos);

            // Only a roll of 0 grows; with f = 2, 25 / 2 = 12.5 truncates to 12, giving
            // nextInt(13), a 1 in 13 chance.
            float growthRoll = rand.nextInt((int)(25.0F / f) + 1);
            
        	
            // Forge's pre hook can force or deny growth; on success the age goes up by one and the
            // post hook sees the stored new state.
            if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, growthRoll == 0))
            {
                worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
                ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
            }
        }
    }

    @Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Returns true in every case.
        return true;
    }
	
}
