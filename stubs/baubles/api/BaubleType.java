// Stand-in for the Baubles API's BaubleType: only what the mod uses (one slot per type, in declaration order).
package baubles.api;

public enum BaubleType {
	AMULET, RING, BELT, TRINKET, HEAD, BODY, CHARM;

	public int[] getValidSlots() {
		return new int[] {ordinal()};
	}
}
