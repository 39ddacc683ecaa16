package valneza.shadowlands.entity.base;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only. Calling this where the client side is absent fails.
 */
public interface IAttackTimer {
	/**
     * Returns the attack timer used for rendering.
     */
    @SideOnly(Side.CLIENT)
	int getAttackTimer2();
}
