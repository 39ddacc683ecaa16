/*
 * Contract with a usability check and a hook given a block position.
 */
package valneza.shadowlands.machine.altar;

import net.minecraft.util.math.BlockPos;

public interface IRecipeEntity {
    boolean isUseable();

    void whenUsing(BlockPos pos);
}
