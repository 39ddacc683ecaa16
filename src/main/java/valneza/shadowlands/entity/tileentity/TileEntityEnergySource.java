/*
 * Holds one persisted flag telling whether this energy source should show particles, saved to and
 * restored from NBT under the "NeedsParticleDP" key.
 */
package valneza.shadowlands.entity.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityEnergySource extends TileEntity
{
    private boolean needsParticle;

    public boolean needsParticle()
    {
        return this.needsParticle;
    }

    public void setNeedsParticle(boolean needsParticle)
    {
        this.needsParticle = needsParticle;
        // Marks the tile dirty so the changed flag is written out on the next save.
        this.func_70296_d();
    }


    /**
     * Reads a tile entity from NBT.
     */
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // A compound without this key reads as false.
        this.needsParticle = compound.func_74767_n("NeedsParticleDP");
    }

    /**
     * Writes a tile entity to nbt.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74757_a("NeedsParticleDP", this.needsParticle);
        return compound;
    }
}
