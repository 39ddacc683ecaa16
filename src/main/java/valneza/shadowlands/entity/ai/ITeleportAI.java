/*
 * Callbacks the teleport tasks rely on: a permission check that is told whether the teleport
 * targets an entity, and a hook called after a successful teleport.
 */
package valneza.shadowlands.entity.ai;

public interface ITeleportAI
{

    public boolean canTeleport(boolean isTarget);

    public void setTeleportDelay();
}
