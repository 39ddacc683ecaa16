/*
 * Teleports the player using a durability-limited item that holds one per stack. On use it first
 * tries a nearby structure portal; otherwise it ray-traces up to 50 blocks and teleports to the
 * block it hits. Each ray-traced teleport costs 60 energy, taken from the item's own store when it
 * holds enough and from the player's living energy otherwise. Every teleport, either kind, also
 * costs one point of durability. The same cost feeds a hand-held attribute modifier, and the gem
 * item can repair it.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemMageEye extends Item implements IEnergyItemMutable
{
    /**
     * One item per stack and 1200 durability, so the item allows at most 1200 teleports before it
     * breaks.
     */
    public ItemMageEye() {
        this.func_77625_d(1);
        this.func_77656_e(1200);
    }

    /**
     * Shared cost per teleport. At the 12000 maximum below, a full item pays for 200 teleports
     * from its own store.
     */
    protected int getRequiredEnergy() {
        return 60;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The sound plays on both sides. nextFloat in [0,1) gives a pitch between about 0.33 and
        // 0.5.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        // The teleport and all its costs run only on the server side.
        if (!worldIn.field_72995_K) {
            //teleport
            boolean fromItem = getEnergy(itemstack) >= getRequiredEnergy();
            if (fromItem || CapabilityLivingEnergy.hasEnergy(playerIn, getRequiredEnergy())) {

                // A portal teleport costs one durability but no energy, and it sets no cooldown.
                if (BlockStructurePortal.teleportIfClose(worldIn, playerIn)) {
                    itemstack.func_77972_a(1, playerIn);
                } else {
                    // Looks 50 blocks along the player's view, with partial tick 1.0.
                    RayTraceResult rayTraceResult = playerIn.func_174822_a(50.0, 1.0F);
                    // A null or missed result does nothing: no message, no cost and no damage.
                    if (rayTraceResult != null && rayTraceResult.field_72313_a != RayTraceResult.Type.MISS)
                    {
                        if (ShadowTeleporting.ALWAYS_TP.teleportTo(playerIn, rayTraceResult.func_178782_a()))
                        {
                            // player successfully teleported
                            if (fromItem) {
                                IEnergyItemMutable.consumeEnergyFromItem(itemstack, getRequiredEnergy());
                            } else {
                                CapabilityLivingEnergy.consumeEnergy(playerIn, getRequiredEnergy());
                            }
                            // The 50-tick cooldown is set only after a successful ray-traced
                            // teleport.
                            playerIn.func_184811_cZ().func_185145_a(this, 50);
                            itemstack.func_77972_a(1, playerIn);
                        }
                        else
                        {
                            // Shown on the action bar. Nothing is charged on this path.
                            playerIn.func_146105_b(new TextComponentString(TextFormatting.WHITE + LangFile.translate("entity_msg.eye_no_teleport")), true);
                        }
                    }

                }
            }
        }

        // SUCCESS is returned on both sides, whether or not anything happened.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
    }


    /**
     * Accepts the gem as repair material. If that item is unset, the new stack is empty and the
     * check falls through to the default rule.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = new ItemStack(ModItems.SHADOW_GEM);
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.mage_eye.0"));
        tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
    }

    /**
     * Adds an additive -60 modifier under this key when the item is held in either hand. Other
     * slots get only the default modifiers.
     */
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND || equipmentSlot == EntityEquipmentSlot.OFFHAND)
        {
            multimap.put("dpScepterEnergyConsume", new AttributeModifier("Weapon modifier", -1 * getRequiredEnergy(), 0));
        }

        return multimap;
    }

    @Override
    public int getMaxEnergy() {
        return 12000;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }
}
