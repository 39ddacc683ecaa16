/*
 * Callbacks an entity supplies to the surrounding-attack task: whether to attack now, and what to
 * do with the nearby entities that were gathered.
 */
package valneza.shadowlands.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;

public interface IAttackSurrounding
{
    public void attackSurrounding(List<EntityLivingBase> entities);

    public boolean shouldAttackSurrounding();
}
