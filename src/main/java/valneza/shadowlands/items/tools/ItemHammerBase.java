package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.ItemPickaxeBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Pickaxe that mines a 3x3 area facing the miner: the blocks around the mined one that it is
 * effective on and can harvest are broken too, each costing one durability.
 */
public class ItemHammerBase extends ItemPickaxeBase {
	public ItemHammerBase(ToolMaterial material) {
		super(material);
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if (!worldIn.field_72995_K && func_150893_a(stack, state) > 1.0F) {
			// Looking steeply up or down mines the horizontal layer, otherwise the wall across the
			// facing.
			boolean layer = Math.abs(entityLiving.field_70125_A) > 45.0F;
			EnumFacing.Axis axis = entityLiving.func_174811_aO().func_176740_k();
			for (int a = -1; a <= 1; ++a) {
				for (int b = -1; b <= 1; ++b) {
					BlockPos around = layer ? pos.func_177982_a(a, 0, b) : axis == EnumFacing.Axis.X ? pos.func_177982_a(0, a, b) : pos.func_177982_a(a, b, 0);
					IBlockState aroundState = worldIn.func_180495_p(around);
					if (!around.equals(pos) && func_150893_a(stack, aroundState) > 1.0F && getHarvestLevel(stack, aroundState.func_177230_c().getHarvestTool(aroundState), null, aroundState) >= aroundState.func_177230_c().getHarvestLevel(aroundState) && aroundState.func_177230_c().func_176195_g(aroundState, worldIn, around) >= 0.0F) {
						worldIn.func_175655_b(around, true);
						stack.func_77972_a(1, entityLiving);
					}
				}
			}
		}
		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}
}
