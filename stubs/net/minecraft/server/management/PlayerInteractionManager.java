// Stand-in for Minecraft 1.12.2's PlayerInteractionManager: only a player breaking a block.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public final EntityPlayerMP field_73090_b;

	public PlayerInteractionManager(EntityPlayerMP player) {
		field_73090_b = player;
	}

	public boolean func_180237_b(BlockPos pos) {
		World world = field_73090_b.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		if (world.func_175623_d(pos) || state.func_185887_b(world, pos) < 0.0F)
			return false;
		TileEntity te = world.func_175625_s(pos);
		ItemStack stack = field_73090_b.func_184614_ca();
		ItemStack copy = stack.func_77946_l();
		boolean creative = field_73090_b.func_184812_l_();
		boolean canHarvest = state.func_185904_a().func_76229_l() || !stack.func_190926_b() && stack.func_77973_b().canHarvestBlock(state, stack);
		if (!creative && !stack.func_190926_b())
			stack.func_77973_b().func_179218_a(stack, world, state, pos, field_73090_b);
		// The block is removed with no Forge break event posted and no experience dropped, unlike
		// the real method.
		world.func_175698_g(pos);
		if (!creative && canHarvest)
			state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, te, copy);
		return true;
	}
}
