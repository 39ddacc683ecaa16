/*
 * Turns translation keys into formatted strings and builds coloured attribute-modifier tooltip
 * lines with numbers shown to two decimals at most.
 */
package valneza.shadowlands.util;

import java.text.DecimalFormat;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class LangFile
{
	
    public static String translate(String key)
    {
        return new TextComponentTranslation(key).func_150254_d();
    }
    
	public static String translateWithNewline(String key)
    {
        // Turns the two-character sequence backslash-n in the translated text into a real line
        // break.
        return new TextComponentTranslation(key).func_150254_d().replace("\\n", "\n");
    }
	
    public static String format(String key, Object... formats)
    {
        return new TextComponentTranslation(key, formats).func_150254_d();
    }
    
    /**
     * The pattern drops trailing zeros and keeps at most two fraction digits, so 3.0 prints as "3"
     * and 1.234 as "1.23".
     */
    public static final DecimalFormat DECIMALFORMAT = new DecimalFormat("#.##");
    public static String toolTipAttributeMinus(int operation, double value, String attributeName)
    {
        // Operations 1 and 2 are scaled by 100, so a value of 0.25 shows as "25", while operation
        // 0 prints the raw amount.
        if(operation == 1 || operation == 2) value *= 100.0;
    	return TextFormatting.RED+" "+I18n.func_74837_a("attribute.modifier.take." + operation, DECIMALFORMAT.format(value), I18n.func_74838_a("attribute.name." + attributeName));
    }
    
    public static String toolTipAttributePlus(int operation, double value, String attributeName)
    {
        if(operation == 1 || operation == 2) value *= 100.0;
    	return TextFormatting.BLUE+" "+I18n.func_74837_a("attribute.modifier.plus." + operation, DECIMALFORMAT.format(value), I18n.func_74838_a("attribute.name." + attributeName));
    }
    

}
