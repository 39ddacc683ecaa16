/*
 * Callback a boss exposes so that a defender can report its own death, passing itself as the
 * argument.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityLivingBase;

public interface IDefendedBoss {

    public void notifyDefenderDied(EntityLivingBase defender);

}
