/*
 * Holds the hook a recipe event runs at a world position; the default translation returns null
 * without a description key, else passes it to LangFile.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IAltarRecipeEvent {
    void executeEvent(World world, BlockPos pos);
    boolean doOutputItem();
    String getEventDescription();
    default String getDescriptionTranslated() {
        return getEventDescription() == null ? null : LangFile.translate(getEventDescription());
    }
}
