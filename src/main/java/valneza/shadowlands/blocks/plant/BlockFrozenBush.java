/*
 * A bush plant with default placement rules and its own step sound.
 */
package valneza.shadowlands.blocks.plant;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;

public class BlockFrozenBush extends BlockBush
{
    public BlockFrozenBush()
    {
        super();
        this.func_149672_a(SoundType.field_185856_i);
    }
}
