// Stand-in for JEI's IGuiHelper: only what the mod uses (plain drawables that keep what they were made from).
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

public class IGuiHelper {
	public IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height) {
		return new IDrawableStatic(location, width, height);
	}

	public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
		return new IDrawableAnimated(drawable, ticksPerCycle, startDirection);
	}

	public IDrawable createDrawableIngredient(Object ingredient) {
		return new IDrawable(ingredient, 16, 16);
	}
}
