// Stand-in for JEI's IModPlugin: only what the mod uses.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
	default void registerCategories(IRecipeCategoryRegistration registry) {
	}

	default void register(IModRegistry registry) {
	}
}
