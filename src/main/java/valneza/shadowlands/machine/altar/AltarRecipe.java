/*
 * Holds one altar recipe: its input stacks, its result stack, and optional string ids for required
 * entities and for an event. On every get call those ids are resolved through
 * AltarRecipes.RECIPE_ENTITIES_MAP and RECIPE_EVENT_MAP. The setters return this, so the ids can
 * be chained after construction. toString builds translated multi-line text, and toJson builds a
 * string from the NBT of the stacks.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class AltarRecipe {
	//A List of ItemStacks as inputs of this recipe
	private final List<ItemStack> contents;
	//The item this recipe makes
	private final ItemStack result;

	//The required Entites to start the Altar (optional)
	private String requiredEntitiesID;

	private String eventID;

	public AltarRecipe(ItemStack[] contents, ItemStack result) {
		// Arrays.asList wraps the given array, so later writes to that array show through
		// contents, and the list cannot change size.
		this.contents = Arrays.asList(contents);
		this.result = result;
	}

	public AltarRecipe setRequiredEntitiesID(String requiredEntitiesID)
	{
		this.requiredEntitiesID = requiredEntitiesID;
		return this;
	}

	public AltarRecipe setEventID(String eventID)
	{
		this.eventID = eventID;
		return this;
	}

	public AltarRecipeEntities getRequiredEntities()
	{
		// The id is looked up on each call, so an entry added to the map after
		// setRequiredEntitiesID is still found.
		return AltarRecipes.RECIPE_ENTITIES_MAP.get(requiredEntitiesID);
	}

	public boolean areEntitesNeeded()
	{
		return requiredEntitiesID != null;
	}

	public boolean hasEvent()
	{
		return eventID != null;
	}

	public IAltarRecipeEvent getEvent() { return AltarRecipes.RECIPE_EVENT_MAP.get(eventID); }

	public ItemStack getResult() {
		return result;
	}
	
	public List<ItemStack> getContents(){
		return contents;
	}
	
	/*
	 * Returns a new Hard Copy of contents of this altar Recipe
	 */
	public List<ItemStack> copyContents() {
		List<ItemStack> c2 = new LinkedList<ItemStack>();
		for(ItemStack stack : contents) {
			c2.add(stack.func_77946_l());
		}
		return c2;
	}
	
	@Override
	public String toString() {

		// The lines come in a fixed order: the result, then the required entities if an id is set,
		// then the event description if set, then the input header, then one "Nx name" line per
		// input. Each line ends with a newline.
		StringBuilder stringBuilder = new StringBuilder();

		//Set Result
		stringBuilder.append(LangFile.format("dp.book.altar_recipe.result", result.func_190916_E() + "x " + I18n.func_135052_a(result.func_82833_r())))
				.append("\n");

		//Set Required Entities
		if(areEntitesNeeded())
		{
			stringBuilder.append(LangFile.format("dp.book.altar_recipe.entities", getRequiredEntities().getEntityNames()))
				.append("\n");
		}

		//Set Event
		if(hasEvent())
		{
			stringBuilder.append(getEvent().getDescriptionTranslated()).append("\n");
		}

		//Set Inputs
		stringBuilder.append(LangFile.translate("dp.book.altar_recipe.input"))
			.append("\n");
		for (ItemStack stack : contents) {
			stringBuilder
					.append(stack.func_190916_E())
					.append("x ")
					.append(I18n.func_135052_a(stack.func_82833_r()))
					.append("\n");
		}
		
		return stringBuilder.toString();
	}

	@Deprecated
	public String toJson() {
		return
			"{\"contents\":[" + contentsToJson() + "], " +
			"\"result\":" + result.serializeNBT().toString() + ", " +
			"\"requiredEntitiesID\":" + requiredEntitiesID + ", " +
			"\"eventID\":" + eventID + "}";
	}

	@Deprecated
	private String contentsToJson() {
		StringBuilder res = new StringBuilder();
		for(ItemStack content : contents) {
			res.append(content.serializeNBT()).append(",");
		}

		// Drops the trailing comma left after the last stack. With no contents the builder is
		// empty and stays unchanged.
		if(res.toString().endsWith(",")) {
			res = new StringBuilder(res.substring(0, res.length() - 1));
		}

		// These are plain substring replacements over the whole joined text. For example,
		// id:x,Count:1b,Damage:0s becomes item:x.
		return res.toString().replace(",Count:1b", "").replace(",Damage:0s", "").replace("id:", "item:");
	}

	public String getRequiredEntitiesID() {
		return requiredEntitiesID;
	}

	public String getEventID() {
		return eventID;
	}
}
