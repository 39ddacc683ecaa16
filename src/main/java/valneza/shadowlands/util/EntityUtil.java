package valneza.shadowlands.util;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.base.EntityMobBase;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class EntityUtil
{

    /**
     * <p>
     * This method is mostly a general method-wrapper for a summoning-process.
     * It will check if the entity, which should be spawned, can be summoned in this situation as well as
     * overwrite some things related to the AI and other attributes of a monster.
     * In addition to that, it can passon the current target of the caster towards the defense entity
     * </p>
     *
     * @param entity (Entity) The entity that should be spawned
     * @param x      (double) X-position
     * @param y      (double) Y-position
     * @param z      (double) Z-position
     * @param rand   (Random) Instance of an Random to provide rotations
     * @param source (EntityLivingBase) The source of the generation
     */
    public static void spawnDefenseEntity(final Entity entity, final double x, final double y, final double z, final Random rand, final EntityLivingBase source)
    {
        // Both source and entity must be non-null. Otherwise nothing is spawned and only an error
        // is logged.
        if(source != null && entity != null)
        {
            entity.func_70012_b(x, y, z, rand.nextFloat() * 360.0F, 0.0F);
            // If the requested spot fails this check on the source's world, the entity is moved
            // onto the source's own coordinates. That fallback spot is not checked again.
            if(!source.field_70170_p.func_175623_d(entity.func_180425_c()))
            {
                entity.func_70012_b(source.field_70165_t, source.field_70163_u, source.field_70161_v, rand.nextFloat() * 360.0F, 0.0F);
            }

            // This must come after the fallback move, because the difficulty is read at the
            // entity's final position. It also runs before the entity is added to the world below.
            if(entity instanceof EntityLiving)
            {
                DifficultyInstance difficultyinstance = source.field_70170_p.func_175649_E(new BlockPos(entity));
                ((EntityLiving) entity).func_180482_a(difficultyinstance, null);
            }

            // Summoned mobs drop no loot.
            if(entity instanceof EntityMobBase)
            {
                ((EntityMobBase) entity).setDropLoot(false);
            }

            // The source's value is passed on only when it is non-null and the spawned entity is
            // living.
            if(source.func_70643_av() != null && entity instanceof EntityLivingBase)
            {
                ((EntityLivingBase) entity).func_70604_c(source.func_70643_av());
            }

            if(entity instanceof EntityShadowExecutor && source instanceof EntityBragadonth)
            {
                ((EntityShadowExecutor) entity).setAlpha(true, false);
            }

            // When field_72995_K is true, the entity is prepared but never added. The owner is set
            // before the add, so it is already in place when the entity enters the world.
            if(!source.field_70170_p.field_72995_K)
            {
                if(entity instanceof IBossDefender)
                {
                    ((IBossDefender) entity).setOwner(source);
                }
                source.field_70170_p.func_72838_d(entity);
            }
        }
        else
        {
            ShadowLandsMod.logger.error("can not spawn undefined defense entity");
        }
    }

    /**
     * This method  spawns an entity with no special properties
     *
     * @param world    (World) The world which the entity want spawn
     * @param location (Vec3i) The location where the entity should be spawned
     * @param entity   (Entity) The entity itself
     */
    public static void spawnEntityAndInit(final World world, final Vec3i location, final Entity entity)
    {
        // Unlike spawnDefenseEntity, the entity is added before it is initialised, and
        // initialisation runs on either side. world, location and entity must be non-null.
        entity.func_70012_b(location.func_177958_n(), location.func_177956_o(), location.func_177952_p(), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if(!world.field_72995_K)
        {
            world.func_72838_d(entity);
        }

        if(entity instanceof EntityLiving)
        {
            DifficultyInstance difficultyinstance = world.func_175649_E(new BlockPos(entity));
            ((EntityLiving) entity).func_180482_a(difficultyinstance, null);
        }
    }

    /**
     * Destroys the blocks inside the given bounding box that are not harder than the given maximum.
     *
     * @param alignedBB       (AxisAlignedBB) The bb which want be destroyed
     * @param entityLivingBase (EntityLivingBase) The source of entity which can be destroyed
     * @param maxHardness     (float) the maximum hardness of blocks which can be destroyed
     * @return (boolean) if a block can not be destroyed or has a too high hardness
     */
    public static boolean destroyBlocksInAABB(AxisAlignedBB alignedBB, EntityLivingBase entityLivingBase, float maxHardness)
    {
        // If the event disallows it, this returns true (blocked) without touching any block.
        if(!ForgeEventFactory.getMobGriefingEvent(entityLivingBase.field_70170_p, entityLivingBase))
        {
            return true;
        }
        else
        {
            // Bounds are floored and both ends are inclusive. A box from 0.0 to 2.0 on x covers x
            // = 0, 1 and 2.
            int minX = MathHelper.func_76128_c(alignedBB.field_72340_a);
            int minY = MathHelper.func_76128_c(alignedBB.field_72338_b);
            int minZ = MathHelper.func_76128_c(alignedBB.field_72339_c);
            int maxX = MathHelper.func_76128_c(alignedBB.field_72336_d);
            int maxY = MathHelper.func_76128_c(alignedBB.field_72337_e);
            int maxZ = MathHelper.func_76128_c(alignedBB.field_72334_f);
            boolean blocked = false;
            boolean destroyed = false;

            for(int i = minX; i <= maxX; ++i)
            {
                for(int j = minY; j <= maxY; ++j)
                {
                    for(int k = minZ; k <= maxZ; ++k)
                    {
                        BlockPos blockpos = new BlockPos(i, j, k);
                        IBlockState iblockstate = entityLivingBase.field_70170_p.func_180495_p(blockpos);
                        Block block = iblockstate.func_177230_c();

                        // Only blocks at or above the entity's field_70163_u are considered. Air,
                        // the two excluded materials and liquids are skipped and do not count as
                        // blocked.
                        if(blockpos.func_177956_o() >= entityLivingBase.field_70163_u && !block.isAir(iblockstate, entityLivingBase.field_70170_p, blockpos) && iblockstate.func_185904_a() != Material.field_151581_o && iblockstate.func_185904_a() != Material.field_151567_E && !iblockstate.func_185904_a().func_76224_d())
                        {
                            if(block.canEntityDestroy(iblockstate, entityLivingBase.field_70170_p, blockpos, entityLivingBase) && ForgeEventFactory.onEntityDestroyBlock(entityLivingBase, blockpos, iblockstate))
                            {

                                float hardness = block.func_176195_g(iblockstate, entityLivingBase.field_70170_p, blockpos);

                                // Hardness must be non-negative and strictly below maxHardness.
                                // Otherwise the box is marked blocked, so with maxHardness 0
                                // nothing is ever broken.
                                if(hardness < maxHardness && hardness >= 0.0F)
                                {
                                    // This is overwritten by every break attempt, so the particle
                                    // below depends on the last attempt only.
                                    destroyed = entityLivingBase.field_70170_p.func_175655_b(blockpos, true);
                                }
                                else
                                {
                                    blocked = true;
                                }
                            }
                            else
                            {
                                blocked = true;
                            }
                        }
                    }
                }
            }

            // Spawns a single particle at a random point inside the box, not one per broken block.
            if(destroyed)
            {
                double d0 = alignedBB.field_72340_a + (alignedBB.field_72336_d - alignedBB.field_72340_a) * entityLivingBase.field_70170_p.field_73012_v.nextFloat();
                double d1 = alignedBB.field_72338_b + (alignedBB.field_72337_e - alignedBB.field_72338_b) * entityLivingBase.field_70170_p.field_73012_v.nextFloat();
                double d2 = alignedBB.field_72339_c + (alignedBB.field_72334_f - alignedBB.field_72339_c) * entityLivingBase.field_70170_p.field_73012_v.nextFloat();
                entityLivingBase.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
            }

            // True if any considered block could not be broken, even when others were.
            return blocked;
        }
    }

    /**
     * Returns a value from -(bound-1) to bound-1, and bound must be positive or Random.nextInt
     * throws. With bound 3, 0 comes up 1/3 of the time and each of -2, -1, 1, 2 comes up 1/6,
     * because both signs map 0 to 0.
     */
    public static int randomPos(final int bound, Random rand)
    {
        return (rand.nextInt(bound) * (rand.nextBoolean() ? -1 : 1));
    }

    /**
     * yRatio is neither passed to the event nor read back, so listeners can only change strength,
     * x and z. The target is passed as both the attacker and the victim.
     */
    public static void knockBack(EntityLivingBase target, float strength, double xRatio, double yRatio, double zRatio)
    {
        LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(target, target, strength, xRatio, zRatio);
        if(event.isCanceled())
        {
            return;
        }

        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();

        // nextDouble is in [0, 1), so an attribute value of 0 or less always lets the push
        // through. A value of 1 or more never does.
        if(target.field_70170_p.field_73012_v.nextDouble() >= target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
            target.field_70160_al = true;
            // The ratios are divided by their length, so only their direction matters. If all
            // three are zero, f1 is 0 and the divisions give NaN.
            float f1 = MathHelper.func_76133_a(xRatio * xRatio + yRatio * yRatio + zRatio * zRatio);
            // x and z are halved before the push is subtracted. field_70181_x is not halved.
            target.field_70159_w /= 2.0D;
            target.field_70179_y /= 2.0D;
            target.field_70159_w -= xRatio / f1 * strength;
            target.field_70179_y -= zRatio / f1 * strength;
            target.field_70181_x -= yRatio / f1 * strength;
        }
    }

    public static void placeChestWithLootOrDrop(EntityLivingBase entityLivingBase, ResourceLocation lootTable, @Nullable Item essentialDrop)
    {
        if(!entityLivingBase.field_70170_p.field_72995_K)
        {
            // Runs on the server only and replaces whatever block stands at the entity's position.
            // essentialDrop is dropped only when no chest tile entity is found there.
            entityLivingBase.field_70170_p.func_175656_a(entityLivingBase.func_180425_c(), Blocks.field_150486_ae.func_176223_P());
            TileEntityChest chest = (TileEntityChest) entityLivingBase.field_70170_p.func_175625_s(entityLivingBase.func_180425_c());
            if(chest != null)
            {
                chest.func_189404_a(lootTable, entityLivingBase.func_70681_au().nextLong());
            }
            else if(essentialDrop != null)
            {
                entityLivingBase.func_145779_a(essentialDrop, 1);
            }
        }
    }

    /**
     * <p>
     * Gives a player some item or drops the item in the world
     * </p>
     *
     * @param receiver (EntityLivingBase) the entity which has to get the item
     * @param stack    (ItemStack) the itemstack which has to get delivered
     */
    public static void giveItemOrDrop(EntityLivingBase receiver, ItemStack stack)
    {
        if(receiver instanceof EntityPlayer)
        {
            // If this call returns false, the player drops the stack. Non-players drop it with
            // offset 0.
            if(!((EntityPlayer) receiver).func_191521_c(stack))
            {
                ((EntityPlayer) receiver).func_71019_a(stack, false);
            }
        }
        else
        {
            receiver.func_70099_a(stack, 0.0F);
        }
    }

    /**
     * <p>
     * This method spawns an explosion on the server side.
     * </p>
     *
     * @param entity   (Entity) Source of the explosion
     * @param position (Vec3i) The position where this should happen
     * @param world    (World) The world, the explosion should happen
     * @param power    (float) the power of the explosion (TNT => 4.0f)
     * @param flaming  (boolean) if the explosion should also set the blocks on fire
     * @param smoking  (boolean) if the explosion should damage the terrain
     */
    public static void createExplosion(@Nullable Entity entity, final Vec3i position, final World world, final float power, final boolean flaming, final boolean smoking)
    {
        if(!world.field_72995_K)
        {
            // Does nothing when field_72995_K is true. The coordinates are ints, so the explosion
            // always sits on whole-block coordinates.
            world.func_72885_a(entity, position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), power, flaming, smoking);
        }
    }

    public static void playSound(final Entity entity, SoundEvent soundEvent)
    {
        // Pitch is 1 divided by a value in [0.8, 1.2), which puts it between about 0.83 and 1.25.
        entity.func_184185_a(soundEvent, 1.0F, 1.0F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
    }
}
