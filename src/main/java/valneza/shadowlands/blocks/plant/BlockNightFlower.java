/*
 * A BlockCrops crop on BlockShadowSand or Blocks.field_150458_ak that drops ModItems.NIGHT_FLOWER
 * or its seeds. It grows only while func_175671_l is below 9, the opposite of BlockEnergyFlower's
 * threshold. canGrow holds that rule, and both func_180650_b and func_180670_a call it, so the two
 * paths always agree. Once the age property value is above 2, touching the plant applies
 * MobEffects.field_76440_q to living entities and damps two motion fields.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockNightFlower extends BlockCrops
{

	/**
	 * True for values 0 through 8; 9 or more blocks both growth paths.
	 */
	private boolean canGrow(World world, BlockPos pos) {
		return world.func_175671_l(pos.func_177984_a()) < 9;
	}

	@Override
    protected Item func_149866_i() {
        return ModItems.NIGHT_FLOWER_SEEDS;
    }
	@Override
	protected Item func_149865_P() {
        return ModItems.NIGHT_FLOWER;
    }

    @Override
	protected boolean func_185514_i(IBlockState state)
    {
        return state.func_177230_c() instanceof BlockShadowSand || state.func_177230_c() == Blocks.field_150458_ak;
    }

    @Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// Fixed at one, so fortune has no effect.
		return 1;
    }
    @Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Flower once func_185525_y holds, seeds at any lower age.
        return this.func_185525_y(state) ? ModItems.NIGHT_FLOWER : ModItems.NIGHT_FLOWER_SEEDS;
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
        // A false result for radius 1 ends the call before canGrow is consulted.
        if (!worldIn.func_175697_a(pos, 1))
        {
            return;
        }

        if (canGrow(worldIn, pos))
        {
            int i = this.func_185527_x(state);

            if (i < this.func_185526_g())
            {
                float f = func_180672_a(this, worldIn, pos);

                // Only 0 grows; with f = 4, 25 / 4 = 6.25 truncates to 6, so nextInt(7) gives a 1
                // in 7 chance.
                float growthRoll = rand.nextInt((int)(25.0F / f) + 1);


                // Forge may overrule the roll; success raises age by exactly one, and the post
                // hook reads the new state back.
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
        // Uses the same func_175671_l rule as ticking growth.
        return canGrow(worldIn, pos);
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn){
        // Age values 0 to 2 cause nothing; from 3 upward both effects below apply.
        if (state.func_177229_b(this.func_185524_e()) > 2) {
            // Only living entities get the effect, and only when field_72995_K is false; it lasts
            // 40 ticks at amplifier 0.
            if (entityIn instanceof EntityLivingBase && !worldIn.field_72995_K) {
                ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0));
            }
            // Applies to any entity on both sides; each call keeps 60% of field_70159_w and
            // field_70179_y, so three calls leave 0.216 of them.
            entityIn.field_70159_w *= 0.6D;
            entityIn.field_70179_y *= 0.6D;
        }
    }

}
