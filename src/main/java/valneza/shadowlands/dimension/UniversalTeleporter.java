package valneza.shadowlands.dimension;

import valneza.shadowlands.blocks.portal.BlockPortalBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Moves an entity between dimensions and puts it in front of a portal made of the given frame and
 * inner blocks, building one on the ground when none is near.
 */
public class UniversalTeleporter implements ITeleporter {
	private final Block inner;
	private final IBlockState frame;

	private UniversalTeleporter(Block inner, IBlockState frame) {
		this.inner = inner;
		this.frame = frame;
	}

	public static void changeDimension(EntityLivingBase entity, int dim, Block inner, IBlockState frame) {
		entity.changeDimension(dim, new UniversalTeleporter(inner, frame));
	}

	@Override
	public void placeEntity(World world, Entity entity, float yaw) {
		BlockPos pos = findPortal(world, new BlockPos(entity));
		if (pos == null) {
			pos = buildPortal(world, world.func_175672_r(new BlockPos(entity)).func_177977_b());
		}
		// The portal lies along x when an inner block is beside it on x, then the front is on z.
		boolean alongX = world.func_180495_p(pos.func_177982_a(1, 0, 0)).func_177230_c() == inner || world.func_180495_p(pos.func_177982_a(-1, 0, 0)).func_177230_c() == inner;
		// The entity stands in front at the height of the frame's base, raised out of any block there.
		BlockPos front = alongX ? pos.func_177982_a(0, -1, 1) : pos.func_177982_a(1, -1, 0);
		while (!world.func_175623_d(front) && front.func_177956_o() < world.func_72940_L() - 2) {
			front = front.func_177984_a();
		}
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;
		entity.func_70012_b(front.func_177958_n() + 0.5D, front.func_177956_o(), front.func_177952_p() + 0.5D, yaw, entity.field_70125_A);
	}

	/**
	 * Lowest inner block within 16 blocks on x and z, or null.
	 */
	private BlockPos findPortal(World world, BlockPos center) {
		for (int r = 0; r <= 16; ++r) {
			for (int x = -r; x <= r; ++x) {
				for (int z = -r; z <= r; ++z) {
					if (Math.abs(x) != r && Math.abs(z) != r) continue;
					for (int y = 0; y < world.func_72940_L(); ++y) {
						BlockPos pos = new BlockPos(center.func_177958_n() + x, y, center.func_177952_p() + z);
						if (world.func_180495_p(pos).func_177230_c() == inner) return pos;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Same shape as the dimension keys build: a 4 by 5 frame along x standing on ground, with a 2 by
	 * 3 opening, and a floor of frame blocks on the ground before and behind the opening, in case
	 * the ground there is lower. Returns the opening's lowest inner block.
	 */
	private BlockPos buildPortal(World world, BlockPos ground) {
		for (int x = 0; x < 2; ++x) {
			for (int z = -1; z < 2; z += 2) {
				world.func_175656_a(ground.func_177982_a(x, 0, z), this.frame);
				world.func_175698_g(ground.func_177982_a(x, 1, z));
				world.func_175698_g(ground.func_177982_a(x, 2, z));
			}
		}
		for (int x = -1; x < 3; ++x) {
			for (int y = 1; y < 6; ++y) {
				BlockPos pos = ground.func_177982_a(x, y, 0);
				if (x == -1 || x == 2 || y == 1 || y == 5) world.func_175656_a(pos, this.frame);
				else world.func_175698_g(pos);
			}
		}
		BlockPortalBase.trySpawnPortal(world, ground.func_177982_a(0, 2, 0), this.inner, this.frame.func_177230_c());
		return ground.func_177982_a(0, 2, 0);
	}
}
