// Stand-in for Minecraft 1.12.2's EntityAITasks: only what the mod uses.
package net.minecraft.entity.ai;
import java.util.ArrayList;
import java.util.List;
public class EntityAITasks {
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();
	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}
	/**
	 * New tasks may start on every call here, while Minecraft looks for them only every third
	 * tick.
	 */
	public void func_75774_a() {
		for (EntityAITaskEntry e : field_75782_a) if (e.field_188524_c && (!canUse(e) || !e.field_75733_a.func_75253_b())) {
			e.field_188524_c = false;
			e.field_75733_a.func_75251_c();
		}
		for (EntityAITaskEntry e : field_75782_a) if (!e.field_188524_c && canUse(e) && e.field_75733_a.func_75250_a()) {
			e.field_188524_c = true;
			e.field_75733_a.func_75249_e();
		}
		for (EntityAITaskEntry e : field_75782_a) if (e.field_188524_c) e.field_75733_a.func_75246_d();
	}
	private boolean canUse(EntityAITaskEntry e) {
		for (EntityAITaskEntry o : field_75782_a) {
			if (o == e || !o.field_188524_c) continue;
			if (e.field_75731_b >= o.field_75731_b) {
				if ((e.field_75733_a.func_75247_h() & o.field_75733_a.func_75247_h()) != 0) return false;
			} else if (!o.field_75733_a.func_75252_g()) return false;
		}
		return true;
	}
	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean field_188524_c;
		public EntityAITaskEntry(int priority, EntityAIBase task) {
			field_75731_b = priority;
			field_75733_a = task;
		}
	}
}
