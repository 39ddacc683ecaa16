package valneza.shadowlands.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class StructureUtil {
	/**
	 * Fills a column with a certain blockstate down from a location until it hits a block with a solid material.
	 */
	public static void fillToSolid(World worldIn, BlockPos startPos, int xOffset, int zOffset, IBlockState filler) {
		// The start position itself is never replaced; filling begins one block below it and stops
		// once the block under the last one placed is solid.
		BlockPos placeAt = startPos.func_177982_a(xOffset, 0, zOffset);
		while(!worldIn.func_180495_p(placeAt.func_177977_b()).func_185904_a().func_76220_a()) {
			placeAt = placeAt.func_177977_b();
			worldIn.func_175656_a(placeAt, filler);
		}
	}
	
	public static void placeMobSpawner(World worldIn, BlockPos pos, Class<? extends Entity> clazz) {
		worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 2);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// If the position does not end up holding a spawner tile entity, no entity type is set.
		if (tileentity instanceof TileEntityMobSpawner) {
			((TileEntityMobSpawner) tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(clazz));
		}
	}
	
	/**
	 * Bounds are inclusive, so offsets 2, 3, 2 test 3*4*3 = 36 positions. A negative offset tests
	 * nothing and returns true.
	 */
	public static boolean allIsAir(World world, BlockPos pos, int xIn, int yIn, int zIn) {

		// Checks everything in this area: (x, y, z) -> (x'+ x, y'+ y, z'+ z)
		for(int x = 0; x <= xIn; x++)
			for(int y = 0; y <= yIn; y++)
				for(int z = 0; z <= zIn; z++) {
					if(!world.func_175623_d(pos.func_177982_a(x, y, z)))
						return false;
				}

		return true;

	}

	/**
	 * A special function that scans down and when it finds ground
	 * it checks if it is made of the correct block
	 */
	public static int getGroundNetherrack(World world, int x, int z) {
		int y = 120; // this is the maximum place I will check for ground
		boolean foundGround = false;
		// The post-decrement makes 119 the first height tested. Only a block meeting both
		// conditions ends the scan, and any other ground is passed over. If nothing matches, y
		// ends at -2.
		while(!foundGround && y-- >= 0) {
			BlockPos current = new BlockPos(x, y, z);
			if(world.func_175623_d(current.func_177984_a()) && world.func_180495_p(current).func_177230_c() == Blocks.field_150424_aL) {
				foundGround = true;
			}
		}

		// This is the height of the matching block itself, not of the position above it.
		return y;
	}

	/**
	 * Scans down from the top of the chunk and finds the top block,
	 * i.e. where the energy generator will be.
	 * 
	 * @return the position directly above the top block.
	 */
	public static BlockPos getTopBlockEnergyGenerator(World world, BlockPos pos) {
		Chunk chunk = world.func_175726_f(pos);
		BlockPos topPos = new BlockPos(pos.func_177958_n(), chunk.func_76625_h() + 16, pos.func_177952_p());
		while(topPos.func_177956_o() >= 0) {
			BlockPos belowPos = topPos.func_177977_b();
			IBlockState state = chunk.func_177435_g(belowPos);

			// foliage is skipped even if it blocks movement, leaves always count as the top block
			if((state.func_185904_a().func_76230_c() && !state.func_177230_c().isFoliage(world, belowPos)) || state.func_177230_c().isLeaves(state, world, belowPos)) {
				break; 
			}
			
			
			topPos = belowPos;
		}

		// If no block qualifies, the scan runs past the bottom and returns y -1.
		return topPos;
	}
}
