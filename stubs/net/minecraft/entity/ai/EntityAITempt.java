// Stand-in for Minecraft 1.12.2's EntityAITempt: only what the mod uses.
package net.minecraft.entity.ai;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
public class EntityAITempt extends EntityAIBase {
	private final EntityCreature creature;
	private final double speed;
	private final Item item;
	private EntityPlayer player;
	/**
	 * scaredByMovement is ignored in this stub.
	 */
	public EntityAITempt(EntityCreature creature, double speed, Item item, boolean scaredByMovement) {
		this.creature = creature;
		this.speed = speed;
		this.item = item;
		func_75248_a(3);
	}
	public boolean func_75250_a() {
		player = creature.field_70170_p.func_72890_a(creature, 10.0D);
		return player != null && (player.func_184614_ca().func_77973_b() == item || player.func_184592_cb().func_77973_b() == item);
	}
	/**
	 * Minecraft waits 100 ticks before tempting again; this stub does not.
	 */
	public void func_75251_c() {
		player = null;
		creature.func_70661_as().func_75499_g();
	}
	public void func_75246_d() {
		creature.func_70671_ap().func_75651_a(player, creature.func_184649_cE() + 20, creature.func_70646_bf());
		if (creature.func_70068_e(player) < 6.25D) creature.func_70661_as().func_75499_g();
		else creature.func_70661_as().func_75497_a(player, speed);
	}
}
