// Stand-in for JEI's IJeiHelpers: only what the mod uses.
package mezz.jei.api;

public class IJeiHelpers {
	private final IGuiHelper guiHelper = new IGuiHelper();

	public IGuiHelper getGuiHelper() {
		return guiHelper;
	}
}
