// Stand-in for JEI's IModRegistry: only what the mod uses (an in-memory registry keeping what it is given).
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IModRegistry {
	public final Map<String, List<Object>> recipes = new HashMap<>();
	public final Map<String, List<Object>> catalysts = new HashMap<>();
	public final Map<Object, List<String>> ingredientInfo = new HashMap<>();

	public void addRecipes(Collection<?> recipeList, String categoryUid) {
		recipes.computeIfAbsent(categoryUid, k -> new ArrayList<>()).addAll(recipeList);
	}

	public void addRecipeCatalyst(Object catalyst, String... categoryUids) {
		for (String uid : categoryUids)
			catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
	}

	/**
	 * The type is ignored and the keys are only stored, not turned into JEI info pages.
	 */
	public <T> void addIngredientInfo(T ingredient, Class<? extends T> type, String... descriptionKeys) {
		ingredientInfo.computeIfAbsent(ingredient, k -> new ArrayList<>()).addAll(Arrays.asList(descriptionKeys));
	}
}
