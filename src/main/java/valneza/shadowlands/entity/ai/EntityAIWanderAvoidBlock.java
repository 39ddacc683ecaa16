/*
 * Wander behaviour that keeps a creature away from one configured block. If the block under the
 * entity matches the avoided block's state, it picks a target within 15 horizontal and 7 vertical
 * blocks, falling back to an ordinary wander target when none is found. Otherwise it usually picks
 * a target within 10 and 7, and only with the small probability wanders normally. The search
 * samples ten random offsets, nudges them toward home, rejects any that fail the home or navigator
 * checks or land on the avoided block, and keeps the highest-weight one.
 */
package valneza.shadowlands.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

@Deprecated
public class EntityAIWanderAvoidBlock extends EntityAIWander
{

    /**
     * Default 0.001: with r uniform in [0,1), roughly one call in a thousand off the block uses
     * the superclass target.
     */
    protected final float probability;
    protected final Block blockToAvoid;

    public EntityAIWanderAvoidBlock(EntityCreature entityCreature, double speed, Block blockAvoid)
    {
        this(entityCreature, speed, 0.001F, blockAvoid);
    }

    public EntityAIWanderAvoidBlock(EntityCreature entityCreature, double speed, float chance, Block blockAvoid)
    {
        super(entityCreature, speed);
        this.probability = chance;
        this.blockToAvoid = blockAvoid;
    }

    private boolean isOnBlock()
    {
        // Compares block states by identity against one state of the avoided block, so other
        // states of the same block do not count as standing on it.
        return field_75457_a.field_70170_p.func_180495_p(field_75457_a.func_180425_c().func_177977_b()) == this.blockToAvoid.func_176223_P();
    }

    @Nullable
    @Override
    protected Vec3d func_190864_f()
    {
        Vec3d v;
        if (isOnBlock())
        { // if on the block we avoid, go off
            // Null means all ten samples were rejected, so the ordinary wander target is used.
            v = generateRandomPos(field_75457_a, 15, 7);
            return v == null ? super.func_190864_f() : v;
        }
        float r = field_75457_a.func_70681_au().nextFloat();
        if (r >= this.probability)
        { // by a good chance, stay away
            // No fallback here; a null from the search reaches the caller.
            return generateRandomPos(this.field_75457_a, 10, 7);
        }
        return super.func_190864_f();
    }

    @Nullable
    private Vec3d generateRandomPos(EntityCreature creature, int horizontalRange, int verticalRange)
    {
        PathNavigate pathnavigate = creature.func_70661_as();
        Random random = creature.func_70681_au();
        boolean withinHome;

        if (creature.func_110175_bO()) //entity has a home
        {
            //is the entity near its home?
            double distanceSq = creature.func_180486_cf().func_177954_c(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u), MathHelper.func_76128_c(creature.field_70161_v)) + 4.0D;
            // E.g. home radius 10 and range 15 give a limit of 25 * 25 = 625 on the padded squared
            // distance.
            double maxDistance = creature.func_110174_bM() + (float) horizontalRange;
            withinHome = distanceSq < maxDistance * maxDistance;
        }
        else
        {
            withinHome = false;
        }

        boolean found = false;
        float bestWeight = -99999.0F;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;

        for (int attempt = 0; attempt < 10; ++attempt)
        {
            int offsetX = random.nextInt(2 * horizontalRange + 1) - horizontalRange;
            int offsetY = random.nextInt(2 * verticalRange + 1) - verticalRange;
            int offsetZ = random.nextInt(2 * horizontalRange + 1) - horizontalRange;

            // A range above 1 keeps the nextInt bound positive; range 2 gives nextInt(1), which is
            // always 0.
            if (creature.func_110175_bO() && horizontalRange > 1)
            {
                BlockPos homePos = creature.func_180486_cf();

                if (creature.field_70165_t > homePos.func_177958_n())
                {
                    offsetX -= random.nextInt(horizontalRange / 2);
                }
                else
                {
                    offsetX += random.nextInt(horizontalRange / 2);
                }

                if (creature.field_70161_v > homePos.func_177952_p())
                {
                    offsetZ -= random.nextInt(horizontalRange / 2);
                }
                else
                {
                    offsetZ += random.nextInt(horizontalRange / 2);
                }
            }

            BlockPos candidate = new BlockPos(offsetX + creature.field_70165_t, offsetY + creature.field_70163_u, offsetZ + creature.field_70161_v);

            // Here isWaterDestination tests for blockToAvoid, so candidates on the avoided block
            // are dropped before weighing.
            if ((!withinHome || creature.func_180485_d(candidate)) && pathnavigate.func_188555_b(candidate) && !isWaterDestination(candidate, creature))
            {
                float weight = creature.func_180484_a(candidate);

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

        if (found)
        {
            return new Vec3d(bestX + creature.field_70165_t, bestY + creature.field_70163_u, bestZ + creature.field_70161_v);
        }
        else
        {
            return null;
        }
    }

    /**
     * Climbs while the block is the avoided block, returning the first other position or the one
     * at the height bound; a start that is not the avoided block comes back as is.
     */
    private BlockPos moveAboveSolid(BlockPos pos, EntityCreature creature)
    {
        if (!isWaterDestination(pos, creature))
        {
            return pos;
        }
        else
        {
            BlockPos blockpos;

            for (blockpos = pos.func_177984_a(); blockpos.func_177956_o() < creature.field_70170_p.func_72800_K() && isWaterDestination(blockpos, creature); blockpos = blockpos.func_177984_a())
            {
                ;
            }

            return blockpos;
        }
    }

    private boolean isWaterDestination(BlockPos pos, EntityCreature creature)
    {
        // Compares the Block itself, so every state of the avoided block matches, unlike the state
        // comparison in isOnBlock.
        return creature.field_70170_p.func_180495_p(pos).func_177230_c() == this.blockToAvoid;
    }
}
