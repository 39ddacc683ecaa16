/*
 * Defines an ice mob that by default targets EntityIcePig and turns on every living entity once
 * func_184645_a is called with a player holding Items.field_151069_bo. That path runs through
 * setAggressive, which sets the gavePotion flag, doubles the field_111264_e attribute and adds a
 * priority-1 target task. func_70014_b and func_70037_a save and restore the flag and re-add the
 * task. func_70652_k rolls for status effects or a block placed at the victim after a successful
 * hit. Climbing is one bit in a synced byte that the server writes each tick in func_70071_h_ and
 * func_70617_f_ reads back.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateClimber;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityIceSpider extends EntityIceBase {

    /**
     * Byte whose bit 0x01 is the climbing flag, registered with a value of 0 in func_70088_a and
     * changed only through setBesideClimbableBlock.
     */
    private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(EntitySpider.class, DataSerializers.field_187191_a);
    /**
     * Set once, by setAggressive, and never cleared except by onEntitySpawn. It blocks any later
     * func_184645_a trade and is persisted under the key "gavePotionDP".
     */
    private boolean gavePotion;


    public EntityIceSpider(World worldIn) {
        super(worldIn);
        field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        field_70728_aV = 3;
        this.func_70105_a(1.5f, 0.9f);
        if (gavePotion) {
            this.setAggressive();
        }

    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIPreferWater(this, 1.1D, 0.00010000001F));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // Default prey at priority 5. setAggressive later adds a priority-1 task targeting any
        // EntityLivingBase, which outranks this one.
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityIcePig.class, false));

    }

    @Override
    protected void onEntitySpawn() {
        this.gavePotion = false;
    }

    public boolean func_70648_aU() {
        return true;
    }


    /**
     * Turns the spider hostile. The base field_111264_e of 2.75 set in func_110147_ax becomes 5.5,
     * regenerationtime becomes 200, and a broad priority-1 target task is added. Callers guard
     * against running it twice, because each call adds another copy of that task.
     */
    private void setAggressive() {
        if (!this.gavePotion) {
            this.gavePotion = true;

        }
        this.func_70691_i(MathHelper.func_76131_a(20f, 0f, this.func_110138_aP()));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.5D);
        regenerationtime = 200;
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The key must match the one read in func_70037_a, or the flag is lost on reload.
        compound.func_74757_a("gavePotionDP", this.gavePotion);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // The target task list is not part of the compound, so the broad task is re-added here.
        // This path restores only the flag and the task; health, attribute and regenerationtime
        // are left to whatever the superclass restores.
        this.gavePotion = compound.func_74767_n("gavePotionDP");
        if (this.gavePotion) {
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
        }

    }


    @Override
    protected float func_189749_co() {
        return 0.95f;
    }


    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        if (flag && entityIn instanceof EntityLivingBase) {
            // The roll falls in [0, 100). Below 40 (40%) the victim gets both effects, from 40 to
            // below 50 (10%) a block is placed, and the remaining 50% does nothing extra.
            float action = this.field_70146_Z.nextFloat() * 100;
            if (action < 40) {
                if (!field_70170_p.field_72995_K) {
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, (5 + field_70146_Z.nextInt(15)) * 20, field_70146_Z.nextInt(4)));
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, (5 + field_70146_Z.nextInt(15)) * 20, field_70146_Z.nextInt(3)));
                }
            } else if (action < 50) {
                // Overwrites whatever block occupies the victim's position with the default state
                // of Blocks.field_150321_G.
                field_70170_p.func_175656_a(entityIn.func_180425_c(), Blocks.field_150321_G.func_176223_P());
            }
        }
        return flag;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.295D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.75D);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ICE_SPIDER;
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        if (!super.func_184645_a(player, hand)) {
            // Refuses the trade when the spider already traded, has a current target, or
            // func_70090_H() is true. So each spider trades at most once.
            if (this.gavePotion || this.func_70638_az() != null || this.func_70090_H())
                return false;
            ItemStack itemstack = player.func_184586_b(hand);
            if (itemstack.func_77973_b() == Items.field_151069_bo) {
                // Item changes and the aggressive switch happen only where field_72995_K is false.
                // func_70604_c below runs on both sides.
                if (!field_70170_p.field_72995_K) {
                    this.setAggressive();
                    // Takes one item from the held stack, then hands back a potion. It is
                    // PT_CONF_SHORT with a 1 in 3 chance from nextInt(3) == 0, and
                    // PotionTypes.field_185230_b otherwise.
                    itemstack.func_190918_g(1);
                    ItemStack potion;
                    potion = new ItemStack(Items.field_151068_bn);
                    if (field_70146_Z.nextInt(3) == 0)
                        PotionUtils.func_185188_a(potion, ModPotions.PT_CONF_SHORT);
                    else
                        PotionUtils.func_185188_a(potion, PotionTypes.field_185230_b);
                    // EntityUtil.giveItemOrDrop decides whether the potion goes into the inventory
                    // or into the world.
                    EntityUtil.giveItemOrDrop(player, potion);
                }
                this.func_70604_c(player);
                if (!field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 400, 1));

                return true;
            }
        }
        return false;
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{SoundEvents.field_187817_fK, SoundEvents.field_187821_fM, SoundEvents.field_187819_fL};
    }

    // Cobwebs do not slow this entity down.
    public void func_70110_aj() {
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }

    @Override
    protected PathNavigate func_175447_b(World worldIn) {
        return new PathNavigateClimber(this, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(CLIMBING, Byte.valueOf((byte) 0));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K) {
            // Written only where field_72995_K is false. The DataParameter syncs the byte to
            // clients, so func_70617_f_ reads the same bit on both sides.
            this.setBesideClimbableBlock(this.field_70123_F);
        }
    }

    @Override
    public boolean func_70617_f_() {
        return this.isBesideClimbableBlock();
    }


    /**
     * Returns true if bit 0x01 of the climbing flag byte is set. The flag is updated using
     * setBesideClimbableBlock.
     */
    public boolean isBesideClimbableBlock() {
        return (this.field_70180_af.func_187225_a(CLIMBING).byteValue() & 1) != 0;
    }

    /**
     * Updates the climbing flag byte registered in func_70088_a(), setting bit 0x01 if climbing is true or clearing it
     * if false.
     */
    public void setBesideClimbableBlock(boolean climbing) {
        byte b0 = this.field_70180_af.func_187225_a(CLIMBING);

        if (climbing) {
            b0 = (byte) (b0 | 1);
        } else {
            // -2 is every bit except 0x01, so only the climbing bit is cleared. For example, 3 &
            // -2 = 2, leaving any other bits intact.
            b0 = (byte) (b0 & -2);
        }

        this.field_70180_af.func_187227_b(CLIMBING, Byte.valueOf(b0));
    }

    @Override
    public float func_70047_e() {
        return 0.65f;
    }
}
