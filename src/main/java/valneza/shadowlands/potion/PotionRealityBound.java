/*
 * Freezes an affected entity by setting its field_70159_w, field_70181_x and field_70179_y values
 * to zero on every call, with one exception for players.
 */
package valneza.shadowlands.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionRealityBound extends Potion
{
	public PotionRealityBound(String name)
	{
		super(true, 0xA18BAC);
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
	}
	
	@Override
	public boolean func_76397_a(int duration, int perLevelDuration)
	{
		// Accepts every duration and level, so the zeroing is not limited to intervals.
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int level)
	{
		// Only func_184812_l_ exempts a player here, whereas the anti-fly potion also checks
		// func_175149_v.
		if (entity instanceof EntityPlayer && ((EntityPlayer)entity).func_184812_l_())
			return;
		entity.field_70159_w = 0.0;
		entity.field_70181_x = 0.0;
		entity.field_70179_y = 0.0;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
		return 5;
	}
}
