/*
 * Holds no per-tick logic, so it differs from its siblings only in its constructor settings and
 * the number 6 that it returns after binding the shared texture.
 */
package valneza.shadowlands.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionAntiKnockback extends Potion
{
	public PotionAntiKnockback(String name)
	{
		super(false, 0xAF9769);
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
		// Only this class and none of its siblings calls func_188413_j during construction.
		this.func_188413_j();
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
		return 6;
	}
}
