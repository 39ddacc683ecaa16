// Stand-in for Minecraft 1.12.2's EntityLargeFireball: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
public class EntityLargeFireball extends EntityFireball {
	public int field_92057_e = 1;
	public EntityLargeFireball(World worldIn) {
		super(worldIn);
	}
	public EntityLargeFireball(World worldIn, EntityLivingBase shooter, double ax, double ay, double az) {
		super(worldIn, shooter, ax, ay, az);
	}
	protected void func_70227_a(RayTraceResult result) {
		if (field_70170_p.field_72995_K) return;
		// Unlike the game, which also applies the shooter's enchantment effects to the hit entity,
		// this stub only deals the damage.
		if (result.field_72308_g != null) result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 6.0F);
		boolean grief = field_70170_p.func_82736_K().func_82766_b("mobGriefing");
		field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, field_92057_e, grief, grief);
		func_70106_y();
	}
}
