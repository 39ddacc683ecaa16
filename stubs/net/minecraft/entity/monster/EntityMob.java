// Stand-in for Minecraft 1.12.2's EntityMob: only what the mod uses.
package net.minecraft.entity.monster;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
public abstract class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World worldIn) {
		super(worldIn);
		field_70728_aV = 5;
	}
	public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}
	public boolean func_70652_k(Entity e) {
		super.func_70652_k(e);
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		boolean hit = e.func_70097_a(DamageSource.func_76358_a(this), damage);
		// Always knocks back 0.4; Minecraft's mob attack knocks back only with knockback
		// enchantments.
		if (hit && e instanceof EntityLivingBase) ((EntityLivingBase) e).func_70653_a(this, 0.4F, field_70165_t - e.field_70165_t, field_70161_v - e.field_70161_v);
		return hit;
	}
	public float func_180484_a(BlockPos pos) {
		return 0.5F - field_70170_p.func_175724_o(pos);
	}
	protected boolean func_70814_o() {
		// Minecraft first rejects spots where sky light beats a random roll.
		return field_70170_p.func_175671_l(new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v)) <= field_70146_Z.nextInt(8);
	}
	public boolean func_70601_bi() {
		return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && func_70814_o();
	}
}
