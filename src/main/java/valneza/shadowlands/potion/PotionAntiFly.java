/*
 * Drags an affected entity downward: each call to func_76394_a lowers field_70181_x by 0.1, but
 * only when canBeApplied passes.
 */
package valneza.shadowlands.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionAntiFly extends Potion
{
	public PotionAntiFly(String name)
	{
		super(true, 0x995C19);
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
	}

	@Override
	public boolean func_76397_a(int duration, int perLevelDuration)
	{
		// Accepts every duration and level, unlike the interval checks in the mind confusion and
		// shadow virus potions.
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int level)
	{
		if (this.canBeApplied(entity))
		{
			entity.field_70181_x -= 0.1;
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
		// Binds the shared potions_shd.png sheet and returns 3; the sibling potion classes return
		// other numbers from 0 to 6.
		return 3;
	}
	
	private boolean canBeApplied(EntityLivingBase entity)
	{
		// Players for whom func_184812_l_ or func_175149_v is true are exempt; every other entity
		// is affected only while field_70122_E is false.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			if (player.func_184812_l_() || player.func_175149_v())
				return false;
		}
		
		return !entity.field_70122_E;
	}
}
