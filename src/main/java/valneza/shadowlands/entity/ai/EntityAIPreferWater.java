/*
 * Steers a wandering creature toward water. When the entity is not in water, it looks for a water
 * block within 15 horizontal and 7 vertical blocks, and uses an ordinary wander target if none is
 * found. When already in water, it usually picks another water position within 10 and 7, and only
 * with the small probability does it wander normally. Targets come from generateRandomPos, which
 * samples ten random offsets around the entity, may pull them toward home, filters them, and keeps
 * the highest-weight one.
 */
package valneza.shadowlands.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class EntityAIPreferWater extends EntityAIWander
{

    /**
     * Chance of using the superclass target while in water; r is uniform in [0,1) and the code
     * stays in water when r >= probability, so the default 0.001 leaves water on about one call in
     * a thousand.
     */
    protected final float probability;

    public EntityAIPreferWater(EntityCreature entityCreature, double speed)
    {
        this(entityCreature, speed, 0.001F);
    }

    public EntityAIPreferWater(EntityCreature entityCreature, double speed, float chance)
    {
        super(entityCreature, speed);
        probability = chance;
    }

    @Nullable
    @Override
    protected Vec3d func_190864_f()
    {
        Vec3d v;
        if (!field_75457_a.func_70090_H())
        { // if not inside water, go to water
            v = getWaterPos(field_75457_a, 15, 7);
            // Null means none of the ten samples ended on water, so the ordinary wander target is
            // used instead.
            return v == null ? super.func_190864_f() : v;
        }
        float r = field_75457_a.func_70681_au().nextFloat();
        if (r >= this.probability)
        { // by a good chance, stay in water
            // Unlike the branch above there is no fallback here, so a null from the search reaches
            // the caller unchanged.
            return getWaterPos(this.field_75457_a, 10, 7);
        }
        return super.func_190864_f();
    }

    @Nullable
    public static Vec3d getWaterPos(EntityCreature entityCreature, int horizontalRange, int verticalRange)
    {
        // No direction vector and anyBlock false, so the direction filter passes every offset and
        // every candidate must pass the water test.
        return generateRandomPos(entityCreature, horizontalRange, verticalRange, (Vec3d) null, false);
    }

    @Nullable
    private static Vec3d generateRandomPos(EntityCreature entityCreature, int horizontalRange, int verticalRange, @Nullable Vec3d target, boolean anyBlock)
    {
        PathNavigate pathnavigate = entityCreature.func_70661_as();
        Random random = entityCreature.func_70681_au();
        boolean withinHome;

        if (entityCreature.func_110175_bO()) //entity has a home
        {
            //is the entity near its home?
            double distanceSq = entityCreature.func_180486_cf().func_177954_c(MathHelper.func_76128_c(entityCreature.field_70165_t), MathHelper.func_76128_c(entityCreature.field_70163_u), MathHelper.func_76128_c(entityCreature.field_70161_v)) + 4.0D;
            double maxDistance = entityCreature.func_110174_bM() + (float) horizontalRange;
            withinHome = distanceSq < maxDistance * maxDistance;
        }
        else
        {
            withinHome = false;
        }

        boolean found = false;
        // Starts far below ordinary weights so the first candidate that passes is normally taken.
        float bestWeight = -99999.0F;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;

        for (int attempt = 0; attempt < 10; ++attempt)
        {
            // Uniform offset in [-range, range]; with range 15, nextInt(31) yields 0..30, minus 15
            // gives -15..15.
            int offsetX = random.nextInt(2 * horizontalRange + 1) - horizontalRange;
            int offsetY = random.nextInt(2 * verticalRange + 1) - verticalRange;
            int offsetZ = random.nextInt(2 * horizontalRange + 1) - horizontalRange;

            // With a vector given, only offsets whose horizontal dot product with it is zero or
            // more are kept, i.e. points on the vector's side.
            if (target == null || (double) offsetX * target.field_72450_a + (double) offsetZ * target.field_72449_c >= 0.0D)
            {
                // The range must exceed 1 because nextInt(horizontalRange / 2) needs a positive
                // bound; range 1 would give a bound of 0 and nextInt would throw.
                if (entityCreature.func_110175_bO() && horizontalRange > 1)
                {
                    BlockPos homePos = entityCreature.func_180486_cf();

                    // Pulls the offset back toward home's X by 0 to horizontalRange/2 - 1 blocks;
                    // e.g. range 15 gives nextInt(7), 0..6.
                    if (entityCreature.field_70165_t > homePos.func_177958_n())
                    {
                        offsetX -= random.nextInt(horizontalRange / 2);
                    }
                    else
                    {
                        offsetX += random.nextInt(horizontalRange / 2);
                    }

                    if (entityCreature.field_70161_v > homePos.func_177952_p())
                    {
                        offsetZ -= random.nextInt(horizontalRange / 2);
                    }
                    else
                    {
                        offsetZ += random.nextInt(horizontalRange / 2);
                    }
                }

                BlockPos candidate = new BlockPos(offsetX + entityCreature.field_70165_t, offsetY + entityCreature.field_70163_u, offsetZ + entityCreature.field_70161_v);

                // The home-range check applies only when the entity is already near home; the
                // navigator must accept the candidate in every case.
                if ((!withinHome || entityCreature.func_180485_d(candidate)) && pathnavigate.func_188555_b(candidate))
                {
                    if (!anyBlock)
                    {
                        // Raising the candidate out of solid blocks first lets a sample buried in
                        // the ground still resolve to the water above it.
                        candidate = moveAboveSolid(candidate, entityCreature);
                        if (!isWaterDestination(candidate, entityCreature))
                        {
                            continue;
                        }
                    }
                    float weight = entityCreature.func_180484_a(candidate);

                    if (weight > bestWeight)
                    {
                        bestWeight = weight;
                        bestX = offsetX;
                        bestY = offsetY;
                        bestZ = offsetZ;
                        found = true;
                    }
                }
            }
        }

        if (found)
        {
            return new Vec3d(bestX + entityCreature.field_70165_t, bestY + entityCreature.field_70163_u, bestZ + entityCreature.field_70161_v);
        }
        else
        {
            return null;
        }
    }

    // moves the position upwards until it is no longer inside a solid block
    private static BlockPos moveAboveSolid(BlockPos pos, EntityCreature entityCreature)
    {
        // A start position whose material is not solid is returned unchanged.
        if (!entityCreature.field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a())
        {
            return pos;
        }
        else
        {
            BlockPos blockpos;

            // Climbs one block at a time until a non-solid block or the world height bound is
            // reached, so at the bound the result may still be solid.
            for (blockpos = pos.func_177984_a(); blockpos.func_177956_o() < entityCreature.field_70170_p.func_72800_K() && entityCreature.field_70170_p.func_180495_p(blockpos).func_185904_a().func_76220_a(); blockpos = blockpos.func_177984_a())
            {
                ;
            }

            return blockpos;
        }
    }

    private static boolean isWaterDestination(BlockPos pos, EntityCreature entityCreature)
    {
        // Compares the block's material by identity, so only blocks of exactly this material count
        // as a destination.
        return entityCreature.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
    }
}
