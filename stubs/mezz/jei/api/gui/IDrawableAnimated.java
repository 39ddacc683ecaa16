// Stand-in for JEI's IDrawableAnimated: only what the mod uses.
package mezz.jei.api.gui;

public class IDrawableAnimated extends IDrawable {
	public final int ticksPerCycle;
	public final StartDirection startDirection;

	public IDrawableAnimated(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection) {
		super(drawable, drawable.width, drawable.height);
		this.ticksPerCycle = ticksPerCycle;
		this.startDirection = startDirection;
	}

	/**
	 * Only two of JEI's four start directions.
	 */
	public enum StartDirection {
		TOP, LEFT
	}
}
