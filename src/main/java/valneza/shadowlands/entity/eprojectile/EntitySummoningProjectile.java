/*
 * A projectile that spawns an entity, chosen by registry name, where it lands. Both an entity hit
 * and a block hit run the parent's handling and then summon. summon builds the entity through
 * EntityList and hands it, with the shooter, to EntityUtil.spawnDefenseEntity. The name lives in
 * entityId and is saved and loaded under the NBT key "SummonedEntity", so it persists across
 * reloads.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySummoningProjectile extends EntityBaseProjectile {
    /**
     * Registry name of the entity that is summoned where the projectile lands.
     */
    private String entityId = "";

    /**
     * entityId stays the empty string here until func_70037_a reads a saved value.
     */
    public EntitySummoningProjectile(World worldIn) {
        super(worldIn);
    }

    public EntitySummoningProjectile(World worldIn, EntityLivingBase shooter, String entityId) {
        super(worldIn, shooter);
        this.entityId = entityId;
    }

    @Nullable
    @Override
    protected ItemStack getArrowStack() {
        return null;
    }

    @Override
    protected void arrowHit(EntityLivingBase entityLiving) {
        super.arrowHit(entityLiving);
        summon();
    }

    @Override
    protected void onCollidedWithBlock(BlockPos blockpos, IBlockState iBlockState, RayTraceResult rayTraceResult) {
        super.onCollidedWithBlock(blockpos, iBlockState, rayTraceResult);
        summon();
    }

    private void summon() {
        if (!this.field_70170_p.field_72995_K) {
            if (shootingEntity instanceof EntityLivingBase) {
                // The new entity is placed at this projectile's field_70165_t, field_70163_u and
                // field_70161_v. Nothing is spawned when shootingEntity is not an
                // EntityLivingBase, though func_70106_y below still runs.
                EntityUtil.spawnDefenseEntity(EntityList.func_188429_b(new ResourceLocation(entityId), this.field_70170_p),
                        this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z, (EntityLivingBase) shootingEntity);
            }
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74778_a("SummonedEntity", this.entityId);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // This key must stay identical to the one written in func_70014_b.
        this.entityId = compound.func_74779_i("SummonedEntity");
    }
}
