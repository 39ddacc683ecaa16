// Stand-in for Minecraft 1.12.2's MerchantRecipe: only what the mod uses.
package net.minecraft.village;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds a trade's stacks and use counts; unlike Minecraft, it has no reward-experience flag, so
 * rewardExp is never read or written.
 */
public class MerchantRecipe {
	private ItemStack buy1;
	private ItemStack buy2;
	private ItemStack sell;
	private int uses;
	private int maxUses = 7;

	public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
		this.buy1 = buy1;
		this.buy2 = buy2 == null ? ItemStack.field_190927_a : buy2;
		this.sell = sell;
	}

	public MerchantRecipe(NBTTagCompound tag) {
		buy1 = new ItemStack(tag.func_74775_l("buy"));
		sell = new ItemStack(tag.func_74775_l("sell"));
		buy2 = tag.func_74764_b("buyB") ? new ItemStack(tag.func_74775_l("buyB")) : ItemStack.field_190927_a;
		uses = tag.func_74762_e("uses");
		if (tag.func_74764_b("maxUses"))
			maxUses = tag.func_74762_e("maxUses");
	}

	public ItemStack func_77394_a() {
		return buy1;
	}

	public ItemStack func_77396_b() {
		return buy2;
	}

	public boolean func_77398_c() {
		return !buy2.func_190926_b();
	}

	public ItemStack func_77397_d() {
		return sell;
	}

	public void func_77399_f() {
		uses++;
	}

	public NBTTagCompound func_77395_g() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("buy", buy1.func_77955_b(new NBTTagCompound()));
		tag.func_74782_a("sell", sell.func_77955_b(new NBTTagCompound()));
		if (func_77398_c())
			tag.func_74782_a("buyB", buy2.func_77955_b(new NBTTagCompound()));
		tag.func_74768_a("uses", uses);
		tag.func_74768_a("maxUses", maxUses);
		return tag;
	}
}
