/*
 * A BlockCrops crop whose only accepted soil in func_185514_i is BlockShadowSand. It drops
 * ModItems.SHADOW_FRUIT when grown or its seed before. Like BlockNightFlower, it advances only
 * while func_175671_l is below 9, and canGrow gates both func_180650_b and func_180670_a. It has
 * no entity-contact effects.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockShadowFruitPlant extends BlockCrops {

    private boolean canGrow(World world, BlockPos pos) {
        // True for values 0 through 8, so 9 or more blocks both growth paths.
        return world.func_175671_l(pos.func_177984_a()) < 9;
    }

    @Override
    protected Item func_149866_i() {
        return ModItems.SHADOW_FRUIT_SEED;
    }

    @Override
    protected Item func_149865_P() {
        return ModItems.SHADOW_FRUIT;
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        // Unlike the flower crops here, Blocks.field_150458_ak is rejected, which affects
        // func_180671_f's fallback path.
        return state.func_177230_c() instanceof BlockShadowSand;
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        // Fixed at one, regardless of fortune.
        return 1;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Fruit once func_185525_y holds, seed at any lower age.
        return this.func_185525_y(state) ? ModItems.SHADOW_FRUIT : ModItems.SHADOW_FRUIT_SEED;
    }

    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
        // Once placed, the soil decides; otherwise fall back to the own soil check
        if (state.func_177230_c() == this)
        {
            IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
            return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
        }
        return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
    }


    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        this.func_176475_e(worldIn, pos, state);
        // A false result for radius 1 ends the call before canGrow runs.
        if (!worldIn.func_175697_a(pos, 1)) {
            return;
        }

        if (canGrow(worldIn, pos)) {
            int i = this.func_185527_x(state);

            if (i < this.func_185526_g()) {
                float f = func_180672_a(this, worldIn, pos);

                // Only a roll of 0 grows; with f = 1 this is nextInt(26), a 1 in 26 chance per
                // call that reaches it.
                float growthRoll = rand.nextInt((int) (25.0F / f) + 1);


                // Forge's pre hook may overrule the roll; success adds exactly one age step, and
                // the post hook gets the stored new state.
                if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, growthRoll == 0)) {
                    worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
                    ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                }
            }
        }
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        // Follows the same func_175671_l limit as ticking growth.
        return canGrow(worldIn, pos);
    }

}
