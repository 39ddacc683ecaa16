/*
 * Goal that lets a mob fight both in melee and at range. func_75250_a picks MELEE or RANGED from
 * the squared reach and whether a path exists, and the start, continue, reset and tick methods
 * branch on that mode. Melee chases through the navigator with a repath delay and hits on a
 * 20-tick cooldown. Ranged counts sight time and fires through the IRangedAttackMob host on a
 * distance-scaled timer. attackMode can change whenever func_75250_a runs again, including from
 * func_75253_b.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;

public class EntityAIDualAttack extends EntityAIBase {


    enum EnumAttackMode {
        MELEE, RANGED
    }

    private final EntityLiving attacker;
    /**
     * Same object as attacker, kept under the ranged interface so shots can be fired through it.
     */
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase attackTarget;
    /**
     * Ticks left until the next shot; -1 means no timer is set, so the first ranged tick computes
     * one.
     */
    private int rangedAttackTime;
    private final double speedTowardsTarget;
    /**
     * Counts consecutive ticks with the target in sight during ranged mode and drops to 0 when
     * sight is lost.
     */
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;
    private final float reachMultiplier;
    Path path;
    private int delayCounter;
    private EnumAttackMode attackMode;
    private final boolean canPenalize = false;
    private final boolean longMemory = false;
    private double targetX;
    private double targetY;
    private double targetZ;
    private int failedPathFindingPenalty = 0;
    protected int attackTick;

    /**
     * Passes maxAttackTime as both interval bounds, so the shot delay is the same at every
     * distance.
     */
    public EntityAIDualAttack(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
    {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn, 1.0f);
    }

    public EntityAIDualAttack(IRangedAttackMob attacker, double movespeed, int intervalMin, int maxAttackTime, float maxAttackDistanceIn, float reachMultiplier)
    {
        this.rangedAttackTime = -1;
        this.attackMode = null;

        if (!(attacker instanceof EntityLiving))
        {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        else
        {
            this.rangedAttackEntityHost = attacker;
            this.attacker = (EntityLiving)attacker;
            this.speedTowardsTarget = movespeed;
            this.attackIntervalMin = intervalMin;
            this.maxRangedAttackTime = maxAttackTime;
            this.attackRadius = maxAttackDistanceIn;
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            this.func_75248_a(3);
            this.reachMultiplier = reachMultiplier;
        }

    }

    private boolean isInMeleeReach(EntityLivingBase entityLivingBase)
    {
        return entityLivingBase.func_70068_e(attacker) <= getAttackReachSqr(entityLivingBase);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.attacker.func_70638_az();

        if (target == null)
        {
            return false;
        }
        else if (!target.func_70089_S())
        {
            return false;
        }
        else if(!isInMeleeReach(target))
        {
            this.attackTarget = target;
            this.attackMode = EnumAttackMode.RANGED;
            return true;
        }
        else
        {

            // Within reach, a path to the target selects MELEE, and the path is kept for
            // func_75249_e to hand to the navigator.
            this.path = this.attacker.func_70661_as().func_75494_a(target);

            if (path != null)
            {
                this.attackMode = EnumAttackMode.MELEE;
                return true;
            }
            else
            {
                // Without a path, reach is checked again against the target's feet (bounding-box
                // minimum y); within it the mode is still MELEE, with a null path.
                boolean inReach = this.getAttackReachSqr(target) >= this.attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
                if(inReach)
                {
                    this.attackMode = EnumAttackMode.MELEE;
                    return true;
                }
                else
                {
                    this.attackTarget = target;
                    this.attackMode = EnumAttackMode.RANGED;
                    return true;
                }

            }
        }
    }

    protected double getAttackReachSqr(EntityLivingBase attackTarget)
    {
       // Squared reach is (2w)² plus the target's width, times reachMultiplier, with w the
       // attacker's field_70130_N. For example, both 0.6 wide with multiplier 1 give 1.44 + 0.6 =
       // 2.04, about 1.43 blocks.
       return (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + attackTarget.field_70130_N)* reachMultiplier;
    }

    public boolean func_75253_b()
    {
        if(attackMode == EnumAttackMode.MELEE)
        {
            EntityLivingBase target = this.attacker.func_70638_az();

            if (target == null)
            {
                return false;
            }
            else if (!target.func_70089_S())
            {
                return false;
            }
            else if (!this.longMemory)
            {
                // Because longMemory is false, melee continues only while the navigator's
                // func_75500_f is false.
                return !this.attacker.func_70661_as().func_75500_f();
            }
            else
            {
                return true;
            }
        }
        // Ranged mode reruns func_75250_a, which can switch attackMode or replace attackTarget
        // mid-run; even if it fails, the goal continues while the navigator's func_75500_f is
        // false.
        return func_75250_a() || !this.attacker.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        // Only melee needs setup, handing over the stored path and clearing the repath delay;
        // ranged relies on its timer being -1.
        if(attackMode == EnumAttackMode.MELEE)
        {
            this.attacker.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
            this.delayCounter = 0;
        }
    }

    public void func_75251_c()
    {
        if(attackMode == EnumAttackMode.MELEE)
        {
            EntityLivingBase target = this.attacker.func_70638_az();

            if (target instanceof EntityPlayer && (((EntityPlayer)target).func_175149_v() || ((EntityPlayer)target).func_184812_l_()))
            {
                this.attacker.func_70624_b((EntityLivingBase)null);
            }

            this.attacker.func_70661_as().func_75499_g();
        }
        else
        {
            // Returning the timer to -1 makes the next ranged run compute a fresh delay before
            // shooting.
            this.attackTarget = null;
            this.seeTime = 0;
            this.rangedAttackTime = -1;
        }
    }

    public void func_75246_d()
    {
        if(attackMode == EnumAttackMode.MELEE)
        {
            EntityLivingBase target = this.attacker.func_70638_az();

            if (target == null)
            {
                return;
            }
            this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            double distSq = this.attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
            --this.delayCounter;

            // Repaths only when all three hold: the target is seen (longMemory is false), the
            // delay has run out, and one of these is true: no spot is stored, the target has moved
            // at least 1 block from it (squared distance ≥ 1), or a 5% roll passes.
            if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(target)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.attacker.func_70681_au().nextFloat() < 0.05F))
            {
                this.targetX = target.field_70165_t;
                this.targetY = target.func_174813_aQ().field_72338_b;
                this.targetZ = target.field_70161_v;
                this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);

                if (this.canPenalize)
                {
                    this.delayCounter += failedPathFindingPenalty;
                    if (this.attacker.func_70661_as().func_75500_f())
                    {
                        net.minecraft.pathfinding.Path path = this.attacker.func_70661_as().func_75494_a(target);
                        if (path != null && path.func_75870_c() != null)
                        {
                            net.minecraft.pathfinding.PathPoint end = path.func_75870_c();
                            double endDiff = target.func_70092_e((double)end.field_75839_a, (double)end.field_75837_b, (double)end.field_75838_c);
                            if (endDiff < 1)
                            {
                                failedPathFindingPenalty = 0;
                            }
                            else
                            {
                                failedPathFindingPenalty += 10;
                            }
                        }
                        else
                        {
                            failedPathFindingPenalty += 10;
                        }
                    }
                }

                // The base delay is 4 to 10 ticks. Being beyond 32 blocks (1024 = 32²) adds 10,
                // beyond 16 adds 5, and func_75497_a returning false adds 15, so a target 20
                // blocks away that cannot be reached waits 24 to 30 ticks.
                if (distSq > 1024.0D)
                {
                    this.delayCounter += 10;
                }
                else if (distSq > 256.0D)
                {
                    this.delayCounter += 5;
                }

                if (!this.attacker.func_70661_as().func_75497_a(target, this.speedTowardsTarget))
                {
                    this.delayCounter += 15;
                }
            }

            // The cooldown counts down before the attack check, so a 20-tick cooldown allows one
            // hit every 20 ticks.
            this.attackTick = Math.max(this.attackTick - 1, 0);
            this.checkAndPerformAttack(target, distSq);
        }
        else
        {
            double dist = this.attacker.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
            boolean flag = this.attacker.func_70635_at().func_75522_a(this.attackTarget);

            if (flag)
            {
                ++this.seeTime;
            }
            else
            {
                this.seeTime = 0;
            }

            // Keeps approaching while beyond maxAttackDistance or seen for fewer than 20 ticks;
            // otherwise stops so the mob stands and shoots.
            if (dist > (double)this.maxAttackDistance || this.seeTime < 20)
            {
                this.attacker.func_70661_as().func_75497_a(this.attackTarget, this.speedTowardsTarget);
            }
            else
            {
                this.attacker.func_70661_as().func_75499_g();
            }

            this.attacker.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);

            // At exactly 0 a shot is due. If the target is hidden the method returns, and the
            // timer drops below 0 on the next tick, so the else branch sets a new delay.
            if (--this.rangedAttackTime == 0)
            {
                if (!flag)
                {
                    return;
                }

                // f is distance over attackRadius. The shot factor is clamped to 0.1–1, but the
                // next delay uses f unclamped. With radius 15, min 20 and max 60, 7.5 blocks gives
                // f 0.5 and 0.5·40+20 = 40 ticks, while 30 blocks gives 100.
                float f = MathHelper.func_76133_a(dist) / this.attackRadius;
                float distanceFactor = MathHelper.func_76131_a(f, 0.1F, 1.0F);
                this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
                this.rangedAttackTime = MathHelper.func_76141_d(f * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            }
            else if (this.rangedAttackTime < 0)
            {
                float f2 = MathHelper.func_76133_a(dist) / this.attackRadius;
                this.rangedAttackTime = MathHelper.func_76141_d(f2 * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            }
        }
    }

    protected void checkAndPerformAttack(net.minecraft.entity.EntityLivingBase target, double distSq)
    {

        double d0 = this.getAttackReachSqr(target);

        if (distSq <= d0 && this.attackTick <= 0)
        {
            this.attackTick = 20;
            this.attacker.func_184609_a(EnumHand.MAIN_HAND);
            this.attacker.func_70652_k(target);
        }
    }
}
