// Stand-in for JEI's IRecipeLayout: only what the mod uses.
package mezz.jei.api.gui;

public class IRecipeLayout {
	private final IGuiItemStackGroup itemStacks = new IGuiItemStackGroup();

	public IGuiItemStackGroup getItemStacks() {
		return itemStacks;
	}
}
