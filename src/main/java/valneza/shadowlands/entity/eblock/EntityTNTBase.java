/*
 * Defines a falling, fused explosive entity where each concrete kind supplies only a fuse length
 * through setFuseTime and a blast through explode. The igniter constructor gives a small random
 * sideways push and an upward speed. Each tick, func_70071_h_ applies gravity, drag and ground
 * bounce, then decrements the fuse; at zero it calls func_70106_y, and calls explode when
 * field_72995_K of field_70170_p is false. The fuse is kept both in a plain field and in the
 * synced FUSE parameter: setFuse writes both, and func_184206_a copies the synced value back into
 * the field when FUSE changes.
 */
package valneza.shadowlands.entity.eblock;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityTNTBase extends Entity {
	/**
	 * Synced integer parameter registered against EntityTNTBase; func_70088_a gives it a default
	 * of 80, which setFuse later overwrites.
	 */
	private static final DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityTNTBase.class, DataSerializers.field_187192_b);
	@Nullable private EntityLivingBase tntPlacedBy;
	/**
	 * setFuseTime runs here during field initialisation, before any subclass constructor body, so
	 * an override must return its value without reading subclass fields.
	 */
	private int fuse = setFuseTime();

    public EntityTNTBase(World worldIn) {
        super(worldIn);
        this.field_70156_m = true;
        this.field_70178_ae = true;
        this.func_70105_a(0.98F, 0.98F);
    }

    protected abstract int setFuseTime();
    protected abstract void explode();

    public EntityTNTBase(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // A random angle from 0 to 2π; its sine and cosine scaled by 0.02 make a sideways push of
        // length 0.02 in a random direction.
        float f = (float)(Math.random() * (Math.PI * 2D));
        this.field_70159_w = (double)(-((float)Math.sin((double)f)) * 0.02F);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double)(-((float)Math.cos((double)f)) * 0.02F);
        // Writes both copies; otherwise the synced parameter would keep the default of 80 from
        // func_70088_a.
        this.setFuse(setFuseTime());
        // Matches what each tick copies in at its start, so the first tick begins from the spawn
        // coordinates.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(FUSE, 80);
    }

    protected boolean func_70041_e_() {
        return false;
    }

    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_() {
        // Position before this tick's move is saved first; it must be copied before func_70091_d
        // changes field_70165_t and its siblings.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (!this.func_189652_ae()) {
            // Gravity of about 0.04 per tick, skipped when func_189652_ae returns true.
            this.field_70181_x -= 0.03999999910593033D;
        }

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        // When field_70122_E is set, horizontal speed drops to 70% and vertical speed is reversed
        // and halved, e.g. -0.4 becomes 0.2, so bounces die out.
        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }

        --this.fuse;

        // One step per tick: a fuse of 60 reaches 0 on the 60th tick.
        if (this.fuse <= 0) {
            this.func_70106_y();

            // func_70106_y runs whatever the flag, but explode only when field_72995_K is false.
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            this.func_70072_I();
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound compound) {
    	// Narrowed to a short, so a fuse above 32767 does not come back unchanged.
    	compound.func_74777_a("Fuse", (short)this.getFuse());
    }

	protected void func_70037_a(NBTTagCompound compound) {
    	// Goes through setFuse so the field and the synced parameter agree after loading.
    	this.setFuse(compound.func_74765_d("Fuse"));

    }
    
    
    
    /**
     * returns null or the entityliving it was placed or ignited by
     */
    @Nullable
    public EntityLivingBase getTntPlacedBy() {
        return this.tntPlacedBy;
    }

    public float func_70047_e() {
        return 0.0F;
    }

    public void setFuse(int fuseIn) {
        this.field_70180_af.func_187227_b(FUSE, Integer.valueOf(fuseIn));
        this.fuse = fuseIn;
    }

    public void func_184206_a(DataParameter<?> key) {
        if (FUSE.equals(key)) {
            // Keeps the field in step when FUSE changes, so a side that never calls setFuse still
            // counts down from the received value.
            this.fuse = this.getFuseDataManager();
        }
    }

    /**
     * Gets the fuse from the data manager
     */
    public int getFuseDataManager() {
        return this.field_70180_af.func_187225_a(FUSE).intValue();
    }

    public int getFuse() {
        return this.fuse;
    }
}
