/*
 * Gives access to the player flag handler attached to an entity through the injected capability,
 * and copies all flags from one entity's handler to another's. getHandler is the lookup that
 * tolerates null, and transferData builds on it: it reads each index from the source and writes it
 * to the destination, passing the source player so that each write also sends the destination's
 * state to that player.
 */
package valneza.shadowlands.capability.player_data;

import valneza.shadowlands.ShadowLandsMod;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityPlayerData {

	public static final ResourceLocation PLAYER_DATA_ID = new ResourceLocation("shadowlands", "PlayerDataDP");

	@CapabilityInject(IPlayerDataHandler.class)
	public static final Capability<IPlayerDataHandler> CAPABILITY_PLAYER = null;

	@Nullable
	public static IPlayerDataHandler getHandler(Entity entity) {
		if(entity != null) {
			return entity.getCapability(CAPABILITY_PLAYER, EnumFacing.DOWN);
		} else {
			return null;
		}
	}

	/**
	 * Returns true only when both handlers exist and the source is a server player. It copies
	 * indices 0 up to the source's count minus one, and each write sends one packet, so two values
	 * mean two packets.
	 */
	public static boolean transferData(Entity entitySource, Entity entityDestination) {
		IPlayerDataHandler source = CapabilityPlayerData.getHandler(entitySource);
		IPlayerDataHandler destination = CapabilityPlayerData.getHandler(entityDestination);
		if(destination != null && source != null && entitySource instanceof EntityPlayerMP) {
			for(int i = 0; i < source.getValueCount(); i++) {
				destination.setBooleanValue(i, source.getBooleanValue(i), (EntityPlayerMP)entitySource);
			}
			return true;
		}
		ShadowLandsMod.logger.error("could not transfer player data");
		return false;
	}
}
