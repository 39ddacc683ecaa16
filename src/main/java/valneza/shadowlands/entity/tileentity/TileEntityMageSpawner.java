/*
 * Keeps an optional destination position, which stays null until setMageFirstDestination stores it
 * and marks the tile dirty so it is saved. NBT writes the three coordinates only when a position
 * is set.
 */
package valneza.shadowlands.entity.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Holds where the mage boss goes after its first phase, written once by the mage tower.
 */
public class TileEntityMageSpawner extends TileEntity
{
    private BlockPos mageFirstDestination;

    public boolean isDataSet()
    {
        return this.mageFirstDestination != null;
    }

    public void setMageFirstDestination(int x, int y, int z)
    {
        this.mageFirstDestination = new BlockPos(x, y, z);
        // Marking the tile dirty makes the change reach the next chunk save.
        this.func_70296_d();
    }

    public BlockPos getMageFirstDestination()
    {
        // Returns null until a position is set, so callers check isDataSet first.
        return this.mageFirstDestination;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Only the X key is tested; a missing Y or Z reads as 0.
        if (compound.func_74764_b("MageDestXDP"))
        {
            this.mageFirstDestination = new BlockPos(compound.func_74762_e("MageDestXDP"), compound.func_74762_e("MageDestYDP"), compound.func_74762_e("MageDestZDP"));
        }
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        if (this.isDataSet())
        {
            compound.func_74768_a("MageDestXDP", this.mageFirstDestination.func_177958_n());
            compound.func_74768_a("MageDestYDP", this.mageFirstDestination.func_177956_o());
            compound.func_74768_a("MageDestZDP", this.mageFirstDestination.func_177952_p());
        }
        return compound;
    }
}
