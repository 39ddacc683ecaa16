package valneza.shadowlands.util;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TutorialBookGenerator {
	/**
	 * Creates a signed book from an array of pages.
	 *
	 * @param author the author of the book
	 * @param title the title of the book
	 *
	 * @return the item Stack of the book
	 */
	public static ItemStack getBookFromArray(String author, String title, String[] pages) {
		ItemStack book = new ItemStack(Items.field_151099_bA);

		// writes the data to the book
		NBTTagList bookPages = new NBTTagList();
		for (String page : pages) {
			bookPages.func_74742_a(new NBTTagString(page));
		}
		book.func_77983_a("pages", bookPages);

		// signs the book
		return signBook(book, author, title);
	}


	/**
	 * A new stack is built rather than changing the input's item. Author and title are translated
	 * here, so callers pass language keys.
	 */
	private static ItemStack signBook(ItemStack input, String author, String title) {
		ItemStack result = new ItemStack(Items.field_151164_bB);

		// sets author and title
		result.func_77983_a("author", new NBTTagString(LangFile.translate(author)));
		result.func_77983_a("title", new NBTTagString(LangFile.translate(title)));

		// gets pages from the book
		if (input.func_77978_p() == null) {
			// An input stack with no tag at all is rejected.
			throw new IllegalArgumentException();
		}

		NBTTagList pageList = input.func_77978_p().func_150295_c("pages", 8);

		// translates each page into appropriate text component
		for (int i = 0; i < pageList.func_74745_c(); ++i) {
			String page = pageList.func_150307_f(i);
			ITextComponent component = new TextComponentString(page);
			// Each page is replaced in place with its serialized text component, so the signed
			// book holds serialized components rather than plain strings.
			page = ITextComponent.Serializer.func_150696_a(component);
			pageList.func_150304_a(i, new NBTTagString(page));
		}

		// writes the result to the book
		result.func_77983_a("pages", pageList);

		return result;
	}

	/**
	 * @param translationKey  the tranlation key for the pages
	 * @param pageCount       the number of pages pulled from the language file.
	 */
	public static ItemStack getBookFromLangFile(String author, String title, String translationKey, int pageCount) {
		ItemStack book = new ItemStack(Items.field_151099_bA);

		// writes the data to the book
		NBTTagList bookPages = new NBTTagList();
		addTranslatedPages(bookPages, translationKey, pageCount);
		book.func_77983_a("pages", bookPages);

		// sets author and title
		book.func_77983_a("author", new NBTTagString(author));
		book.func_77983_a("title", new NBTTagString(title));

		// signs the book
		return signBook(book, author, title);
	}

	/**
	 * Appends the translated pages to the list of pages.
	 */
	private static void addTranslatedPages(NBTTagList bookPages, String translationKey, int pageCount) {
		// Keys are numbered from 1: key "k" with a count of 3 reads "k.1" to "k.3", and a count of
		// 0 gives no pages.
		for (int i = 1; i <= pageCount; ++i) {
			bookPages.func_74742_a(new NBTTagString(LangFile.translateWithNewline(translationKey + "." + i)));
		}
	}

}
