/*
 * Exposes an integer teleport cooldown that can be read and set.
 */
package valneza.shadowlands.entity.base;

public interface ITeleportCooldown {

	public int getCooldown();

	public void setCooldown(int i);

}
