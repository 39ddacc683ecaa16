/*
 * Forge event handlers that tie the mod's two capabilities to entities. Players get both energy
 * and player data, while tamed shadow executors get only energy. On clone, both capabilities are
 * handed from the original player to the new one, and on login, respawn and dimension change both
 * are pushed to the client. A player's server-side kill of an IDropShadowEnergy entity charges the
 * killer's held items with that entity's shadow energy.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.capability.living_energy.ProviderEnergy;
import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.capability.player_data.ProviderPlayerData;
import valneza.shadowlands.entity.base.IDropShadowEnergy;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;

public class CapabilityEventHandlerSHD {

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof EntityPlayer || event.getObject() instanceof EntityShadowExecutorTamed)
			event.addCapability(CapabilityLivingEnergy.ENERGY_ID, new ProviderEnergy());
		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(CapabilityPlayerData.PLAYER_DATA_ID, new ProviderPlayerData());
	}

	@SubscribeEvent
	public void playerClone(PlayerEvent.Clone event) {
		// Forge fires Clone when a player entity is replaced, as after death, so values not handed
		// over here stay behind on the old player.
		CapabilityLivingEnergy.transferEnergy(event.getOriginal(), event.getEntityPlayer());
		CapabilityPlayerData.transferData(event.getOriginal(), event.getEntityPlayer());
	}

	@SubscribeEvent
	public void playerLoggedIn(PlayerLoggedInEvent event) {
		sendToClient(event.player);
	}

	@SubscribeEvent
	public void playerRespawn(PlayerRespawnEvent event) {
		sendToClient(event.player);
	}

	@SubscribeEvent
	public void playerChangedDimension(PlayerChangedDimensionEvent event) {
		sendToClient(event.player);
	}

	@SubscribeEvent
	public void livingDeath(LivingDeathEvent event) {
		// The true source is the entity behind the damage, so a kill by a player's projectile
		// still counts.
		Entity killer = event.getSource().func_76346_g();
		// This runs only on the server, so items are charged once and not again on the client.
		if (killer instanceof EntityPlayer && !killer.field_70170_p.field_72995_K && event.getEntityLiving() instanceof IDropShadowEnergy) {
			IPlayerDataHandler data = CapabilityPlayerData.getHandler(killer);
			// The overcharged flag is false when the killer has no player-data capability.
			IEnergyItemMutable.chargeHeldItems((EntityPlayer) killer, event.getEntityLiving(), ((IDropShadowEnergy) event.getEntityLiving()).getShadowEnergy(),
					data != null && data.getBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY));
		}
	}

	/**
	 * Each capability is sent only if present, and player data goes through ModNetwork only to a
	 * server-side player, since sendTo takes an EntityPlayerMP.
	 */
	private static void sendToClient(EntityPlayer player) {
		IEnergyHandler energy = CapabilityLivingEnergy.getHandler(player);
		if (energy != null)
			energy.sendRequiredPackages(player);
		IPlayerDataHandler data = CapabilityPlayerData.getHandler(player);
		if (data != null && player instanceof EntityPlayerMP)
			ModNetwork.INSTANCE.sendTo(new PlayerDataToClient(data), (EntityPlayerMP) player);
	}
}
