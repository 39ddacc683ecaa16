// Stand-in for Minecraft 1.12.2's EnchantmentFrostWalker: only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EnchantmentFrostWalker {
	public static void func_185266_a(EntityLivingBase living, World world, BlockPos pos, int level) {
		if (!living.field_70122_E) return;
		// Unlike Minecraft, the radius is not capped at 16 and no placement check is made.
		int r = 2 + level;
		IBlockState water = Blocks.field_150355_j.func_176223_P();
		for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-r, -1, -r), pos.func_177982_a(r, -1, r))) {
			if (p.func_177954_c(living.field_70165_t, p.func_177956_o(), living.field_70161_v) > r * r) continue;
			if (world.func_180495_p(p) == water && world.func_175623_d(p.func_177984_a())) {
				world.func_175656_a(p, Blocks.field_185778_de.func_176223_P());
				world.func_175684_a(p, Blocks.field_185778_de, 60 + living.func_70681_au().nextInt(60));
			}
		}
	}
}
