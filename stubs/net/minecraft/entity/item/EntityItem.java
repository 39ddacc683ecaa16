// Stand-in for Minecraft 1.12.2's EntityItem: only what the mod uses.
package net.minecraft.entity.item;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int age;
	public EntityItem(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}
	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		this(worldIn);
		func_70107_b(x, y, z);
		item = stack;
	}
	public ItemStack func_92059_d() {
		return item;
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x -= 0.04D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		// Fixed 0.98 drag; Minecraft uses block slipperiness for ground friction and bounces
		// landing items.
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (++age >= 6000 || item.func_190926_b()) func_70106_y();
	}
	protected void func_70014_b(NBTTagCompound c) {
		c.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
		c.func_74777_a("Age", (short) age);
	}
	protected void func_70037_a(NBTTagCompound c) {
		item = new ItemStack(c.func_74775_l("Item"));
		age = c.func_74765_d("Age");
	}
}
