package valneza.shadowlands.util;

import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class TutorialBooks {

	/**
	 * Generates a book that talks about the recipes for the altar.
	 *
	 * @return the altar recipe book item stack
	 */
	public static ItemStack getAltarRecipeBook() {
		List<String> pageContent = new ArrayList<>();
        // There is one page per recipe, in list order, from each recipe's toString. An empty
        // recipe list gives a book with no pages.
        for (AltarRecipe recipe : AltarRecipes.RECIPES) {
            pageContent.add(recipe.toString());
        }

		return TutorialBookGenerator.getBookFromArray("dp.book.altar_author",
        		"dp.book.title.altar_recipe",
                pageContent.toArray(new String[0]));
	}

	/**
	 * Generates a book that talks about usage of the altar.
	 *
	 * @return the altar tutorial book item stack
	 */
	public static ItemStack getAltarTutorialBook() {
		// The page count must match the numbered entries under the key. Here keys .1 through .7
		// are read.
		return TutorialBookGenerator.getBookFromLangFile("dp.book.altar_author", 
				"dp.book.title.altar_usage", 
				"dp.book.altar_tutorial", 7);
	}

	/**
	 * Generates a book that talks about usage of the energy generator.
	 *
	 * @return the energy generator tutorial book item stack
	 */
	public static ItemStack getEnergyGeneratorBook() {
		// Six pages means entries .1 through .6 must exist under this key.
		return TutorialBookGenerator.getBookFromLangFile("dp.book.altar_author",
						"dp.book.title.energy_generator",
						"dp.book.energy_generator", 6);
	}

}
