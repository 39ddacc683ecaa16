// Stand-in for JEI's IRecipeCategoryRegistration: only what the mod uses (keeps the categories it is given).
package mezz.jei.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mezz.jei.api.IJeiHelpers;

public class IRecipeCategoryRegistration {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final IJeiHelpers jeiHelpers = new IJeiHelpers();

	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(Arrays.asList(recipeCategories));
	}

	public IJeiHelpers getJeiHelpers() {
		return jeiHelpers;
	}
}
