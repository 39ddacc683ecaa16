/*
 * Finds items in a player's Baubles charm slots. One method returns the first ICharmProtection
 * charm, optionally only one whose reducesSource accepts a given DamageSource. The other returns
 * the first IEnergyItemMutable item. Both get the player's handler from BaublesApi and scan the
 * indices BaubleType.CHARM.getValidSlots reports, in that order. Non-player entities and an
 * absence of matches yield null. Callers reach the methods through a lazily created shared
 * instance.
 */
package valneza.shadowlands.integration.baubles;

import valneza.shadowlands.items.charm.ICharmProtection;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class BaublesHandlerSHD {
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static BaublesHandlerSHD INSTANCE;

    public static BaublesHandlerSHD getInstance() {
        if(INSTANCE == null)
            INSTANCE = new BaublesHandlerSHD();

        return INSTANCE;
    }

    /**
     * Slots are scanned in getValidSlots order, so when several charms qualify, the earliest slot
     * wins. A non-null source adds the reducesSource test, while a null source accepts any
     * ICharmProtection.
     */
    @Nullable
    public ItemStack getCharmInBauble(EntityLivingBase entityLivingBase, @Nullable DamageSource source) {
        if (entityLivingBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLivingBase;

            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);

            // for each Bauble item slot
            if (source != null) {
	            for (int slotID : BaubleType.CHARM.getValidSlots()) {
	                // The && chain short-circuits: func_190926_b is tested first and instanceof
	                // second, so the cast to ICharmProtection on the following line only runs on
	                // items that implement it.
	                if ((!handler.getStackInSlot(slotID).func_190926_b())
	                        && (handler.getStackInSlot(slotID).func_77973_b() instanceof ICharmProtection)
	                        && ((ICharmProtection) handler.getStackInSlot(slotID).func_77973_b()).reducesSource(source)) {
	                    return handler.getStackInSlot(slotID);
	                }
	            }            	
            } else {
	            for (int slotID : BaubleType.CHARM.getValidSlots()) {
	                if ((!handler.getStackInSlot(slotID).func_190926_b())
	                        && (handler.getStackInSlot(slotID).func_77973_b() instanceof ICharmProtection)) {
	                    return handler.getStackInSlot(slotID);
	                }
	            }            	
            }
        }

        return null;
    }

    /**
     * Uses the same CHARM slot scan as getCharmInBauble but matches IEnergyItemMutable with no
     * source filter. Returns null for non-players or when no slot matches.
     */
    @Nullable
    public ItemStack getChargeableBauble(EntityLivingBase entityLivingBase) {
        if (entityLivingBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLivingBase;

            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);

            // for each Bauble item slot
            for (int slotID : BaubleType.CHARM.getValidSlots()) {
                if ((!handler.getStackInSlot(slotID).func_190926_b())
                        && (handler.getStackInSlot(slotID).func_77973_b() instanceof IEnergyItemMutable)) {
                    return handler.getStackInSlot(slotID);
                }
            }
        }

        return null;
    }

}
