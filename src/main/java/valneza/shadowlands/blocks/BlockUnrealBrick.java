/*
 * A very hard stone-like brick (hardness 500) that drops nothing when broken, because its drop
 * count is fixed at 0.
 */
package valneza.shadowlands.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockUnrealBrick extends Block
{
    public BlockUnrealBrick()
    {
        super(Material.field_151576_e, MapColor.field_151678_z);

        this.func_149711_c(500.0F);
    }
    
    public int func_149745_a(Random random)
    {
        return 0;
    }
}
