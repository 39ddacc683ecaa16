/*
 * Unreal mob that also trades with players through the vanilla merchant interface. Its offer list
 * and merchant type are chosen at spawn, or on first interaction if missing, from
 * UnrealMerchantRecipes, and both are saved to and read from NBT. A player may trade only when
 * their player data capability sets the flag checked here, and buyingPlayer holds the one player
 * trading at a time.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.machine.merchant.UnrealMerchantRecipes;

import javax.annotation.Nullable;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityUnrealMerchant extends EntityUnrealBase implements IMerchant {
	
	public enum EnumMerchantType {
		ARMOR, WEAPON, BLOCK
	};
	
	@Nullable
	private MerchantRecipeList buyingList;
	/**
	 * Chooses which recipe set fills the list; it is stored as its ordinal.
	 */
	private EnumMerchantType merchantType;
	
	/** The player currently trading with this merchant */
    @Nullable
    private EntityPlayer buyingPlayer;

	public EntityUnrealMerchant(World worldIn) {
		super(worldIn);
	}
	
	@Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        if (this.buyingList != null)
        {
            // Offers are saved only once a list exists.
            compound.func_74782_a("Offers", this.buyingList.func_77202_a());
        }

        compound.func_74768_a("MerchantTypeDP", merchantType.ordinal());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
	public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);

        if (compound.func_150297_b("Offers", 10))
        {
            NBTTagCompound nbttagcompound = compound.func_74775_l("Offers");
            this.buyingList = new MerchantRecipeList(nbttagcompound);
        }

        // A tag without the key reads as 0, which selects ARMOR; a stored ordinal must stay within
        // the enum's range.
        this.merchantType = EnumMerchantType.values()[compound.func_74762_e("MerchantTypeDP")];
    }

    public void func_70932_a_(@Nullable EntityPlayer player)
    {
        this.buyingPlayer = player;
    }

    @Nullable
    public EntityPlayer func_70931_l_()
    {
        return this.buyingPlayer;
    }

    @Nullable
    public MerchantRecipeList func_70934_b(EntityPlayer player)
    {
        // Every player gets the same list.
        return this.buyingList;
    }

    @SideOnly(Side.CLIENT)
    public void func_70930_a(@Nullable MerchantRecipeList recipeList)
    {
    }

    public void func_70933_a(MerchantRecipe recipe)
    {
        recipe.func_77399_f();
        // Setting the ambient sound timer to minus the talk interval delays the next idle sound
        // after a trade.
        this.field_70757_a = -this.func_70627_aG();
        this.func_184185_a(SoundEvents.field_187915_go, this.func_70599_aP(), this.func_70647_i());
    }    

	public void func_110297_a_(ItemStack stack)
    {
        // Runs on the server only, at most once every 20 ticks after the last reset; an empty
        // stack plays a different sound than a sellable one.
        if (!this.field_70170_p.field_72995_K && this.field_70757_a > -this.func_70627_aG() + 20)
        {
            this.field_70757_a = -this.func_70627_aG();
            this.func_184185_a(stack.func_190926_b() ? SoundEvents.field_187913_gm : SoundEvents.field_187915_go, this.func_70599_aP(), this.func_70647_i());
        }
    }

    public World func_190670_t_()
    {
        return this.field_70170_p;
    }

    public BlockPos func_190671_u_()
    {
        return new BlockPos(this);
    }
    
    private boolean isTrading()
    {
        return this.buyingPlayer != null;
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
    	// Dead, busy or child merchants and sneaking players fall through to the parent handling.
    	if (this.func_70089_S() && !this.isTrading() && !this.func_70631_g_() && !player.func_70093_af())
        {
    		//Handled by Players Capabilities
    		boolean canTrade = false;
    		// Without the capability handler, canTrade stays false.
    		IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
			if (handler != null) {
				canTrade = handler.getBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW);
			}
    		if (canTrade)
        	{
    			// Merchants loaded without an Offers tag build their list here.
    			if (buyingList == null) {
    				setBuyingList();
    			}
    			// The server opens trading only for a non-empty list; with an empty list the click
    			// goes to the parent on both sides.
    			if (!this.field_70170_p.field_72995_K && !this.buyingList.isEmpty())
                {
                    this.func_70932_a_(player);
                    player.func_180472_a(this);
                } else if (buyingList.isEmpty()) {
                	return super.func_184645_a(player, hand);
                }
        	}
    		else
            {
    			if (!this.field_70170_p.field_72995_K) {
    				// Refused players get a translated message, sent from the server only.
    				player.func_145747_a(new TextComponentTranslation("message.unreal_priest.0"));
    			}
            }

            return true;
        }
    	return super.func_184645_a(player, hand);
    }
    
    @Override
    protected void onEntitySpawn() {
    	super.onEntitySpawn();
    	setBuyingList();
    }
    
    private void setBuyingList() {
    	// Each call draws a fresh type and replaces the list outright.
    	merchantType = EnumMerchantType.values()[field_70146_Z.nextInt(EnumMerchantType.values().length)];
    	buyingList = new MerchantRecipeList();
    	UnrealMerchantRecipes.DEFAULT_INSTANCE.setRecipes(merchantType, buyingList, field_70146_Z);
    }
    
}
