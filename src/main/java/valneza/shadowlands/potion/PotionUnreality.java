/*
 * Holds no per-tick logic; after binding the shared potions_shd.png texture it returns 0, the
 * lowest number among the sibling potion classes.
 */
package valneza.shadowlands.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionUnreality extends Potion
{
	public PotionUnreality(String name)
	{
		super(false, 0x66617E);
		this.func_76399_b(1, 0);
		this.func_76390_b("effect_" + name);
		this.setRegistryName(new ResourceLocation("shadowlands", name));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e()
	{
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("shadowlands:textures/gui/potions_shd.png"));
		return 0;
	}
}
