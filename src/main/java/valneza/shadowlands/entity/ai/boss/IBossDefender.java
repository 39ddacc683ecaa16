/*
 * Links a defender to its boss by UUID. The UUID is persisted under "BossUUID", and the live
 * reference is resolved afterwards by scanning the world. Loading order matters: loadOwnerUUID
 * restores the id, then tryLoadOwner turns it into an entity via setOwner. hasOwner looks only at
 * that live reference, so a defender with a stored UUID but no resolved entity reports no owner.
 */
package valneza.shadowlands.entity.ai.boss;

import valneza.shadowlands.ShadowLandsMod;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IBossDefender <T extends EntityLivingBase> {
    @Nullable
    T getOwner();

    void setOwner(T newOwner);

    @Nullable
    UUID   getOwnerUniqueId();

    void setOwnerUniqueId(@Nullable UUID uuid);

    default boolean hasOwner() {
        return this.getOwner() != null;
    }

    /**
     * Nothing is written for a null UUID, so a later load finds no key, logs an error and stores
     * null.
     */
    default void writeOwnerToNbt(NBTTagCompound tag) {
        if (this.getOwnerUniqueId() != null) {
            tag.func_186854_a("BossUUID", this.getOwnerUniqueId());
        }
    }

    default void  loadOwnerUUID(NBTTagCompound tag) {
        UUID uuid = tag.func_186855_b("BossUUID") ? tag.func_186857_a("BossUUID") : null;
        if (uuid == null) {
            ShadowLandsMod.logger.error("boss uuid was null!");
        }
        this.setOwnerUniqueId(uuid);
    }

    /**
     * All loaded entities of bossClass are listed (the predicate accepts each one) and scanned
     * linearly. The first UUID match becomes the owner; with no match, or no stored UUID, it logs
     * and returns false.
     */
    default boolean tryLoadOwner(World world, Class<T> bossClass) {
        UUID uuid = this.getOwnerUniqueId();
        if (uuid == null) {
            ShadowLandsMod.logger.error("owner uuid was null!");
            return false;
        }
        for (T e : world.func_175644_a(bossClass, candidate -> true)) {
            if (uuid.equals(e.func_110124_au())) {
                this.setOwner(e);
                return true;
            }
        }
        ShadowLandsMod.logger.error("owner was not found!");
        return false;
    }

}
