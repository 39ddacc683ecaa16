/*
 * A block that, when placed and on every neighbour change, walks outward breadth-first from its
 * own position and replaces connected lava with air.
 */
package valneza.shadowlands.blocks;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSpongeLava extends Block
{
    public BlockSpongeLava()
    {
        super(Material.field_151583_m);
        this.func_149711_c(0.6F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        // Placing the block triggers a sweep at once.
        this.absorb(worldIn, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Any neighbour change triggers a new sweep, so lava flowing in later is absorbed too.
        this.absorb(worldIn, pos);
    }

    /**
     * Removes connected lava up to 6 steps away, at most 64 blocks.
     */
    private void absorb(World worldIn, BlockPos pos)
    {
        // These are parallel queues: each polled position is paired with the distance polled at
        // the same step, so they must always be added together.
        Queue<BlockPos> positions = new ArrayDeque<>();
        Queue<Integer> distances = new ArrayDeque<>();
        positions.add(pos);
        distances.add(0);
        int removed = 0;

        // The cap is only checked before each polled position. One position can remove up to six
        // more blocks, so the total can reach 69.
        while (!positions.isEmpty() && removed < 64)
        {
            BlockPos current = positions.poll();
            int distance = distances.poll();

            for (EnumFacing facing : EnumFacing.values())
            {
                BlockPos next = current.func_177972_a(facing);

                // Any lava material counts, whether source or flowing. Removed lava becomes air
                // and is never matched again, so no visited set is needed.
                if (worldIn.func_180495_p(next).func_185904_a() == Material.field_151587_i)
                {
                    worldIn.func_180501_a(next, Blocks.field_150350_a.func_176223_P(), 2);
                    ++removed;

                    // The distance counts hops from the sponge to the polled position. Lava beyond
                    // the limit is still removed here but is not queued for further search.
                    if (distance < 6)
                    {
                        positions.add(next);
                        distances.add(distance + 1);
                    }
                }
            }
        }
    }
}
