/*
 * Handles this mod's gameplay events: config sync, spawn egg tinting, one recipe, death messages,
 * furnace burn times, advancement rewards, potion effects when filling a bucket, magic attacks,
 * anvil repair, blocking tosses and tooltips. The binding charm's armor keeping takes two events.
 * deathEvent empties the dying player's armor list into a stash in keptArmor, and cloneEvent later
 * moves that stash onto the new player object. So a death must come before its clone for anything
 * to be restored. The handlers are instance methods, so the map belongs to whichever instance is
 * subscribed.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.blocks.fluid.BlockFluidInfested;
import valneza.shadowlands.blocks.fluid.BlockFluidShadowLava;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.charm.ICharmProtection;
import valneza.shadowlands.items.tools.IMagicDamageItem;
import valneza.shadowlands.machine.CraftingEssenceBottles;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.TutorialBooks;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class StandardEventHandlerSHD {
	/**
	 * Maps a dead player to the holder of their stashed armor list until cloneEvent takes it. Weak
	 * keys let a player object that never reaches cloneEvent be collected while still in the map.
	 */
	private final Map<EntityPlayer, InventoryPlayer> keptArmor = new WeakHashMap<>();
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		
		
        // Only this mod's ID triggers a sync, so config changes from other mods are ignored.
        if (event.getModID().equals("shadowlands")) {
            ConfigManager.sync("shadowlands", Config.Type.INSTANCE);
        }
    }
	
	
	@SubscribeEvent
	public void itemColorEvent (ColorHandlerEvent.Item event) {
        // The tint applies only to ModItems.SPAWNEGG_DP. It looks up the egg info under the ID
        // that func_190908_h gives for the stack and returns -1 when no entry exists. Otherwise it
        // uses field_75611_b for tint index 0 and field_75612_c for any other index.
        event.getItemColors().func_186730_a((stack, tintIndex) -> {
            EntityList.EntityEggInfo eggInfo = EntityList.field_75627_a.get(ItemMonsterPlacer.func_190908_h(stack));
            return eggInfo == null ? -1 : (tintIndex == 0 ? eggInfo.field_75611_b : eggInfo.field_75612_c);
        }, ModItems.SPAWNEGG_DP);
	}
	
	@SubscribeEvent
	public void recipeRegistryEvent (RegistryEvent.Register<IRecipe> event) {
		// Registers one CraftingEssenceBottles recipe under the name
		// shadowlands:essence_bottles_crafting.
		event.getRegistry().register(new CraftingEssenceBottles().setRegistryName(new ResourceLocation("shadowlands", "essence_bottles_crafting")));

	}
	
	
	@SubscribeEvent
	public void deathEvent (LivingDeathEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		
		// A null entity ends the handler, so neither the message nor the charm logic runs.
		if (entity == null)	{
			return;			
		}
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			
			// The message is sent only when deathMessages is on and field_72995_K is false. The
			// three position values are each cast to int and joined with " / ", so 12.7, 64.0 and
			// -3.4 print as "12 / 64 / -3".
			if (ConfigSHD.output.deathMessages && !player.field_70170_p.field_72995_K) {
				String dimensionName;
				
				try {
					dimensionName = player.field_70170_p.field_73011_w.func_186058_p().func_186065_b();
				}
				catch (Exception ex) {
					// If reading the dimension name throws, the message falls back to the numeric
					// value, for example "dimension ID: 7".
					dimensionName = "dimension ID: " + player.field_70170_p.field_73011_w.getDimension();
				}
				
				player.func_145747_a(new TextComponentString(LangFile.format("entity_msg.death", player.func_70005_c_(), (int)player.field_70165_t + " / " + (int)player.field_70163_u + " / " + (int)player.field_70161_v, dimensionName)));
						
			}
			
			// The armor is stashed only when field_72995_K is false and hasCharm finds
			// CHARM_BINDING on the player.
			if (!player.field_70170_p.field_72995_K && ICharmProtection.hasCharm(player, ModItems.CHARM_BINDING)) {
				// A new InventoryPlayer with a null owner serves only as storage for the list. If
				// the same player object dies again before cloning, put replaces the earlier
				// stash.
				InventoryPlayer inventoryPlayer = new InventoryPlayer(null);
				keptArmor.put(player, inventoryPlayer);
				
				// Each entry of the player's list is copied into an InventoryPlayer kept for this
				// player, and the player's slot is then set to ItemStack.field_190927_a, so nothing
				// drops; cloneEvent hands the copy to the player that respawns.
				for (int i = 0; i < player.field_71071_by.field_70460_b.size(); i++) {
					inventoryPlayer.field_70460_b.set(i, player.field_71071_by.field_70460_b.get(i).func_77946_l());
					player.field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
				}
				
				ShadowLandsMod.logger.info("keepInventory by charm");
			}
		}
		
		
	}
	
	@SubscribeEvent
	public void cloneEvent (PlayerEvent.Clone event) {
		// remove both reads and clears the entry, so a stash is used at most once. The stacks go
		// back only when isWasDeath is true; for any other clone the stash is dropped without
		// being restored.
		InventoryPlayer kept = keptArmor.remove(event.getOriginal());
		for (int i = 0; kept != null && event.isWasDeath() && i < kept.field_70460_b.size(); i++)
			event.getEntityPlayer().field_71071_by.field_70460_b.set(i, kept.field_70460_b.get(i));
	}

	
	@SubscribeEvent
	public void fuelEvent (FurnaceFuelBurnTimeEvent event) {
		// Shadow logs and planks burn for 300 and saplings for 20. Any other item keeps the burn
		// time the event already had.
		Item item = event.getItemStack().func_77973_b();
		
		if(item == Item.func_150898_a(ModBlocks.LOG_SHADOW))
		{
			event.setBurnTime(300);
		}
		else if (item == Item.func_150898_a(ModBlocks.PLANKS_SHADOW))
		{
			event.setBurnTime(300);
		}
		else if (item == Item.func_150898_a(ModBlocks.SAPLING_SHADOW))
		{
			event.setBurnTime(20);
		}
		
		// The fluid check runs separately from the block checks. Any container whose contained
		// fluid is SHD_LAVA gets 25000, replacing any value set above.
		FluidStack fluidStack = FluidUtil.getFluidContained(event.getItemStack());
		
		// shadow lava	
		if (fluidStack != null && fluidStack.getFluid() == ModBlocks.DPFluids.SHD_LAVA) {
			event.setBurnTime(25000);
		}
	}
	

	@SubscribeEvent
	public void achievementEvent (AdvancementEvent event) {
		String id = event.getAdvancement().func_192067_g().toString();
		
		// The advancement ID string chooses the reward. IDs not listed match no case, so nothing
		// happens.
		switch (id) {
		case "shadowlands:shadow/adv_kill_fake_shadow":
			// Rewards go through giveItemOrDrop: here three ENERGY_POWDER and one
			// SHADOW_FRAGMENT_BURNED.
			EntityUtil.giveItemOrDrop(event.getEntityPlayer(), new ItemStack(ModItems.ENERGY_POWDER, 3));
			EntityUtil.giveItemOrDrop(event.getEntityPlayer(), new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED));
			ShadowLandsMod.logger.info("adv_kill_fake_shadow dropped required items");
			break;
		case "shadowlands:shadow/adv_altar":
			ItemStack altarBook = TutorialBooks.getAltarTutorialBook();
			EntityUtil.giveItemOrDrop(event.getEntityPlayer(), altarBook);
			ShadowLandsMod.logger.info("adv_altar gave book to player");
			break;			
		case "shadowlands:shadow/adv_energy_generator":
			ItemStack energyGeneratorBook = TutorialBooks.getEnergyGeneratorBook();
			EntityUtil.giveItemOrDrop(event.getEntityPlayer(), energyGeneratorBook);
			ShadowLandsMod.logger.info("adv_energy_generator gave book to player");
			break;
		case "shadowlands:shadow/adv_semi_real_bone":
			IPlayerDataHandler handler = CapabilityPlayerData.getHandler(event.getEntityPlayer());
			if (handler != null) {
				// The flag is set with the player passed as EntityPlayerMP. The value logged is
				// read back from the handler after setting; a null handler only logs an error.
				handler.setBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW, true, (EntityPlayerMP) event.getEntityPlayer());
				ShadowLandsMod.logger.info("adv_semi_real_bone added boolean to player: " + handler.getBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW));
			}
			else
			{
				ShadowLandsMod.logger.error("adv_semi_real_bone could not add boolean to player");
			}
			break;
		case "shadowlands:shadow/adv_energy_shard_overcharged":
			IPlayerDataHandler handler2 = CapabilityPlayerData.getHandler(event.getEntityPlayer());
			if (handler2 != null) {
				handler2.setBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY, true, (EntityPlayerMP) event.getEntityPlayer());
				ShadowLandsMod.logger.info("adv_energy_shard_overcharged added boolean to player: " + handler2.getBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY));
			}
			else
			{
				ShadowLandsMod.logger.error("adv_energy_shard_overcharged could not add boolean to player");
			}
			break;
		}
		
	}
	
	@SubscribeEvent
	public void bucketFilledEvent (FillBucketEvent event) {
		RayTraceResult traceResult = event.getTarget();
		
		if (traceResult != null && event.getWorld() != null && event.getEntityPlayer() != null) {
			// The block at the traced position chooses the effect. BlockFluidShadowLava gives
			// POTION_SHADOW_SPREAD for 240 ticks at amplifier 1, and BlockFluidInfested gives
			// POTION_SHADOW_LOW for 200 ticks at amplifier 2. Both apply only when field_72995_K
			// is false, and the bucket fill itself is left unchanged.
			if (event.getWorld().func_180495_p(traceResult.func_178782_a()).func_177230_c() instanceof BlockFluidShadowLava) {
				if (!event.getWorld().field_72995_K) {
					event.getEntityPlayer().func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 240, 1));
				}
			}
			else if (event.getWorld().func_180495_p(traceResult.func_178782_a()).func_177230_c() instanceof BlockFluidInfested && !event.getWorld().field_72995_K) {
				event.getEntityPlayer().func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 200, 2));
			}
		}
	}

	@SubscribeEvent
	public void attackEvent (AttackEntityEvent event) {
		if (event.getEntityPlayer() != null && !event.getEntityPlayer().field_70170_p.field_72995_K) {
			EntityPlayer attacker = event.getEntityPlayer();
			// Only the stack from func_184614_ca is checked. The event is not cancelled, so an
			// IMagicDamageItem's attack runs in addition to the normal hit.
			ItemStack stack = attacker.func_184614_ca();
			
			if (stack.func_77973_b() instanceof IMagicDamageItem) {

				((IMagicDamageItem)stack.func_77973_b()).attack(attacker, event.getTarget(), stack);
			}
		}
	}
	
	@SubscribeEvent
	public void onAnvilChanged(AnvilUpdateEvent event) {
		// Repair needs allowAnvilRepair on, UNREAL_METAL on the right and func_77951_h true for
		// the left stack. The output is a copy of the left stack with func_77964_b(0), for a cost
		// of 5 and a material cost of 1.
		if(ConfigSHD.unreal_metal.allowAnvilRepair && event.getRight().func_77973_b() == ModItems.UNREAL_METAL && event.getLeft().func_77951_h())
		{
			event.setCost(5);
			event.setMaterialCost(1);
			ItemStack output = event.getLeft().func_77946_l();
			output.func_77964_b(0);
			event.setOutput(output);
		}
	}
	
	@SubscribeEvent
	public void onItemTossed(ItemTossEvent event) {
		// A null player or null entity item leaves the toss untouched.
		if (event.getPlayer() == null || event.getEntityItem() == null) {
			return;
		}
		
		// Blocking applies only with the binding charm, only when func_184812_l_ is false, and
		// only when the event can be cancelled.
		if (ICharmProtection.hasCharm(event.getPlayer(), ModItems.CHARM_BINDING) && !event.getPlayer().func_184812_l_() && event.isCancelable()) {
			ItemStack stack = event.getEntityItem().func_92059_d();
			
			if (isBlockedDrop(stack.func_77973_b(), event.getPlayer())) {
				ShadowLandsMod.logger.info("charm cancelled item toss event of held item");
				EntityUtil.playSound(event.getPlayer(), ModSounds.SCEPTER_FAIL);
				// Cancelling stops the toss, so the stack is handed back. Armor goes into its slot
				// from func_185083_B_ if that slot is empty; anything else goes through
				// giveItemOrDrop.
				event.setCanceled(true);
				
				if (stack.func_77973_b() instanceof ItemArmor && event.getPlayer().func_184582_a(((ItemArmor)stack.func_77973_b()).func_185083_B_()).func_190926_b()) {
					event.getPlayer().func_184201_a(((ItemArmor)stack.func_77973_b()).func_185083_B_(), stack);
				}
				else {
					EntityUtil.giveItemOrDrop(event.getPlayer(), stack);
				}
				
			}
		}
	}
	
	private boolean isBlockedDrop (Item item, EntityPlayer player) {
		// A sword counts only when the player's func_184614_ca stack is empty, and armor only when
		// its own equipment slot is empty. A sword tossed while that stack is empty is blocked,
		// but an armor piece whose slot already holds something is not. Items of any other type
		// are never blocked.
		return item instanceof ItemSword && player.func_184614_ca().func_190926_b() || item instanceof ItemArmor && player.func_184582_a(((ItemArmor)item).func_185083_B_()).func_190926_b();
	}
	
	@SubscribeEvent
	public void onTooltipAdded(ItemTooltipEvent event) {
		
		// The energy line is added only when displayEnergyOfAdditionalItems is on and
		// isAdditionalFuel accepts the stack, and it is formatted with getActualEnergyOfItem's
		// value.
		if (ConfigSHD.output.displayEnergyOfAdditionalItems && EnergyItemFuel.isAdditionalFuel(event.getItemStack())) {
			event.getToolTip().add(LangFile.format("desc.living_energy.0", EnergyItemFuel.getActualEnergyOfItem(event.getItemStack())));
		}
		
	}
}
