// Stand-in for Forge 1.12.2's BlockEvent: only what the host posts for the mod.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Unlike Forge, no getters exist here, so handlers cannot read the world, position or states they
 * carry.
 */
public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public static class CropGrowEvent extends BlockEvent {
		public CropGrowEvent(World world, BlockPos pos, IBlockState state) {
			super(world, pos, state);
		}

		public static class Pre extends CropGrowEvent {
			public Pre(World world, BlockPos pos, IBlockState state) {
				super(world, pos, state);
			}
		}

		public static class Post extends CropGrowEvent {
			private final IBlockState originalState;

			public Post(World world, BlockPos pos, IBlockState original, IBlockState state) {
				super(world, pos, state);
				originalState = original;
			}
		}
	}
}
