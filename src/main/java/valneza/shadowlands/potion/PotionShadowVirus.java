/*
 * Deals shadow damage that scales with func_110143_aJ and, in its spreading form, passes a weaker
 * copy of itself to nearby living entities. The spread flag fixed at construction controls both
 * the spreading and which icon number is returned.
 */
package valneza.shadowlands.potion;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionShadowVirus extends Potion
{
	private final boolean spread;
	
	public PotionShadowVirus(String name, boolean spread)
	{
		super(true, 0x60192A);
		
		// The config switch overrides the constructor argument, so spreading can only happen when
		// both allow it.
		if (!ConfigSHD.potions.allowShadowVirusSpread)
			this.spread = false;
		else
			this.spread = spread;
		
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
	}
	
	@Override
	public boolean func_76397_a(int parDuration, int parPerLevelDuration)
	{
		// Damage lands every i ticks: 20, 10, 5, 2 and 1 for perLevelDuration 0 to 4, and on every
		// tick from 5 upward.
		int i = 20 >> parPerLevelDuration;
		
		if (i > 0)
			return parDuration % i == 0;
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase primaryTarget, int level)
	{
		// For example, 150 gives 2.5 damage, while 300 or more is capped at 4; the minimum is 1.
		float dmg = 1.0F + primaryTarget.func_110143_aJ() * 0.01F;
		
		if (dmg > 4.0F)
			dmg = 4.0F;
		
		primaryTarget.func_70097_a(ModDamage.DMG_SHADOW, dmg);
		
		if (spread)
		{
			PotionEffect thisEffect = primaryTarget.func_70660_b(this);
			
			// Spreading is attempted only when the remaining func_76459_b value is a multiple of
			// 20.
			if (thisEffect != null && thisEffect.func_76459_b() % 20 == 0)
			{
				int entitiesAffected = 0;
				
				for (Entity secondaryTarget : primaryTarget.field_70170_p.func_72872_a(EntityLivingBase.class, (new AxisAlignedBB(primaryTarget.func_180425_c())).func_186662_g(5.0D)))
				{
					// Caps infection at min(level, 4) + 1 entities, so level 0 infects one and
					// level 10 infects five. The loop stops at the first entity past the cap.
					if (entitiesAffected <= level && entitiesAffected <= 4)
					{
						if (secondaryTarget instanceof EntityLivingBase && secondaryTarget != primaryTarget)
						{
							// Entities that already have this effect are skipped and do not count
							// toward the cap.
							if (!((EntityLivingBase)secondaryTarget).func_70644_a(this))
							{
								if (!secondaryTarget.field_70170_p.field_72995_K)
									((EntityLivingBase)secondaryTarget).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, thisEffect.func_76459_b() / 2, level));
								entitiesAffected++;
							}
						}
					}
					else
						break;
				}	
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
        // Spreading and non-spreading variants return 1 and 2, so the two can be told apart.
        return this.spread ? 1 : 2;
	}
}
