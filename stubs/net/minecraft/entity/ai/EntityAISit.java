// Stand-in for Minecraft 1.12.2's EntityAISit: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.passive.EntityTameable;
public class EntityAISit extends EntityAIBase {
	private final EntityTameable tameable;
	private boolean sitting;
	public EntityAISit(EntityTameable tameable) {
		this.tameable = tameable;
		func_75248_a(5);
	}
	/**
	 * In this stub, unlike Minecraft, the owner being gone or nearby and under attack makes no
	 * difference.
	 */
	public boolean func_75250_a() {
		return tameable.func_70909_n() && sitting && tameable.field_70122_E && !tameable.func_70090_H();
	}
	public void func_75249_e() {
		tameable.func_70661_as().func_75499_g();
		tameable.func_70904_g(true);
	}
	public void func_75251_c() {
		tameable.func_70904_g(false);
	}
	public void func_75270_a(boolean sitting) {
		this.sitting = sitting;
	}
}
