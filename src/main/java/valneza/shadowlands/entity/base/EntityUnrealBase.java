/*
 * Base for unreal mobs that take much less damage except from magic or explosions, treat shadow
 * and unreal entities as one kin group, and rise toward targets above them. The rising is driven
 * on each AI update by a randomly varied height margin.
 */
package valneza.shadowlands.entity.base;

import java.util.function.Predicate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityUnrealBase extends EntityMobBase implements IDropShadowEnergy {
	
	public EntityUnrealBase(World worldIn) {
		super(worldIn);
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// For example, 10 damage becomes 11.6 from magic or explosions and 0.8 from anything else.
		if (canAttackUnreal.test(source)) {
			amount *= 1.16F;
		} else {
			amount *= 0.08F;
		}
		return super.func_70097_a(source, amount);
	}
	
	private final Predicate<DamageSource> canAttackUnreal = damageSource -> damageSource.func_82725_o() || damageSource.func_94541_c();
	
	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) {
		return entityLivingBase instanceof EntityShadowBase || entityLivingBase instanceof EntityUnrealBase;
	}
	
	private int heightOffsetUpdateTime;
    private float heightOffset = 0.5F;
    
    @Override
    protected void func_70619_bc()
    {
        --this.heightOffsetUpdateTime;

        if (this.heightOffsetUpdateTime <= 0)
        {
            this.heightOffsetUpdateTime = 100;
            // Every 100 AI updates a new margin is drawn around 0.5 with spread 3. It can be
            // negative, which makes the mob climb even toward slightly lower targets.
            this.heightOffset = 0.5F + (float)this.field_70146_Z.nextGaussian() * 3.0F;
        }

        EntityLivingBase entitylivingbase = this.func_70638_az();

        if (entitylivingbase != null && entitylivingbase.field_70163_u + (double)entitylivingbase.func_70047_e() > this.field_70163_u + (double)this.func_70047_e() + (double)this.heightOffset)
        {
            // Moves vertical speed 30% of the way toward 0.3 each update; from 0 it becomes 0.09.
            this.field_70181_x += (0.30000001192092896D - this.field_70181_x) * 0.30000001192092896D;
            this.field_70160_al = true;
        }

        super.func_70619_bc();
    }

}
