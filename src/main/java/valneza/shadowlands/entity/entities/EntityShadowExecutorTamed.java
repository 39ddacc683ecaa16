/*
 * The tamed companion that the wild executor turns into, built on the chest-golem base. Its owner
 * directs it with PUSHING_ROD: holding the rod lets a riding player steer it, and the two
 * controller clicks fire projectiles or strike a target. Shots cost 60 energy and strikes cost 30,
 * taken from CapabilityLivingEnergy. Energy comes from energy food fed by hand or eaten
 * automatically from golemChest through consumeAndFill and consumeEnergyIfRunningOut, and the same
 * pool pays for a 4-point heal every 140 ticks. shootingCooldown is set at spawn and after each
 * shot, counted down each tick and stored in NBT.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.base.IControllableGolem;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.gui.GuiHandlerSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.LangFile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityShadowExecutorTamed extends EntityTCChestGOLEM implements IControllableGolem, IRecipeEntity {

    /**
     * Ticks before the next shot is allowed; 50 after each shot or spawn.
     */
    private int shootingCooldown;
    /**
     * The cost of a strike or a heal; a shot costs twice this, 60.
     */
    private final int energyConsumeBase = 30;

    public EntityShadowExecutorTamed(World worldIn) {
        super(worldIn);
        this.knockbackresist = -1.5F;
        this.knockbacky = 0.7F;
        this.field_70728_aV = 0;
        func_70105_a(1.9F, 5.0F);
    }

    private Item getControllerItem() {
        return ModItems.PUSHING_ROD;
    }

    @Override
    public void openGuiForPlayer(EntityPlayer player) {
        // Opens GUI_ORGANIC_GOLEM, passing func_145782_y() as the first coordinate argument and
        // zeros for the rest.
        player.openGui(ShadowLandsMod.getInstance(), GuiHandlerSHD.GUI_ORGANIC_GOLEM, field_70170_p, func_145782_y(), 0, 0);
    }

    @Override
    public double func_70042_X() {
        return super.func_70042_X() + 0.5D;
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ModSounds.DCP_ELECTRO, ModSounds.TITAN_HURT_SHORT1, ModSounds.SCEPTER_SHOT_BASE};
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIFollowOwner(this, 1.05D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Scales the distance down tenfold before the inherited handling, so a 20-block fall is
        // handled as 2.
        super.func_180430_e(distance * 0.1F, damageMultiplier);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
    }

    @Override
    public boolean func_82171_bF() {
        // Returns true only when the rider is a player holding PUSHING_ROD in either hand; any
        // other rider gives false.
        Entity entity = this.func_184179_bs();
        if (!(entity instanceof EntityPlayer)) return false;
        EntityPlayer entityplayer = (EntityPlayer) entity;
        return entityplayer.func_184614_ca().func_77973_b() == getControllerItem() || entityplayer.func_184592_cb().func_77973_b() == getControllerItem();
    }

    @Override
    public boolean canBeRidden(EntityPlayer player, EnumHand hand) {
        // Riding is decided by func_152114_e for this player.
        return this.func_152114_e(player);
    }

    @Override
    protected boolean isTameItem(ItemStack stack) {
        // The rod is the taming item; consumeTameItem returning false means it is kept.
        return stack.func_77973_b() == getControllerItem();
    }

    @Nullable
    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.SHADOW_EXECUTOR[2];
    }

    public EntityShadowExecutorTamed createChild(EntityAgeable ageable) {
        return new EntityShadowExecutorTamed(this.field_70170_p);
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return false;
    }

    @Override
    protected boolean canBeSetSitting(EntityPlayer player, EnumHand hand) {
        // The sitting toggle works only while the clicked hand holds the rod.
        return player.func_184586_b(hand).func_77973_b() == getControllerItem();
    }

    @Override
    protected void onSetSitting(EntityPlayer player, EnumHand hand) {

    }

    @Override
    protected void onGivenTameItem(ItemStack tameItem, EntityPlayer player, EnumHand hand) {

    }

    @Override
    protected boolean shouldBeTamed(EntityPlayer player, EnumHand hand) {
        return true;
    }

    @Override
    protected void afterTaming(EntityPlayer player, EnumHand hand) {

    }

    @Override
    protected boolean consumeTameItem() {
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Heals 4 when func_110143_aJ() is below func_110138_aP() and field_70173_aa is a multiple
        // of 140. A player rider who passes func_184812_l_ heals it for free; otherwise the heal
        // costs 30 energy and is skipped if consumeAndFill fails.
        if (func_110143_aJ() < func_110138_aP() && field_70173_aa % 140 == 0) {
            if (!(func_184179_bs() instanceof EntityPlayer) || !((EntityPlayer) func_184179_bs()).func_184812_l_()) {
                if (consumeAndFill(energyConsumeBase)) func_70691_i(4);
            } else func_70691_i(4);
        }
        // Counts down to 0 and stops there, so the right-click check only needs <= 0.
        if (shootingCooldown > 0) shootingCooldown--;

    }

    @Override
    public boolean despawnAtPeaceful() {
        return false;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        // The same 28% knockback roll as the wild mob, without the shadow spread effect.
        if (flag && entityIn instanceof EntityLivingBase && this.field_70146_Z.nextDouble() * 100 < 28.0D) {
            float strength = 2.5F * (field_70146_Z.nextInt(3) == 0 ? -1 : 1);
            ((EntityLivingBase) entityIn).func_70653_a(this, strength, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
        }
        return flag;
    }

    private void shootProjectiles() {
        // The rider is required because the aim below uses its angles.
        if (func_184179_bs() == null) return;

        Vec3d lookVec = func_70040_Z();

        // The bound is drawn again on each pass: i = 0 always fires and i = 1 fires only when
        // nextInt(2) is 1. That makes one or two projectiles with equal chance, never more.
        for (int i = 0; i < field_70170_p.field_73012_v.nextInt(2) + 1; i++) {
            EntityStarPunch projectile = new EntityStarPunch(this.field_70170_p, this);
            projectile.setDamage(2.6D);
            projectile.setIsCritical(true);
            // Starts one look-vector step in front of the golem, at func_70047_e() minus 0.1 above
            // its position.
            projectile.func_70107_b(this.field_70165_t + lookVec.field_72450_a, this.field_70163_u + (double)this.func_70047_e() - 0.1D + lookVec.field_72448_b, this.field_70161_v + lookVec.field_72449_c);
            projectile.shoot(this.func_184179_bs(), this.func_184179_bs().field_70125_A, this.func_184179_bs().field_70177_z, 0.0F, (float) 2.8D, 1.1F);
            projectile.setIsCritical(true);
            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, ModSounds.SCEPTER_SHOT_BASE, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + 0.5F);
            field_70170_p.func_72838_d(projectile);
        }
    }

    @Override
    public void controllerRightclick(EntityPlayer player, EnumHand handIn) {
        // While the cooldown runs, the click does nothing. Outside creative, a shot needs 60
        // energy; on failure the player is told (server only) and no cooldown is set, and on
        // success the cooldown is reset to 50.
        if (shootingCooldown <= 0) {
            if (!player.func_184812_l_() && !consumeAndFill(energyConsumeBase * 2)) {
                if (!field_70170_p.field_72995_K) sendMessageToPlayer(player, LangFile.translate("entity_msg.shd_executor.no_energy"));
                return;
            }
            shootProjectiles();
            setShootingCooldown();
        }
    }

    @Override
    public void controllerLeftclick(ItemStack stack, EntityPlayer player, Entity entityAttacked) {
        // Each strike costs 30 energy and has no cooldown; without energy it only sends the
        // message.
        if (!player.func_184812_l_() && !consumeAndFill(energyConsumeBase)) {
            if (!field_70170_p.field_72995_K) sendMessageToPlayer(player, LangFile.translate("entity_msg.shd_executor.no_energy"));
            return;
        }
        func_70652_k(entityAttacked);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The source is compared by identity. Both multipliers stack, so 10 damage becomes 1 from
        // DMG_SHADOW and 1.6 if it also passes func_76347_k.
        if(source == ModDamage.DMG_SHADOW) amount *= 0.1F;
        if (source.func_76347_k()) {
            amount *= 1.6F;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack heldStack = player.func_184586_b(hand);

        // Mutable energy items that are not altar-consumable skip feeding and go straight to the
        // inherited interaction.
        if (heldStack.func_77973_b() instanceof IEnergyItemMutable && !((IEnergyItemMutable) heldStack.func_77973_b()).isAltarConsumable()) return super.func_184645_a(player, hand);

        // If addEnergy returns false, the item is not used and control falls through to the
        // inherited interaction. On success the current total is reported, and the item is used up
        // unless func_184812_l_ is true.
        if (heldStack.func_77973_b() instanceof IEnergyFood && CapabilityLivingEnergy.addEnergy(this, ((IEnergyFood) heldStack.func_77973_b()).getEnergy(heldStack))) {
            sendMessageToPlayer(player, LangFile.format("entity_msg.shd_executor.current_energy", CapabilityLivingEnergy.getEnergy(this)));

            if (!player.func_184812_l_()) heldStack.func_190918_g(1);
            return true;
        }
        return super.func_184645_a(player, hand);
    }


    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("ShootingCooldownGolem", shootingCooldown);

    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        shootingCooldown = compound.func_74762_e("ShootingCooldownGolem");
    }

    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        // Stops the golem from firing during its first 50 ticks.
        setShootingCooldown();
    }

    private void setShootingCooldown() {
        shootingCooldown = 50;
    }

    /**
     * First makes sure at least consume energy is held, refilling from the chest if needed, then
     * takes it. Example: 10 held, cost 30, one food worth 25 in the chest, so 35 is held and 5
     * remains.
     */
    private boolean consumeAndFill(int consume) {
        if (consumeEnergyIfRunningOut(consume)) return CapabilityLivingEnergy.consumeEnergy(this, consume);
        return false;
    }

    // Refills energy from energy food in the golem's chest when below the minimum
    private boolean consumeEnergyIfRunningOut(int minimum) {
        // The sum starts from energy already held. At 20 energy with minimum 30, food worth 10
        // is enough.
        if (CapabilityLivingEnergy.getEnergy(this) < minimum) {
            int totalConsume = CapabilityLivingEnergy.getEnergy(this);
            if (!field_70170_p.field_72995_K) {
                if (golemChest != null) {
                    // Scans the slots in order and eats one item per pass.
                    for (int i = 0; i < this.golemChest.func_70302_i_(); i++) {
                        ItemStack itemstack = this.golemChest.func_70301_a(i);
                        if (itemstack.func_77973_b() instanceof IEnergyFood) {
                            int energy = ((IEnergyFood) itemstack.func_77973_b()).getEnergy(itemstack);
                            CapabilityLivingEnergy.addEnergy(this, energy);
                            itemstack.func_190918_g(1);
                            // Stepping i back repeats the same slot while the stack is not empty.
                            // At 0 energy with a minimum of 30 and five foods worth 10, three are
                            // eaten: 10, 20, 30, then it returns true.
                            if (itemstack.func_190916_E() > 0) i--;
                            totalConsume += energy;
                            if (totalConsume >= minimum) return true;
                        }
                    }
                }
            }
            // Also reached on the client, or with no chest, or when the chest holds too little
            // food; food already eaten stays added.
            return false;
        }
        // Enough energy is already held, so nothing is eaten.
        return true;
    }

    @Override
    public boolean isUseable() {
        return func_70909_n();
    }

    @Override
    public void whenUsing(BlockPos altarPos) {

    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return this.createChild(ageable);
    }
}
