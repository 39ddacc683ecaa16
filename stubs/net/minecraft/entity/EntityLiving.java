// Stand-in for Minecraft 1.12.2's EntityLiving: only what the mod uses.
package net.minecraft.entity;
import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg;
	public final EntityAITasks field_70715_bh;
	protected EntityLookHelper field_70749_g;
	protected EntityMoveHelper field_70765_h;
	protected PathNavigate field_70699_by;
	private final EntitySenses senses;
	private EntityLivingBase attackTarget;
	protected int field_70728_aV, field_70757_a;
	protected float[] field_82174_bp = {0.085F, 0.085F};
	protected float[] armorDropChances = {0.085F, 0.085F, 0.085F, 0.085F};
	private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
	public EntityLiving(World worldIn) {
		super(worldIn);
		field_70714_bg = new EntityAITasks();
		field_70715_bh = new EntityAITasks();
		field_70749_g = new EntityLookHelper(this);
		field_70765_h = new EntityMoveHelper(this);
		field_70699_by = func_175447_b(worldIn);
		senses = new EntitySenses(this);
		if (worldIn != null && !worldIn.field_72995_K) func_184651_r();
	}
	protected void func_184651_r() {
	}
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}
	protected PathNavigate func_175447_b(World worldIn) {
		return new PathNavigateGround(this, worldIn);
	}
	public PathNavigate func_70661_as() {
		return field_70699_by;
	}
	public EntityLookHelper func_70671_ap() {
		return field_70749_g;
	}
	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}
	public EntitySenses func_70635_at() {
		return senses;
	}
	@Nullable
	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}
	public void func_70624_b(@Nullable EntityLivingBase target) {
		attackTarget = target;
	}
	public float func_184643_a(PathNodeType type) {
		Float f = pathPriority.get(type);
		return f == null ? type.func_186289_a() : f;
	}
	public void func_184644_a(PathNodeType type, float priority) {
		pathPriority.put(type, priority);
	}
	public boolean func_70685_l(Entity e) {
		RayTraceResult r = field_70170_p.func_147447_a(new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v), new Vec3d(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v), false, true, false);
		return r == null || r.field_72313_a == RayTraceResult.Type.MISS;
	}
	public int func_70646_bf() {
		return 40;
	}
	public int func_184649_cE() {
		return 10;
	}
	public int func_70627_aG() {
		return 80;
	}
	protected float func_70599_aP() {
		return 1.0F;
	}
	/**
	 * Always 1 here, while Minecraft returns a slightly random pitch around 1, higher for
	 * children.
	 */
	protected float func_70647_i() {
		return 1.0F;
	}
	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}
	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}
	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}
	public void func_70642_aH() {
		SoundEvent s = func_184639_G();
		if (s != null) func_184185_a(s, func_70599_aP(), func_70647_i());
	}
	public boolean func_110167_bD() {
		return false;
	}
	public boolean func_82171_bF() {
		return false;
	}
	protected boolean func_70692_ba() {
		return true;
	}
	/**
	 * Always true here; Minecraft asks the block below the entity whether it may spawn there.
	 */
	public boolean func_70601_bi() {
		return true;
	}
	public void func_184642_a(EntityEquipmentSlot slot, float chance) {
		if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) field_82174_bp[slot.func_188454_b()] = chance;
		else armorDropChances[slot.func_188454_b()] = chance;
	}
	protected void func_82160_b(boolean wasRecentlyHit, int looting) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = func_184582_a(slot);
			float chance = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp[slot.func_188454_b()] : armorDropChances[slot.func_188454_b()];
			// Looting is ignored here; Minecraft also skips Curse of Vanishing items and randomly
			// damages non-guaranteed drops.
			if (!stack.func_190926_b() && (chance > 1.0F || wasRecentlyHit && field_70146_Z.nextFloat() < chance)) func_70099_a(stack, 0.0F);
		}
	}
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		// Returns the data unchanged, without Minecraft's random follow-range bonus or left-handed
		// roll.
		return livingdata;
	}
	/**
	 * Goes straight to the interaction hook, skipping Minecraft's lead handling.
	 */
	public final boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return func_184645_a(player, hand);
	}
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}
	public boolean func_70652_k(Entity e) {
		func_130011_c(e);
		return false;
	}
	protected void func_70619_bc() {
	}
	/**
	 * Unlike Minecraft, no despawn check or jump helper step runs, and the jump flag is cleared
	 * each tick.
	 */
	protected void func_70626_be() {
		field_70708_bq++;
		field_70703_bu = false;
		senses.func_75523_a();
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70749_g.func_75649_a();
	}
	public void func_70636_d() {
		super.func_70636_d();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
			field_70757_a = -func_70627_aG();
			func_70642_aH();
		}
	}
	public void func_191989_p(float forward) {
		field_191988_bg = forward;
	}
}
