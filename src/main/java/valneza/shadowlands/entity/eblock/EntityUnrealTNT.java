/*
 * A fused explosive with a 60-tick fuse whose explode calls func_72876_a at strength 6, passing
 * true as the last argument.
 */
package valneza.shadowlands.entity.eblock;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityUnrealTNT extends EntityTNTBase {

	public EntityUnrealTNT(World worldIn) {
		super(worldIn);
	}
	
	public EntityUnrealTNT(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
		super(worldIn, x, y, z, igniter);
	}

	@Override
	protected int setFuseTime() {
		return 60;
	}

	@Override
	protected void explode() {
		float strength = 6.0f;
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16.0F), this.field_70161_v, strength, true);
	}

}
