/*
 * Gives a tamed, rideable golem a chest inventory in which slot 1 holds armor and slots 2 and up
 * hold stored items. initGolemChest builds the container, copies over any earlier contents,
 * registers the entity as its change listener and wraps the container for the Forge item
 * capability. Each later change runs updateGolemSlots, which copies the slot 1 stack into synced
 * data and, on the server, into an armor attribute modifier. Sneaking players open the GUI through
 * openGUI, and NBT saving, loading and death drops all walk the same container.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.entity.tileentity.ContainerGolemChest;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class EntityTCChestGOLEM extends EntityTamedControllableBase implements IInventoryChangedListener
{
	
	/**
	 * The fixed UUID lets setHorseArmorStack find and remove the previous armor bonus before it
	 * adds a new one.
	 */
	private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("556E1665-8B10-40C8-8F9D-CF9B1667F295");
	/**
	 * Synced to clients as the armor type's ordinal; getGolemArmorType falls back to it when the
	 * synced stack maps to no armor.
	 */
	private static final DataParameter<Integer> GOLEM_ARMOR = EntityDataManager.func_187226_a(EntityTCChestGOLEM.class, DataSerializers.field_187192_b);
	/**
	 * Synced copy of the slot 1 stack, so clients can resolve the armor type without the
	 * server-side container.
	 */
	private static final DataParameter<ItemStack> GOLEM_ARMOR_STACK = EntityDataManager.func_187226_a(EntityTCChestGOLEM.class, DataSerializers.field_187196_f);
    
	/**
	 * Returns the live container; initGolemChest replaces it, so a reference held across an NBT
	 * load points at the old container.
	 */
	public ContainerGolemChest getGolemChest()
	{
		return golemChest;
	}
	
	/**
     * Holds the golem's inventory contents.
     */
    protected ContainerGolemChest golemChest;

	public EntityTCChestGOLEM(World worldIn)
	{
		super(worldIn);
        // The container must exist before any NBT read or interaction, so it is built as soon as
        // the parent constructor returns.
        this.initGolemChest();
	}
	
	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers both synced values with their defaults: no armor and the empty stack.
        this.field_70180_af.func_187214_a(GOLEM_ARMOR, EnumGolemArmor.NONE.getOrdinal());
        this.field_70180_af.func_187214_a(GOLEM_ARMOR_STACK, ItemStack.field_190927_a);
    }
	
	/**
     * Opens the chest for the player.
     * @param player Player opening the chest
     */
    public abstract void openGuiForPlayer(EntityPlayer player);
    /**
     * Opens the chest for the player (server or client)
     *
     * @param player Player opening the chest
     */
    public void openGUI(EntityPlayer player)
    {
        // Runs only on the server, only for a tamed golem, and only when it has no rider or the
        // player is the one riding it. The container is renamed to the entity's current name so
        // the GUI title follows renames.
        if (!this.field_70170_p.field_72995_K && (!this.func_184207_aI() || this.func_184196_w(player)) && this.func_70909_n())
        {
        	this.golemChest.func_110133_a(this.func_70005_c_());
            this.openGuiForPlayer(player);
        }
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
    	// Sneaking opens the inventory and ends the interaction; other clicks fall through to the
    	// parent's name tag and mount handling.
    	if (player.func_70093_af()) {
    		openGUI(player);
    		return true;
    	}
    	return super.func_184645_a(player, hand);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        NBTTagList nbttaglist = new NBTTagList();

        // Starts at 2 because slot 1 is stored on its own as ArmorItem; each non-empty stack keeps
        // its index in a Slot byte.
        for (int i = 2; i < this.golemChest.func_70302_i_(); ++i)
        {
            ItemStack itemstack = this.golemChest.func_70301_a(i);

            if (!itemstack.func_190926_b())
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74774_a("Slot", (byte)i);
                itemstack.func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }

        compound.func_74782_a("Items", nbttaglist);

        // ArmorItem is written only when slot 1 holds something, so reading must cope when it is
        // absent.
        if (!this.golemChest.func_70301_a(1).func_190926_b())
        {
            compound.func_74782_a("ArmorItem", this.golemChest.func_70301_a(1).func_77955_b(new NBTTagCompound()));
        }

        
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Tag type 10 asks for a list of compounds; a missing key yields an empty list.
        NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
        // Rebuilds the container first, carrying over what the golem held, then overwrites the
        // slots named in the tag.
        this.initGolemChest();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            // The mask turns the signed byte into 0 to 255; for example a stored -1 becomes 255,
            // which the range check then skips.
            int j = nbttagcompound.func_74771_c("Slot") & 255;

            // Indices below 2 or beyond getInventorySize are ignored, so a tag from a larger
            // inventory loses its extra slots.
            if (j >= 2 && j < this.golemChest.func_70302_i_())
            {
                this.golemChest.func_70299_a(j, new ItemStack(nbttagcompound));
            }
        }

        ItemStack itemstack = ItemStack.field_190927_a;

        if (compound.func_150297_b("ArmorItem", 10))
        {
            itemstack = new ItemStack(compound.func_74775_l("ArmorItem"));

            // Only a stack that EnumGolemArmor accepts goes into slot 1; anything else is not
            // restored.
            if (!itemstack.func_190926_b() && isArmor(itemstack))
            {
                this.golemChest.func_70299_a(1, itemstack);
            }
        }

        // Brings the synced armor data and the armor modifier in line with slot 1 once loading is
        // finished.
        this.updateGolemSlots();
    }

    /**
     * Initialize this golem's inventory
     */
    protected void initGolemChest()
    {
    	// Keeps the old container so its contents can be carried over; it is null on the first
    	// call from the constructor.
    	ContainerGolemChest containerChest = this.golemChest;
        this.golemChest = new ContainerGolemChest("HorseChest", this.getInventorySize());
        this.golemChest.func_110133_a(this.func_70005_c_());

        if (containerChest != null)
        {
            // Unregisters from the old container so its later changes no longer reach this entity.
            containerChest.func_110132_b(this);
            // Copies only the overlapping slots; with both sizes at 17, all 17 are copied as
            // separate stack copies.
            int i = Math.min(containerChest.func_70302_i_(), this.golemChest.func_70302_i_());

            for (int j = 0; j < i; ++j)
            {
                ItemStack itemstack = containerChest.func_70301_a(j);

                if (!itemstack.func_190926_b())
                {
                    this.golemChest.func_70299_a(j, itemstack.func_77946_l());
                }
            }
        }

        // The listener is added only after copying, so the copy loop fires no change callbacks;
        // updateGolemSlots then syncs the armor once.
        this.golemChest.func_110134_a(this);
        this.updateGolemSlots();
        // Each rebuild replaces the capability wrapper, so an item handler obtained earlier still
        // refers to the old container.
        this.itemHandler = new InvWrapper(this.golemChest);
    }

    /**
     * Number of slots in the golem's inventory
     */
    protected int getInventorySize()
    {
        // Two leading slots plus 15 storage slots; with getInventoryColumns at 5, the storage
        // slots make three rows.
        return 17;
    }
    
    /**
     * Called on every container change; compares the armor type before and after the update.
     */
    public void func_76316_a(IInventory invBasic)
    {
        EnumGolemArmor golemArmorBefore = this.getGolemArmorType();
        this.updateGolemSlots();
        EnumGolemArmor golemArmorAfter = this.getGolemArmorType();

        // The sound plays only after the first 20 ticks of life, so spawning or loading with armor
        // stays silent. It also plays only when the new type is real armor, not when armor is
        // taken off.
        if (this.field_70173_aa > 20 && golemArmorBefore != golemArmorAfter && golemArmorAfter != EnumGolemArmor.NONE)
        {
            this.func_184185_a(SoundEvents.field_187702_cm, 0.5F, 1.0F);
        }
    }
    
    /**
     * Set by initGolemChest; this initializer runs before the constructor body, so it never clears
     * the wrapper.
     */
    private IItemHandler itemHandler = null;

    @SuppressWarnings("unchecked")
	@Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        // Returns the same wrapper for any facing, including null.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (T) itemHandler;
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    /**
     * Delegates to EnumGolemArmor, so one rule decides both slot 1 loading and the armor tick.
     */
    public boolean isArmor(ItemStack stack)
    {
    	return EnumGolemArmor.isGolemArmor(stack);
    }
    
    public Item getArmor()
    {
        // Returns the item in slot 1 even when that item is not golem armor.
        return this.golemChest.func_70301_a(1).func_77973_b();
    }

    public boolean wearsArmor()
    {
        ItemStack itemstack = this.golemChest.func_70301_a(1);
        return this.isArmor(itemstack);
    }
    
    public int getInventoryColumns() {
    	return 5;
    }

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// Drops happen on the server only; every non-empty slot, armor included, is dropped at the
		// golem with no height offset.
		if (!field_70170_p.field_72995_K && golemChest != null) {
			for (int i = 0; i < this.golemChest.func_70302_i_(); ++i)
	        {
	            ItemStack itemstack = this.golemChest.func_70301_a(i);

	            if (!itemstack.func_190926_b())
	            {
	                this.func_70099_a(itemstack, 0.0F);
	            }
	        }
		}
	}

	/**
     * Updates the items in the slots of the golem's inventory.
     */
    protected void updateGolemSlots()
    {
        // Slot 1 is the single source of armor state; everything else reads the synced copies.
        this.setHorseArmorStack(this.golemChest.func_70301_a(1));
    }

    /**
     * Set the ItemStack to be used as armor for this golem
     */
    public void setHorseArmorStack(ItemStack itemStackIn)
    {
    	// Both synced values are set on either side, but only the server touches attributes.
    	EnumGolemArmor golemArmor = EnumGolemArmor.getByItemStack(itemStackIn);
        this.field_70180_af.func_187227_b(GOLEM_ARMOR, Integer.valueOf(golemArmor.getOrdinal()));
        this.field_70180_af.func_187227_b(GOLEM_ARMOR_STACK, itemStackIn);

        if (!this.field_70170_p.field_72995_K)
        {
            // The old bonus is removed first so repeated calls never stack two modifiers.
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_188479_b(ARMOR_MODIFIER_UUID);
            int i = golemArmor.getProtection();

            if (i != 0)
            {
                // Operation 0 adds the protection value straight to the armor attribute, so a type
                // with protection 5 gives +5 armor. The modifier is marked unsaved, so it is
                // rebuilt from slot 1 after each load.
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111121_a((new AttributeModifier(ARMOR_MODIFIER_UUID, "Horse armor bonus", (double)i, 0)).func_111168_a(false));
            }
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K && this.field_70180_af.func_187223_a())
        {
            this.field_70180_af.func_187230_e();
        }
        
        ItemStack golemArmorStack = this.golemChest.func_70301_a(1);

        // While slot 1 holds golem armor, the item's per-tick hook runs every tick on both sides.
        if (this.isArmor(golemArmorStack))
        {
            golemArmorStack.func_77973_b().onHorseArmorTick(this.field_70170_p, this, golemArmorStack);
        }
    }

	public EnumGolemArmor getGolemArmorType() {
		// Prefer the synced stack; fall back to the synced ordinal
		EnumGolemArmor golemArmor = EnumGolemArmor.getByItemStack(this.field_70180_af.func_187225_a(GOLEM_ARMOR_STACK));
		if (golemArmor == EnumGolemArmor.NONE) {
			golemArmor = EnumGolemArmor.getByOrdinal(this.field_70180_af.func_187225_a(GOLEM_ARMOR).intValue());
		}
		return golemArmor;
	}

}
