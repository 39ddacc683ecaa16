// Stand-in for Forge 1.12.2's ForgeHooks: only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event.Result;

public class ForgeHooks {
	public static boolean onCropsGrowPre(World world, BlockPos pos, IBlockState state, boolean def) {
		BlockEvent event = new BlockEvent.CropGrowEvent.Pre(world, pos, state);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult() == Result.ALLOW || event.getResult() == Result.DEFAULT && def;
	}

	public static void onCropsGrowPost(World world, BlockPos pos, IBlockState state, IBlockState blockState) {
		MinecraftForge.EVENT_BUS.post(new BlockEvent.CropGrowEvent.Post(world, pos, state, blockState));
	}

	public static LivingKnockBackEvent onLivingKnockBack(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		LivingKnockBackEvent event = new LivingKnockBackEvent(target, attacker, strength, ratioX, ratioZ);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
