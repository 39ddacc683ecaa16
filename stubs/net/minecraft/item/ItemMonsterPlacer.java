// Stand-in for Minecraft 1.12.2's ItemMonsterPlacer: only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
	public ItemMonsterPlacer() {
	}

	public static void func_185078_a(ItemStack stack, ResourceLocation id) {
		NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		NBTTagCompound entityTag = new NBTTagCompound();
		entityTag.func_74778_a("id", id.toString());
		tag.func_74782_a("EntityTag", entityTag);
		stack.func_77982_d(tag);
	}

	public static ResourceLocation func_190908_h(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null || !tag.func_150297_b("EntityTag", 10)) return null;
		String id = tag.func_74775_l("EntityTag").func_74779_i("id");
		return id.isEmpty() ? null : new ResourceLocation(id);
	}

	/**
	 * Unlike the real spawn egg, there is no edit-permission check, no mob-spawner retargeting and
	 * no copying of the stack's entity data or custom name, and an unknown id gives FAIL where the
	 * real one gives SUCCESS.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		ResourceLocation id = func_190908_h(stack);
		if (world.field_72995_K || id == null) return EnumActionResult.SUCCESS;
		Entity entity = EntityList.func_188429_b(id, world);
		if (entity == null) return EnumActionResult.FAIL;
		BlockPos at = pos.func_177972_a(facing);
		entity.func_70107_b(at.func_177958_n() + 0.5D, at.func_177956_o(), at.func_177952_p() + 0.5D);
		if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(world.func_175649_E(at), null);
		world.func_72838_d(entity);
		if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
