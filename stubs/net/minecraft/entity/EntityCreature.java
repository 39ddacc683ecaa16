// Stand-in for Minecraft 1.12.2's EntityCreature: only what the mod uses.
package net.minecraft.entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
public abstract class EntityCreature extends EntityLiving {
	private final BlockPos homePosition = BlockPos.field_177992_a;
	/**
	 * Final and fixed at -1 here, so no home limit ever applies, unlike Minecraft, where it can be
	 * set.
	 */
	private final float maximumHomeDistance = -1.0F;
	public EntityCreature(World worldIn) {
		super(worldIn);
	}
	public float func_180484_a(BlockPos pos) {
		return 0.0F;
	}
	public boolean func_180485_d(BlockPos pos) {
		return maximumHomeDistance == -1.0F || homePosition.func_177951_i(pos) < maximumHomeDistance * maximumHomeDistance;
	}
	public BlockPos func_180486_cf() {
		return homePosition;
	}
	public float func_110174_bM() {
		return maximumHomeDistance;
	}
	public boolean func_110175_bO() {
		return maximumHomeDistance != -1.0F;
	}
}
