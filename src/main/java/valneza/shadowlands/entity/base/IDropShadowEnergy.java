/*
 * Reports, as an integer, how much shadow energy an entity yields.
 */
package valneza.shadowlands.entity.base;

public interface IDropShadowEnergy {
	public int getShadowEnergy();
}
