/*
 * Adds riding and steering to a tamed entity, with the first passenger as controller. While
 * steering is allowed, travel turns the entity to face the way the rider faces and always moves it
 * forward at a speed scaled from its movement attribute. A boost is signalled through the synced
 * BOOST_TIME value, which on the client starts a timer that shapes a speed curve in travel. When
 * the parent class does not handle a click, interaction falls back to name tags and mounting.
 */
package valneza.shadowlands.entity.base;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Tamed entity that can be ridden and steered, with a temporary speed boost.
 */
public abstract class EntityTamedControllableBase extends EntityNeutralTameable {
	
	/**
	 * Carries the boost length in ticks; each new value triggers the client-side timer in the data
	 * change hook.
	 */
	public static final DataParameter<Integer> BOOST_TIME = EntityDataManager.func_187226_a(EntityTamedControllableBase.class, DataSerializers.field_187192_b);
	
	/**
	 * Boost state lives only in these fields; boostTime counts up from 0 toward totalBoostTime.
	 */
	protected boolean boosting;
    protected int boostTime;
    protected int totalBoostTime;

	public EntityTamedControllableBase(World worldIn) {
		super(worldIn);
	}
	
	@Nullable
    public Entity func_184179_bs()
    {
        // The first passenger controls the entity; returns null when nobody rides.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }
	
	public abstract boolean func_82171_bF();
	
	@Override
	public void func_184206_a(DataParameter<?> key)
    {
		// Only the client reacts, resetting the elapsed count and reading the new total.
		if (BOOST_TIME.equals(key) && this.field_70170_p.field_72995_K) {
			this.boosting = true;
            this.boostTime = 0;
            this.totalBoostTime = this.field_70180_af.func_187225_a(BOOST_TIME).intValue();
		}
		super.func_184206_a(key);
	}
	
	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BOOST_TIME, Integer.valueOf(0));
    }

	public abstract boolean canBeRidden(EntityPlayer player, EnumHand hand);
	
	@Override
	public void func_191986_a(float strafe, float vertical, float forward) {
		Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
		// Steered mode needs both a rider and the subclass allowing steering; otherwise movement
		// is normal, with default step height and jump factor.
		if (this.func_184207_aI() && this.func_82171_bF()) {
			assert passenger != null;
			this.field_70177_z = passenger.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            // Pitch is halved, so the body tilts half as far as the rider's view.
            this.field_70125_A = passenger.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70177_z;
            // A step height of 1 lets the ridden entity walk up full blocks.
            this.field_70138_W = 1.0F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;
            
            // boostTime advances each ridden tick, and the boost ends once it passes the total.
            if (this.boosting && this.boostTime++ > this.totalBoostTime)
            {
                this.boosting = false;
            }
            
            if (this.func_184186_bw())
            {
                // For example, a movement attribute of 0.3 gives a base speed of 0.0675.
                float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * 0.225F;

                if (this.boosting)
                {
                    // The boost follows a sine hump: with a total of 100 at tick 50 the factor is
                    // sin(pi/2)=1, so speed becomes 2.15 times base. Near the start and end it
                    // adds little.
                    f += f * 1.15F * MathHelper.func_76126_a((float)this.boostTime / (float)this.totalBoostTime * (float)Math.PI);
                }

                this.func_70659_e(f);
                // The strafe and forward inputs are ignored; the entity always moves straight
                // ahead.
                super.func_191986_a(0.0F, 0.0F, 1.0F);
            }
            else
            {
                // When this side is not driving, motion is zeroed.
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            this.field_184618_aE = this.field_70721_aZ;
            double d1 = this.field_70165_t - this.field_70169_q;
            double d0 = this.field_70161_v - this.field_70166_s;
            // Horizontal distance moved this tick, times 4 and capped at 1, drives the leg swing;
            // moving 0.1 blocks gives 0.4.
            float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

            if (f1 > 1.0F)
            {
                f1 = 1.0F;
            }

            // Eases the swing amount 40% of the way toward that target each tick.
            this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
		} else {
			this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
		}
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
		if (!super.func_184645_a(player, hand)) {
			ItemStack stack = player.func_184586_b(hand);
			// Checked before mounting, so a name tag is applied instead of riding.
			if (stack.func_77973_b() == Items.field_151057_cb) {
				stack.func_111282_a(player, this, hand);
				return true;
			}
			if (canBeRidden(player, hand) && !this.func_184207_aI()) {
				// Mounting happens on the server only, yet both sides report the click as handled.
				if (!this.field_70170_p.field_72995_K)
	            {
	                player.func_184220_m(this);
	            }

	            return true;
			}
			return false;
		}
		return true;
    }

}
