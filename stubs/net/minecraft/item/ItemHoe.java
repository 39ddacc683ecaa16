// Stand-in for Minecraft 1.12.2's ItemHoe: only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemHoe extends Item {
	protected Item.ToolMaterial field_77843_a;

	public ItemHoe(Item.ToolMaterial material) {
		this.field_77843_a = material;
		func_77625_d(1);
		func_77656_e(material.func_77997_a());
	}

	/**
	 * Unlike the real hoe, there is no edit-permission check, Forge hoe event or sound, and the
	 * block also changes on the client.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		Block block = world.func_180495_p(pos).func_177230_c();
		if (facing == EnumFacing.DOWN || !world.func_175623_d(pos.func_177984_a()) || block != Blocks.field_150346_d && block != Blocks.field_150349_c) return EnumActionResult.PASS;
		world.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 11);
		player.func_184586_b(hand).func_77972_a(1, player);
		return EnumActionResult.SUCCESS;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}
}
