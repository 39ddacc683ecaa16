package valneza.shadowlands.blocks.altar;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Carries an energy source on top; the altar and the generator look for pillars one block below
 * themselves.
 */
public class BlockAltarPillar extends Block
{
    public BlockAltarPillar()
    {
        super(Material.field_151576_e, MapColor.field_193568_T);
        func_149711_c(4.0F);
        func_149752_b(0.8F);
    }
}
