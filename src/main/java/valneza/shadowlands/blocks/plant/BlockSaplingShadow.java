/*
 * The sapling's stage property is stored in metadata bit 3. Random ticks and bonemeal both call
 * grow: the first call moves stage 0 to 1, and later calls try to generate a tree. A failed tree
 * puts the saplings back.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.dimension.gen.surface.WorldGenMegaPineTreeShadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga1Shadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * Grows in two stages, then into a shadow tree: a mega pine from four saplings in a square,
 * otherwise one of the two taiga trees.
 */
public class BlockSaplingShadow extends BlockBush implements IGrowable
{
    /**
     * This is a two-value counter, and stage 1 is the last step before a tree.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
    /**
     * The bounding box spans 0.1 to 0.9 across and 0.8 in height.
     */
    protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    public BlockSaplingShadow()
    {
        super();
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return SAPLING_AABB;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Growth runs only on the server. The super call keeps the bush's own ground check.
        if (!worldIn.field_72995_K)
        {
            super.func_180650_b(worldIn, pos, state, rand);

            // The block above must have light of at least 9, and a 1-in-7 roll must pass. A
            // well-lit sapling therefore advances about once per seven random ticks.
            if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
            {
                this.grow(worldIn, pos, state, rand);
            }
        }
    }

    private void grow(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (state.func_177229_b(STAGE) == 0)
        {
            // Cycling the stage moves 0 to 1, so two successful grow calls are needed before any
            // tree.
            worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
        }
        else
        {
            this.generateTree(worldIn, pos, state, rand);
        }
    }

    private void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // This tries the four 2x2 squares that contain pos, in the order (0,0), (0,-1), (-1,0),
        // (-1,-1). Each offset is the square's lowest x and z corner, and the first full square
        // wins.
        for (int i = 0; i >= -1; --i)
        {
            for (int j = 0; j >= -1; --j)
            {
                if (this.isSapling(worldIn, pos.func_177982_a(i, 0, j)) && this.isSapling(worldIn, pos.func_177982_a(i + 1, 0, j)) && this.isSapling(worldIn, pos.func_177982_a(i, 0, j + 1)) && this.isSapling(worldIn, pos.func_177982_a(i + 1, 0, j + 1)))
                {
                    BlockPos corner = pos.func_177982_a(i, 0, j);
                    BlockPos[] square = {corner, corner.func_177982_a(1, 0, 0), corner.func_177982_a(0, 0, 1), corner.func_177982_a(1, 0, 1)};
                    // The saplings are cleared first so the tree generator can use their spots.
                    for (BlockPos p : square) worldIn.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 4);

                    // The mega tree grows from the lowest corner, and its second constructor flag
                    // is picked at random on each attempt.
                    if (!new WorldGenMegaPineTreeShadow(false, rand.nextBoolean()).func_180709_b(worldIn, rand, corner))
                    {
                        // On failure all four spots get the growing sapling's state, so the other
                        // three take its stage.
                        for (BlockPos p : square) worldIn.func_180501_a(p, state, 4);
                    }
                    // Returning even on failure means a full square never falls back to a single
                    // taiga tree.
                    return;
                }
            }
        }

        // One roll in three picks the first taiga tree, and two in three pick the second.
        WorldGenAbstractTree tree = rand.nextInt(3) == 0 ? new WorldGenTaiga1Shadow(true) : new WorldGenTaiga2Shadow(true);
        worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);

        if (!tree.func_180709_b(worldIn, rand, pos))
        {
            // If the tree fails, the sapling is put back with its old state.
            worldIn.func_180501_a(pos, state, 4);
        }
    }

    private boolean isSapling(World worldIn, BlockPos pos)
    {
        // Only the block is compared, so saplings at either stage count toward a square.
        return worldIn.func_180495_p(pos).func_177230_c() == this;
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Bonemeal can be applied at any stage.
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // This draws from the world's random, not rand, and passes 45% of the time.
        return worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        this.grow(worldIn, pos, state, rand);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Only bit 3 is read. For example, meta 8 gives stage 1 and meta 7 gives stage 0.
        return this.func_176223_P().func_177226_a(STAGE, (meta & 8) >> 3);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Stage 1 becomes 8, and the low three bits stay 0.
        return state.func_177229_b(STAGE) << 3;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {STAGE});
    }
}
