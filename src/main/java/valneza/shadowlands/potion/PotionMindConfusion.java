/*
 * Randomly scrambles an entity's three field_70159_w, field_70181_x and field_70179_y values at
 * intervals that shorten as perLevelDuration grows.
 */
package valneza.shadowlands.potion;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionMindConfusion extends Potion
{
	public PotionMindConfusion(String name)
	{
		super(true, 0x506B90);
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
	}
	
	@Override
	public boolean func_76397_a(int duration, int perLevelDuration)
	{
		// Runs the effect every j ticks of duration: perLevelDuration 0 gives 25, 1 gives 12, 2
		// gives 6 and 4 gives 1; from 5 upward j is 0, so every duration passes.
		int j = 25 >> perLevelDuration;
		
		if (j > 0)
			return duration % j == 0;
		return true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entity, int level)
	{
		entity.field_70159_w = this.getRandomMovement(entity.field_70170_p.field_73012_v, entity.field_70159_w);
		// The vertical result is scaled by 0.7, so it swings less than the two horizontal ones.
		entity.field_70181_x = this.getRandomMovement(entity.field_70170_p.field_73012_v, entity.field_70181_x) * 0.7;
		entity.field_70179_y = this.getRandomMovement(entity.field_70170_p.field_73012_v, entity.field_70179_y);
	}
	
	private double getRandomMovement(Random rand, double d)
	{
		// Values above 0.7 pass unchanged, and any other value, negatives included, is multiplied
		// by a random factor in (-3, 3]; for example, 0.2 becomes something between -0.6 and 0.6.
		return d > 0.7 ? d : d * (rand.nextDouble() * 3.0 * (rand.nextBoolean() ? 1 : -1));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
		return 4;
	}
}
