// Stand-in for Minecraft 1.12.2's EntityLightningBolt: only what the mod uses.
package net.minecraft.entity.effect;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;
	private int life = 2;
	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnly) {
		super(worldIn);
		this.effectOnly = effectOnly;
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K || effectOnly) {
			if (--life < 0) func_70106_y();
			return;
		}
		if (life == 2) {
			BlockPos pos = new BlockPos(this);
			if (field_70170_p.func_82736_K().func_82766_b("doFireTick") && field_70170_p.func_175623_d(pos)) field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
			// Entities are struck on the first tick only; Minecraft strikes them on each tick the
			// bolt is live.
			for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(3.0D, 6.0D, 3.0D))) e.func_70077_a(this);
		}
		if (--life < 0) func_70106_y();
	}
}
