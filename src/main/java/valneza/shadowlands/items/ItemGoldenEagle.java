/*
 * Bow-style item that does not shoot on release; instead it pushes the player through
 * EntityUtil.knockBack, using the offset between the player and the point func_174822_a hits
 * within 4.0. func_77659_a only starts the use. func_77615_a turns the held time into a strength
 * with getArrowSpeed, then pays getRequiredEnergy from the item's own store first, or else from
 * the player's living-energy handler. A successful push costs one durability point. When neither
 * energy source covers the cost, only a failure sound plays.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.charm.ICharmProtection;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.oredict.OreDictionary;

public class ItemGoldenEagle extends Item implements IEnergyItemMutable {

    public ItemGoldenEagle() {
        func_77625_d(1);
        func_77656_e(461);
    }

    /**
     * Cost of each push, 25. It is also the threshold checked against both energy sources and the
     * value shown by getAttributeModifiers, so overriding it changes all three.
     */
    protected int getRequiredEnergy() {
        return 25;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Any stack that OreDictionary.itemMatches pairs with a ModItems.ENERGY_GEM_GOLD stack
        // repairs this item; other stacks fall back to the superclass rule.
        ItemStack mat = new ItemStack(ModItems.ENERGY_GEM_GOLD);
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false))
            return true;
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Always reports SUCCESS after starting the use; every effect waits for release in
        // func_77615_a.
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            // Charge in ticks: func_77626_a returns 72000, so a timeLeft of 71970 gives i = 30.
            int i = this.func_77626_a(stack) - timeLeft;
            // Forge event handlers may change the charge here, and a negative result cancels the
            // release.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, player, i, true);
            if (i < 0) return;

            float f = getArrowSpeed(i);

            if (ICharmProtection.hasCharm(entityLiving, ModItems.CHARM_SPEED))
                f *= 1.8F;

            // Without the charm, 3 ticks is the shortest draw that passes (strength 0.1075); 2
            // ticks gives 0.07 and does nothing.
            if (f >= 0.1f) {
                IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);
                // A player without a living-energy handler gets no effect, even when
                // func_184812_l_ would be true.
                if (energyHandler == null)
                    return;

                // True when the item's own store, up to 5000, holds at least the 25 needed.
                boolean flagFromItem = getEnergy(stack) >= this.getRequiredEnergy();
                // Failure needs all four conditions at once: not func_184812_l_, a short item
                // store, short player energy and no infinite energy. The fail sound's pitch rises
                // with strength.
                if (!player.func_184812_l_() && !flagFromItem && energyHandler.getEnergy() < this.getRequiredEnergy()
                        && !energyHandler.hasInfiniteEnergy()) {
                    worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                } else {
                    // A null or MISS result ends the release with no energy spent and no
                    // durability lost.
                    RayTraceResult rayTraceResult = player.func_174822_a(4.0d, 1.0F);
                    if (rayTraceResult == null || rayTraceResult.field_72313_a == RayTraceResult.Type.MISS)
                        return;

                    // Offsets run from the hit position to the player; a hit at x 10 with the
                    // player at 12.5 gives dX = 2.5.
                    double dX = -(rayTraceResult.func_178782_a().func_177958_n() - player.field_70165_t);
                    double dY = -(rayTraceResult.func_178782_a().func_177956_o() - player.field_70163_u);
                    double dZ = -(rayTraceResult.func_178782_a().func_177952_p() - player.field_70161_v);

                    // An exactly zero dX or dZ also aborts with nothing spent.
                    if (dX == 0 || dZ == 0)
                        return;

                    // Push strength is three times the charge strength: 3.0 for a full draw, or
                    // 5.4 with the speed charm.
                    EntityUtil.knockBack(player, f * 3.0F, dX, dY, dZ);
                    worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187631_bo, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    player.field_70143_R = 1.0f;
                    stack.func_77972_a(1, player);


                    // Energy is charged only on the server, while the push, sound and durability
                    // loss happen on both sides. The item pays when its store suffices and
                    // func_184812_l_ is false; otherwise the player's handler is charged, which
                    // includes the func_184812_l_ and infinite-energy cases that passed the check
                    // above.
                    if (!worldIn.field_72995_K) {
                        if (flagFromItem && !player.func_184812_l_())
                            IEnergyItemMutable.consumeEnergyFromItem(stack, this.getRequiredEnergy());
                        else
                            energyHandler.consumeEnergy(this.getRequiredEnergy(), player);
                    }
                }
            }
        }
    }

    /**
     * Maps charge ticks to a strength in [0, 1]: f = t / 20, then (f² + 2f) / 3, capped at 1. For
     * 10 ticks, f is 0.5 and the result is 0.4167; 20 ticks reaches exactly 1.0, and longer draws
     * stay there.
     */
    protected float getArrowSpeed(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F)
            f = 1.0F;

        return f;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // func_77615_a subtracts timeLeft from this value to get the charge.
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.golden_eagle.0"));
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // In either hand, an entry named dpScepterEnergyConsume with amount -getRequiredEnergy(),
        // that is -25, and operation 0 is added to the superclass modifiers.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND || equipmentSlot == EntityEquipmentSlot.OFFHAND)
            multimap.put("dpScepterEnergyConsume", new AttributeModifier("Weapon modifier", -1 * this.getRequiredEnergy(), 0));

        return multimap;
    }

    @Override
    public int getMaxEnergy() {
        // Capacity of the item's own store: 200 pushes at 25 each.
        return 5000;
    }

    @Override
    public boolean isAltarConsumable() {
        // Unlike a charged ItemEnergyShard, this item is never offered to the altar.
        return false;
    }
}
