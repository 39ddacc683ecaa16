/*
 * A BlockCrops crop that accepts BlockShadowSand or Blocks.field_150458_ak as soil. It drops
 * ModItems.ENERGYFLOWER once grown, or its seed before that. In func_180650_b, growth passes four
 * checks in order: the func_175697_a check, a one-in-three gate, a func_175671_l value of at least
 * 9, and a roll weighted by func_180672_a. Forge's pre and post grow hooks then wrap the one-step
 * age change.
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

public class BlockEnergyFlower extends BlockCrops
{
	
	@Override
    protected Item func_149866_i() {
        return ModItems.ENERGYFLOWER_SEED;
    }
	@Override
	protected Item func_149865_P() {
        return ModItems.ENERGYFLOWER;
    }

    @Override
	protected boolean func_185514_i(IBlockState state)
    {
        // Both soil kinds pass here; func_180671_f uses this check only when the state is not yet
        // this block.
        return state.func_177230_c() instanceof BlockShadowSand || state.func_177230_c() == Blocks.field_150458_ak;
    }
    
    @Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// Fixed at one, so fortune never changes the count.
		return 1;
    }
    @Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Picks the one item: the flower when func_185525_y reports the state grown, the seed at
        // every earlier stage.
        return this.func_185525_y(state) ? ModItems.ENERGYFLOWER : ModItems.ENERGYFLOWER_SEED;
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
        // If func_175697_a returns false for radius 1, the call ends before any growth logic runs.
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }
        
        
        // Only one call in three continues, so every growth chance below is divided by three.
        if (rand.nextInt(3) !=0) {
        	return;
        }
        
        if (worldIn.func_175671_l(pos.func_177984_a()) >= 9)
        {
            int i = this.func_185527_x(state);

            if (i < this.func_185526_g())
            {
                float f = func_180672_a(this, worldIn, pos);

                // nextInt gives 0 to (int)(25 / f), and only 0 grows; with f = 5 that is
                // nextInt(6), 1 in 6, or 1 in 18 after the gate.
                float growthRoll = rand.nextInt((int)(25.0F / f) + 1);
                
                
            	
                // Forge may overrule the roll; age rises by exactly one, and the post hook gets
                // the new state read back from the world.
                if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, growthRoll == 0))
                {
                    worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
                    ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                }
            }
        }
    }

    @Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Returns true in every case, with no age or func_175671_l condition.
        return true;
    }
	
}
