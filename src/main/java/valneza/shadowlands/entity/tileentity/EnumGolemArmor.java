/*
 * Golem armor tiers, each with a protection value and a texture name (null for NONE). A tier is
 * looked up from an item that implements IGolemArmor or from a stored ordinal.
 */
package valneza.shadowlands.entity.tileentity;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public enum EnumGolemArmor
{
    NONE(0),
    DIAMOND(6, "diamond"),
    ENERGY(10, "energy"),
    SHADOW(16, "shadow");

    private final String textureName;
    private final int protection;

    /**
     * Items that do not implement IGolemArmor count as NONE.
     */
    private static EnumGolemArmor getByItem(Item itemIn){
    	if(itemIn instanceof IGolemArmor){
    		return ((IGolemArmor) itemIn).getGolemArmor();
    	}
    	else{
    		return NONE;
    	}
    }
    
    EnumGolemArmor(int armorStrengthIn)
    {
        this.protection = armorStrengthIn;
        this.textureName = null;
    }

    EnumGolemArmor(int armorStrengthIn, String armorNameTexture)
    {
        this.protection = armorStrengthIn;
        this.textureName = armorNameTexture;
    }

    public int getOrdinal()
    {
        return this.ordinal();
    }

    public int getProtection()
    {
        return this.protection;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public String getTexture()
    {
        return this.textureName;
    }

    public static EnumGolemArmor getByOrdinal(int ordinal)
    {
        // Valid ordinals are 0 to 3 and anything else throws, so stored values should come from
        // getOrdinal.
        return values()[ordinal];
    }

    public static EnumGolemArmor getByItemStack(ItemStack stack){
    	return getByItem(stack.func_77973_b());
    }

    public static boolean isGolemArmor(ItemStack stack){
    	// An IGolemArmor item that reports NONE also counts as not armor.
    	return getByItemStack(stack) != NONE;
    }
    
}
