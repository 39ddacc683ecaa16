// Stand-in for JEI's IDrawableStatic: only what the mod uses.
package mezz.jei.api.gui;

public class IDrawableStatic extends IDrawable {
	public IDrawableStatic(Object source, int width, int height) {
		super(source, width, height);
	}
}
