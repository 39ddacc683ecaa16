/*
 * Each instance keeps its own display-name key and extra repair item. The name skips the usual
 * unlocalized path and is looked up as item.<name>.name; for example, a name of shield_x reads
 * item.shield_x.name. Repair accepts the stored item or anything the vanilla shield accepts, and
 * isShield answers true for any stack and entity.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.entity.render.TileItemRendererDP;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Shield with its own durability, name and repair item. On the client it is drawn by the shared
 * shield item renderer.
 */
public class ItemShieldBase extends ItemShield {
	private final String name;
	private final Item repairItem;

	public ItemShieldBase(int durability, String name, Item repairItem) {
		super();
		func_77656_e(durability);
		this.name = name;
		this.repairItem = repairItem;
		// The renderer is set only when FML reports the client side; on a server no renderer is
		// attached.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			setTileEntityItemStackRenderer(TileItemRendererDP.INSTANCE);
		}
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a("item." + name + ".name");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// The stored item is checked first; otherwise the vanilla shield's repair rule decides.
		return repair.func_77973_b() == repairItem || super.func_82789_a(toRepair, repair);
	}

	@Override
	public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
		return true;
	}
}
