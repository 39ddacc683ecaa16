/*
 * Keeps a defender near its boss owner: it starts when the owner is at least minDist away and
 * continues until it is within maxDist or the path ends. While it runs, it re-paths every 10 ticks
 * and, when pathing fails far from the owner, teleports to a free cell on the ring around the
 * owner. The start step zeroes the water path cost and the reset step restores the saved value, so
 * both must run as a pair.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAIFollowBoss extends EntityAIBase {
    private final EntityLiving tameable;
    private final IBossDefender defender;
    private EntityLivingBase owner;
    World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    private float oldWaterCost;

    public EntityAIFollowBoss(EntityLiving tameableIn, IBossDefender defenderIn, double followSpeedIn, float minDistIn, float maxDistIn) {
        this.defender = defenderIn;
        this.tameable = tameableIn;
        this.world = tameableIn.field_70170_p;
        this.followSpeed = followSpeedIn;
        this.petPathfinder = tameableIn.func_70661_as();
        this.minDist = minDistIn;
        this.maxDist = maxDistIn;
        this.func_75248_a(3);
        // Only ground and flying navigators are accepted; any other type makes the constructor
        // throw after the fields are set.
        if (!(tameableIn.func_70661_as() instanceof PathNavigateGround) && !(tameableIn.func_70661_as() instanceof PathNavigateFlying)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    /**
     * Distances are squared on both sides, e.g. minDist 5 compares against 25. A player owner for
     * whom func_175149_v returns true is never followed.
     */
    public boolean func_75250_a() {
        EntityLivingBase entity = defender.getOwner();
        if (entity == null) {
            return false;
        } else if (entity instanceof EntityPlayer && ((EntityPlayer)entity).func_175149_v()) {
            return false;
        } else if (this.tameable.func_70068_e(entity) < (double)(this.minDist * this.minDist)) {
            return false;
        } else {
            this.owner = entity;
            return true;
        }
    }

    public boolean func_75253_b() {
        // owner is set only by the start check, so this relies on that check having succeeded
        // first. Example: maxDist 2 stops once the squared distance is 4 or less.
        return !this.petPathfinder.func_75500_f() && this.tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist);
    }

    @Override
    public void func_75249_e() {
        // Zero makes the first tick recompute the path at once. The previous water cost is saved
        // so func_75251_c can put it back.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
        this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c() {
        this.owner = null;
        this.petPathfinder.func_75499_g();
        this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            if (!this.petPathfinder.func_75497_a(this.owner, this.followSpeed)) {
                // Teleporting is a fallback used only when the path call fails, both flag calls
                // return false, and the squared distance is at least 144, i.e. 12 blocks.
                if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH() && !(this.tameable.func_70068_e(this.owner) < 144.0D)) {
                    // i and j are the corner of a 5x5 square of columns centred on the owner's
                    // floored position; k is the floored bottom of the owner's bounding box.
                    int i = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
                    int j = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
                    int k = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);

                    for(int l = 0; l <= 4; ++l) {
                        for(int i1 = 0; i1 <= 4; ++i1) {
                            // This skips the inner 3x3 cells (l and i1 both in 1..3), so only the
                            // 16 border cells are tried, l-major. The first cell accepted wins,
                            // e.g. i=10, l=0 places the entity at x 10.5, the column centre.
                            if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && this.isTeleportFriendlyBlock(i, j, k, l, i1)) {
                                this.tameable.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
                                this.petPathfinder.func_75499_g();
                                return;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The parameter order is x, z, y. The block under the cell must have a SOLID DOWN face shape
     * and pass func_189884_a for this entity, and both cells above it must pass func_175623_d.
     */
    protected boolean isTeleportFriendlyBlock(int x, int z, int y, int dx, int dz) {
        BlockPos blockpos = new BlockPos(x + dx, y - 1, z + dz);
        IBlockState iblockstate = this.world.func_180495_p(blockpos);
        return iblockstate.func_193401_d(this.world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID && iblockstate.func_189884_a(this.tameable) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
    }
}
