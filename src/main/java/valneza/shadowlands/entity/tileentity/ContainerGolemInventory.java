/*
 * Builds the screen for a chest golem: a hidden slot for one item type, an armor slot, and three
 * rows of golem storage whose width comes from the golem, then the player's inventory and hotbar.
 * The constructor tells the golem inventory it was opened and the close handler tells it it was
 * closed, so those two calls stay paired. Shift-click treats container indices below the golem
 * inventory's size as golem slots. That holds when the size equals two plus three rows of the
 * golem's columns.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerGolemInventory extends Container
{
    private final IInventory golemInventory;
    private final EntityTCChestGOLEM golemEntity;

    public ContainerGolemInventory(IInventory playerInventory, IInventory chestInventory, final EntityTCChestGOLEM golem, EntityPlayer player)
    {
        this.golemInventory = chestInventory;
        this.golemEntity = golem;
        // Marks the golem inventory as opened by this player; the close method makes the matching
        // call.
        chestInventory.func_174889_b(player);
        this.func_75146_a(new Slot(chestInventory, 0, 8, 18)
        {
            /**
             * Check if the stack is allowed to be placed in this slot.
             */
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                // Only one item type is accepted here, and the slot is not drawn on the screen.
                return stack.func_77973_b() == Items.field_151141_av;
            }
            
            /**
             * Whether this slot is enabled in the GUI; the saddle slot is hidden.
             */
            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return false;
            }
        });
        this.func_75146_a(new Slot(chestInventory, 1, 8, 36)
        {
            
            /**
             * Check if the stack is allowed to be placed in this slot.
             */
            @Override
            public boolean func_75214_a(ItemStack stack)
            {
                // The golem decides what counts as armor, and the stack limit below keeps one item
                // in the slot.
                return golem.isArmor(stack);
            }


            /**
             * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in
             * the case of armor slots)
             */
            public int func_75219_a()
            {
                return 1;
            }
            
            /**
             * Whether this slot is enabled in the GUI.
             */
            @SideOnly(Side.CLIENT)
            public boolean func_111238_b()
            {
                return true;
            }
        });

        int k;
        int l;
        
        // Golem storage starts at inventory index 2. With c columns, row k and column l map to 2 +
        // l + k*c; for example, with 5 columns, row 1 column 3 is index 10.
        for (k = 0; k < 3; ++k)
        {
            for (l = 0; l < golem.getInventoryColumns(); ++l)
            {
                this.func_75146_a(new Slot(chestInventory, 2 + l + k * golem.getInventoryColumns(), 80 + l * 18, 18 + k * 18));
            }
        }

        for (l = 0; l < 3; ++l)
        {
            for (k = 0; k < 9; ++k)
            {
                // The y value 102 + row*18 - 18 puts the first row at 84, above the hotbar at 142.
                this.func_75146_a(new Slot(playerInventory, k + l * 9 + 9, 8 + k * 18, 102 + l * 18 + -18));
            }
        }

        for (l = 0; l < 9; ++l)
        {
            this.func_75146_a(new Slot(playerInventory, l, 8 + l * 18, 142));
        }
    }

    public boolean func_75145_c(EntityPlayer playerIn)
    {
        // Use stays allowed only while the inventory permits it, the golem is alive and the player
        // is closer than 8 to the golem.
        return this.golemInventory.func_70300_a(playerIn) && this.golemEntity.func_70089_S() && this.golemEntity.func_70032_d(playerIn) < 8.0F;
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        ItemStack itemstack = ItemStack.field_190927_a;
        
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // A stack from a golem slot moves to the player's slots, filled from the end so the
            // hotbar comes first.
            if (index < this.golemInventory.func_70302_i_())
            {
                if (!this.func_75135_a(itemstack1, this.golemInventory.func_70302_i_(), this.field_75151_b.size(), true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (this.func_75139_a(1).func_75214_a(itemstack1) && !this.func_75139_a(1).func_75216_d())
            {
                // Otherwise a stack goes to the armor slot if that slot accepts it and is empty.
                // Failing that it goes to the hidden slot if accepted, and else to golem storage
                // from index 2 up to the inventory size.
                if (!this.func_75135_a(itemstack1, 1, 2, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (this.func_75139_a(0).func_75214_a(itemstack1))
            {
                if (!this.func_75135_a(itemstack1, 0, 1, false))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else if (this.golemInventory.func_70302_i_() <= 2 || !this.func_75135_a(itemstack1, 2, this.golemInventory.func_70302_i_(), false))
            {
                // With two or fewer golem slots there is no storage. Stacks with nowhere to go
                // stay put, so player slots never swap sections here.
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b())
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slot.func_75218_e();
            }
        }

        return itemstack;
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);
        // Signals the close to the golem inventory, pairing with the open call in the constructor.
        this.golemInventory.func_174886_c(playerIn);
    }
	
}
