package valneza.shadowlands.util;

import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

/**
 * This class implements the methods, which are responsible for teleporting an entity.
 * This class also provides some kind of support of ITeleportAI
 */
public class ShadowTeleporting
{
    /**
     * The class holds no fields, so this one shared instance serves every caller.
     */
    public static final ShadowTeleporting ALWAYS_TP = new ShadowTeleporting();

    /**
     * This method is called every time an entity got teleported successfully
     * and therefore responsible to apply each side effect, needed after the teleporting
     */
    private void onEntityTeleported(final EntityLivingBase entityToTeleport)
    {
        // Applies only on the server, only to entities that are not EntityShadowBase, and with a
        // 1-in-10 chance. The effect lasts 80 ticks at amplifier 0.
        if(!(entityToTeleport instanceof EntityShadowBase) && entityToTeleport.field_70170_p.field_73012_v.nextInt(10) == 0 && !entityToTeleport.field_70170_p.field_72995_K)
        {
            entityToTeleport.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 80, 0));
        }
    }

    /**
     * This method is responsible to swap the position of 2 entities
     *
     * @param entity1 (EntityLivingBase) the entity which get teleported to the entity 2
     * @param entity2 (EntityLivingBase) the entity which get teleported to the entity 1
     * @return (boolean) success of the all teleporting process
     */
    public boolean swapEntities(final EntityLivingBase entity1, final EntityLivingBase entity2)
    {
        // Both positions are read before either move, so each entity gets the other's original
        // spot. entity2 moves only if the first call returns true, and the first move is not
        // undone if the second call fails.
        final BlockPos pos1 = entity1.func_180425_c();
        final BlockPos pos2 = entity2.func_180425_c();
        if(teleportTo(entity1, pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p()))
        {
            return teleportTo(entity2, pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p());
        }
        else
        {
            return false;
        }
    }

    /**
     * This will transport the entity to a random location as long the teleport does not get canceled by something
     *
     * @param entityToTeleport (EntityLivingBase) the entity it should teleport
     * @return (boolean) false if the teleport failed
     */
    public boolean teleportRandomly(final EntityLivingBase entityToTeleport)
    {
        // x and z are offset within [-32, 32), and y by a whole number from -32 to 31.
        // findTeleportPosition then adjusts the result.
        double x = entityToTeleport.field_70165_t + (entityToTeleport.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 64.0D;
        double y = entityToTeleport.field_70163_u + (entityToTeleport.field_70170_p.field_73012_v.nextInt(64) - 32);
        double z = entityToTeleport.field_70161_v + (entityToTeleport.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 64.0D;
        return this.teleportTo(entityToTeleport, x, y, z);
    }

    /**
     * This will teleport an entity to an other entity
     *
     * @param entityToTeleport (EntityLivingBase) the entity it should teleport
     * @param target           (Entity) the target it should teleport the entity to it
     * @param exactPosition    (boolean) if the position is exactly and no random additional additions are aviable
     * @return (boolean) false if the teleport failed
     */
    public boolean teleportToEntity(final EntityLivingBase entityToTeleport, final Entity target, final boolean exactPosition)
    {
        double x, y, z;

        if(exactPosition)
        {
            x = target.field_70165_t;
            y = target.field_70163_u;
            z = target.field_70161_v;
        }
        else
        {
            // This is the unit vector from the target toward the entity's vertical middle.
            // Subtracting 16 times it moves the destination up to 16 blocks toward the target,
            // with up to 4 blocks of random spread on x and z.
            Vec3d vec3d = new Vec3d(entityToTeleport.field_70165_t -
                    target.field_70165_t, entityToTeleport.func_174813_aQ().field_72338_b + (entityToTeleport.field_70131_O / 2.0F) - target.field_70163_u + target.func_70047_e(), entityToTeleport.field_70161_v - target.field_70161_v);
            vec3d = vec3d.func_72432_b();
            x = entityToTeleport.field_70165_t + (entityToTeleport.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * 16.0D;
            z = entityToTeleport.field_70161_v + (entityToTeleport.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * 16.0D;
            IBlockState blockState = entityToTeleport.field_70170_p.func_180495_p(new BlockPos(x, target.field_70163_u, z));

            // If the material at the chosen x/z, at the target's height, passes this check, the
            // target's y is used. Otherwise y gets a random -8 to 7 plus 16 times the vertical
            // component of the vector.
            if(blockState.func_185904_a().func_76230_c())
            {
                y = target.field_70163_u;
            }
            else
            {
                y = entityToTeleport.field_70163_u + (entityToTeleport.field_70170_p.field_73012_v.nextInt(16) - 8) - vec3d.field_72448_b * 16.0D;
            }
        }
        return teleportTo(entityToTeleport, x, y, z);
    }

    /**
     * Wrapper
     *
     * @param entityToTeleport (EntityLivingBase) the entity it should teleport
     * @param pos              (Vec3i) the target it should teleport the entity to it
     * @return (boolean) false if the teleport failed
     */
    @SuppressWarnings("unused")
    public boolean teleportTo(final EntityLivingBase entityToTeleport, final Vec3i pos)
    {
        return teleportTo(entityToTeleport, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
    
    /**
     * This method gets the position, the entity should really get tp'd
     * @param posStart the position where should get started searching
     * @param entityToTeleport the entity to teleport
     */
    private BlockPos findTeleportPosition(BlockPos posStart, EntityLivingBase entityToTeleport)
    {     
        // The box tested is the entity's current box moved to posCurrent. The loop also stops at
        // the world height limit.
        final World world = entityToTeleport.field_70170_p;
        BlockPos posCurrent = new BlockPos(posStart);
        //move upwards until the bounding box fits and the two blocks above are free
        while (posCurrent.func_177956_o() < world.func_72940_L() && //break if the height is too high
               ((world.func_184143_b(entityToTeleport.func_174813_aQ().func_72317_d(posCurrent.func_177958_n() - entityToTeleport.field_70165_t, posCurrent.func_177956_o() - entityToTeleport.field_70163_u, posCurrent.func_177952_p() - entityToTeleport.field_70161_v)) || //collides with something
               !world.func_175623_d(posCurrent.func_177981_b(1)) || //block above is not air
               !world.func_175623_d(posCurrent.func_177981_b(2))))) //block 2 above is not air
        {
            posCurrent = posCurrent.func_177984_a();
        }

        // Returns one block above where the loop stopped. At the height limit this lands above it,
        // and the height check in teleportTo can reject it.
        return posCurrent.func_177984_a();
    }

    /**
     * This method does really transport the entity to the location specified in the params
     *
     * @param entityToTeleport (EntityLivingBase) the entity to teleport
     * @param x                (double) x-position
     * @param y                (double) y-position
     * @param z                (double) z-position
     * @return (boolean) false if the teleport failed
     */
    private boolean teleportTo(final EntityLivingBase entityToTeleport, final double x, final double y, final double z)
    {
        if(!this.canBeTeleported(entityToTeleport))
        {
            return false;
        }
        final BlockPos posNew = findTeleportPosition(new BlockPos(x, y, z), entityToTeleport);
        // Listeners receive the adjusted position and may change the target, which the move below
        // reads back.
        EnderTeleportEvent event = new EnderTeleportEvent(entityToTeleport, posNew.func_177958_n(), posNew.func_177956_o(), posNew.func_177952_p(), 0.0F);

        // A cancelled event returns false, and the entity is not moved.
        if(MinecraftForge.EVENT_BUS.post(event))
        {
            return false;
        }

        // This check uses posNew, not the target a listener may have set on the event.
        if(posNew.func_177956_o() >= entityToTeleport.field_70170_p.field_73011_w.getActualHeight())
        {
            return false;
        }

        //reset motion
        entityToTeleport.field_70179_y = 0D;
        // All three are cleared before the move and stay cleared even if the move fails.
        entityToTeleport.field_70181_x = 0D;
        entityToTeleport.field_70159_w = 0D;

        boolean teleported = entityToTeleport.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());
        if(teleported)
        { //Run on teleported
            // The sound plays twice: once at field_70169_q, field_70167_r, field_70166_s for
            // everyone, and once from the entity itself.
            entityToTeleport.field_70170_p.func_184148_a(null, entityToTeleport.field_70169_q, entityToTeleport.field_70167_r, entityToTeleport.field_70166_s, ModSounds.DCP_STEP, entityToTeleport.func_184176_by(), 1.0F, 1.0F);
            entityToTeleport.func_184185_a(ModSounds.DCP_STEP, 1.0F, 1.0F);
            onEntityTeleported(entityToTeleport);
        }
        return teleported;
    }

    /**
     * This checks if the entity itself is allowed or able to transport itself
     *
     * @param entityLivingBase (EntityLivingBase)
     * @return (boolean) if the entity is allowed to transport itself
     */
    private boolean canBeTeleported(final EntityLivingBase entityLivingBase)
    {
        // An entity under POTION_ANTI_FLY is always refused. A player is told why, on the server
        // only.
        if(entityLivingBase.func_70644_a(ModPotions.POTION_ANTI_FLY))
        {
            if(entityLivingBase instanceof EntityPlayer && !entityLivingBase.field_70170_p.field_72995_K)
            {
                entityLivingBase.func_145747_a(new TextComponentTranslation("message.teleport_weight.0"));
            }
            return false;
        }

        // Otherwise the entity is allowed if func_184222_aU returns true or if it implements
        // ITeleportAI.
        return entityLivingBase.func_184222_aU() || entityLivingBase instanceof ITeleportAI;
    }


}
