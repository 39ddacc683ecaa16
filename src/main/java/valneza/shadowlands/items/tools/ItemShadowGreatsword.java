package valneza.shadowlands.items.tools;

/**
 * Heavy shadow sword: more damage, slower swings, and each hit adds shadow damage.
 */
public class ItemShadowGreatsword extends ItemCrossShadow {

	public ItemShadowGreatsword(ToolMaterial material) {
		super(material, 2.0F, -0.6F, 3.0F);
	}
}
