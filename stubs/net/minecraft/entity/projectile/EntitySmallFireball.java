// Stand-in for Minecraft 1.12.2's EntitySmallFireball: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World worldIn, EntityLivingBase shooter, double ax, double ay, double az) {
		super(worldIn, shooter, ax, ay, az);
		func_70105_a(0.3125F, 0.3125F);
	}
	protected void func_70227_a(RayTraceResult result) {
		if (field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) {
			if (!result.field_72308_g.func_70045_F() && result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 5.0F)) result.field_72308_g.func_70015_d(5);
		} else if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
			// The game checks griefing only for mob shooters; this stub needs the gamerule for any
			// shooter.
			BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
			if (field_70170_p.func_175623_d(pos)) field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		}
		func_70106_y();
	}
}
