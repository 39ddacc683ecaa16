// Stand-in for Minecraft 1.12.2's Entity: only what the mod uses.
package net.minecraft.entity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.AttachCapabilitiesEvent;
public abstract class Entity implements ICommandSender, ICapabilityProvider {
	private static int nextEntityId;
	private int entityId = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70122_E, field_70123_F, field_70124_G, field_70145_X, field_70128_L, field_70160_al, field_70178_ae, field_70171_ac, field_70156_m;
	public float field_70143_R, field_70138_W;
	public int field_70173_aa, field_71088_bW, field_71093_bK, field_70172_ad;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	protected UUID field_96093_i = MathHelper.func_188210_a();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int fire;
	/**
	 * Invisibility, sneaking, no-gravity and the custom name are plain fields here; Minecraft
	 * keeps them in synced entity data.
	 */
	private boolean noGravity, glowing, invisible, sneaking, invulnerable;
	private String customName = "";
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		this.field_70180_af = new EntityDataManager(this);
		if (worldIn != null && worldIn.field_73011_w != null) this.field_71093_bK = worldIn.field_73011_w.getDimension();
		func_70107_b(0, 0, 0);
		func_70088_a();
		// Forge also posts an entity-constructing event here; this stub only gathers capabilities.
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		caps.putAll(event.getCapabilities());
	}
	protected void func_70088_a() {
	}
	protected void func_70037_a(NBTTagCompound compound) {
	}
	protected void func_70014_b(NBTTagCompound compound) {
	}
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : caps.values()) if (p.hasCapability(capability, facing)) return true;
		return false;
	}
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider p : caps.values()) if (p.hasCapability(capability, facing)) return p.getCapability(capability, facing);
		return null;
	}
	public NBTTagCompound func_189511_e(NBTTagCompound c) {
		// Uses separate position, motion and rotation keys, where Minecraft writes Pos, Motion and
		// Rotation lists.
		c.func_74780_a("PosX", field_70165_t);
		c.func_74780_a("PosY", field_70163_u);
		c.func_74780_a("PosZ", field_70161_v);
		c.func_74780_a("MotionX", field_70159_w);
		c.func_74780_a("MotionY", field_70181_x);
		c.func_74780_a("MotionZ", field_70179_y);
		c.func_74776_a("Yaw", field_70177_z);
		c.func_74776_a("Pitch", field_70125_A);
		c.func_74776_a("FallDistance", field_70143_R);
		c.func_74777_a("Fire", (short) fire);
		c.func_74757_a("OnGround", field_70122_E);
		c.func_74768_a("Dimension", field_71093_bK);
		c.func_186854_a("UUID", field_96093_i);
		if (!customName.isEmpty()) c.func_74778_a("CustomName", customName);
		NBTTagCompound forge = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
			if (e.getValue() instanceof INBTSerializable) forge.func_74782_a(e.getKey().toString(), ((INBTSerializable<?>) e.getValue()).serializeNBT());
		c.func_74782_a("ForgeCaps", forge);
		func_70014_b(c);
		return c;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(NBTTagCompound c) {
		func_70080_a(c.func_74769_h("PosX"), c.func_74769_h("PosY"), c.func_74769_h("PosZ"), c.func_74760_g("Yaw"), c.func_74760_g("Pitch"));
		field_70159_w = c.func_74769_h("MotionX");
		field_70181_x = c.func_74769_h("MotionY");
		field_70179_y = c.func_74769_h("MotionZ");
		field_70143_R = c.func_74760_g("FallDistance");
		fire = c.func_74765_d("Fire");
		field_70122_E = c.func_74767_n("OnGround");
		if (c.func_74764_b("Dimension")) field_71093_bK = c.func_74762_e("Dimension");
		if (c.func_186855_b("UUID")) field_96093_i = c.func_186857_a("UUID");
		customName = c.func_74779_i("CustomName");
		NBTTagCompound forge = c.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
			if (e.getValue() instanceof INBTSerializable && forge.func_74764_b(e.getKey().toString()))
				((INBTSerializable) e.getValue()).deserializeNBT(forge.func_74781_a(e.getKey().toString()));
		func_70037_a(c);
	}
	public int func_145782_y() {
		return entityId;
	}
	public UUID func_110124_au() {
		return field_96093_i;
	}
	public void func_184206_a(DataParameter<?> key) {
	}
	public void func_70103_a(byte id) {
	}
	public String func_70005_c_() {
		if (!customName.isEmpty()) return customName;
		// Minecraft returns a translated name, or generic if unregistered; this gives the raw path
		// or class name.
		ResourceLocation key = EntityList.func_191301_a(this);
		return key == null ? getClass().getSimpleName() : key.func_110623_a();
	}
	public void func_145747_a(ITextComponent component) {
	}
	public World func_130014_f_() {
		return field_70170_p;
	}
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}
	public void func_96094_a(String name) {
		customName = name;
	}
	public boolean func_145818_k_() {
		return !customName.isEmpty();
	}
	public void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		AxisAlignedBB bb = boundingBox;
		boundingBox = new AxisAlignedBB(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c, bb.field_72340_a + width, bb.field_72338_b + height, bb.field_72339_c + width);
	}
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}
	/**
	 * Minecraft clamps x and z to ±3.0E7 and pitch to ±90 here; this stub stores them unchanged.
	 */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70080_a(x, y, z, yaw, pitch);
	}
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}
	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}
	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}
	public void func_174826_a(AxisAlignedBB bb) {
		boundingBox = bb;
	}
	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}
	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}
	protected SoundEvent func_184181_aa() {
		return null;
	}
	protected SoundEvent func_184184_Z() {
		return null;
	}
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}
	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}
	public double func_70033_W() {
		return 0.0D;
	}
	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}
	/**
	 * partialTicks is ignored; Minecraft interpolates from the previous rotation when it is not 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
		float c = MathHelper.func_76134_b(pitch);
		return new Vec3d(-MathHelper.func_76126_a(yaw) * c, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * c);
	}
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}
	@Nullable
	public RayTraceResult func_174822_a(double distance, float partialTicks) {
		Vec3d eye = func_174824_e(partialTicks);
		Vec3d look = func_70676_i(partialTicks);
		return field_70170_p.func_147447_a(eye, eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), false, false, true);
	}
	public float func_70032_d(Entity e) {
		return (float) Math.sqrt(func_70068_e(e));
	}
	public double func_70068_e(Entity e) {
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public void func_70071_h_() {
		func_70030_z();
	}
	public void func_70030_z() {
		if (ridingEntity != null) {
			if (ridingEntity.field_70128_L) func_184210_p();
			else ridingEntity.func_184232_k(this);
		}
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		if (field_71088_bW > 0) field_71088_bW--;
		func_70072_I();
		// Minecraft checks lava after the burn countdown, halves fall distance in lava and clears
		// fire on the client.
		if (func_180799_ab() && !field_70178_ae) {
			func_70097_a(DamageSource.field_76371_c, 4.0F);
			func_70015_d(15);
		}
		if (fire > 0 && !field_70170_p.field_72995_K) {
			if (field_70178_ae) fire = Math.max(0, fire - 4);
			else {
				if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
				fire--;
			}
		}
		if (field_70163_u < -64.0D) func_70076_C();
	}
	protected void func_70076_C() {
		func_70106_y();
	}
	/**
	 * Samples one block 0.1 above the feet; Minecraft tests the bounding box, and its water check
	 * also pushes along currents.
	 */
	private boolean isInMaterial(Material m) {
		return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + 0.1D, field_70161_v)).func_185904_a() == m;
	}
	public boolean func_70072_I() {
		field_70171_ac = func_70090_H();
		if (field_70171_ac) {
			field_70143_R = 0.0F;
			func_70066_B();
		}
		return field_70171_ac;
	}
	public boolean func_189652_ae() {
		return noGravity;
	}
	public void func_189654_d(boolean b) {
		noGravity = b;
	}
	public boolean func_70090_H() {
		return isInMaterial(Material.field_151586_h);
	}
	public boolean func_180799_ab() {
		return isInMaterial(Material.field_151587_i);
	}
	public boolean func_70026_G() {
		return field_70171_ac || func_70090_H();
	}
	public boolean func_191953_am() {
		return func_70026_G();
	}
	/**
	 * MoverType and step height are ignored and sneaking doesn't stop at edges; Minecraft handles
	 * these, webs and step sounds.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		if (field_70145_X) {
			func_174826_a(boundingBox.func_72317_d(x, y, z));
		} else {
			double ox = x, oy = y, oz = z;
			List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, boundingBox.func_72321_a(x, y, z));
			AxisAlignedBB bb = boundingBox;
			for (AxisAlignedBB b : boxes) y = offset(b, bb, y, 1);
			bb = bb.func_72317_d(0, y, 0);
			for (AxisAlignedBB b : boxes) x = offset(b, bb, x, 0);
			bb = bb.func_72317_d(x, 0, 0);
			for (AxisAlignedBB b : boxes) z = offset(b, bb, z, 2);
			bb = bb.func_72317_d(0, 0, z);
			boundingBox = bb;
			field_70123_F = ox != x || oz != z;
			field_70124_G = oy != y;
			field_70122_E = field_70124_G && oy < 0.0D;
			if (ox != x) field_70159_w = 0.0D;
			if (oy != y) field_70181_x = 0.0D;
			if (oz != z) field_70179_y = 0.0D;
		}
		field_70165_t = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D;
		field_70163_u = boundingBox.field_72338_b;
		field_70161_v = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D;
		if (field_70122_E) {
			// Minecraft passes the landing through the landed-on block, which can change the
			// damage; here fall runs directly.
			if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) field_70143_R -= y;
		AxisAlignedBB in = boundingBox.func_186662_g(-0.001D);
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(in.field_72340_a, in.field_72338_b, in.field_72339_c), new BlockPos(in.field_72336_d, in.field_72337_e, in.field_72334_f))) {
			net.minecraft.block.state.IBlockState state = field_70170_p.func_180495_p(p);
			state.func_177230_c().func_180634_a(field_70170_p, p, state, this);
		}
	}
	private static double offset(AxisAlignedBB b, AxisAlignedBB e, double d, int axis) {
		double[] bl = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, bh = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
		double[] el = {e.field_72340_a, e.field_72338_b, e.field_72339_c}, eh = {e.field_72336_d, e.field_72337_e, e.field_72334_f};
		for (int i = 0; i < 3; i++) if (i != axis && (bh[i] <= el[i] || bl[i] >= eh[i])) return d;
		if (d > 0.0D && eh[axis] <= bl[axis]) return Math.min(d, bl[axis] - eh[axis]);
		if (d < 0.0D && el[axis] >= bh[axis]) return Math.max(d, bh[axis] - el[axis]);
		return d;
	}
	public void func_180430_e(float distance, float damageMultiplier) {
		for (Entity p : passengers) p.func_180430_e(distance, damageMultiplier);
	}
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
		field_70160_al = true;
	}
	/**
	 * Empty here; Minecraft applies thorns from the target and damage-enchantment effects from the
	 * attacker.
	 */
	protected void func_174815_a(EntityLivingBase attacker, Entity target) {
	}
	public float func_70013_c() {
		return field_70170_p.func_175724_o(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v));
	}
	public void func_70106_y() {
		field_70128_L = true;
	}
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
	}
	public boolean func_70089_S() {
		return !field_70128_L;
	}
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
	public boolean func_180431_b(DamageSource source) {
		return invulnerable && source != DamageSource.field_76380_i;
	}
	public boolean func_70067_L() {
		return false;
	}
	public boolean func_70104_M() {
		return false;
	}
	public boolean func_96092_aw() {
		return true;
	}
	public void func_70015_d(int seconds) {
		if (!field_70178_ae) fire = Math.max(fire, seconds * 20);
	}
	public void func_70066_B() {
		fire = 0;
	}
	public boolean func_70027_ad() {
		// Minecraft says fire-immune entities never burn and reads a synced flag on the client.
		return fire > 0;
	}
	public boolean func_70045_F() {
		return field_70178_ae;
	}
	public boolean func_82150_aj() {
		return invisible;
	}
	public boolean func_184202_aL() {
		return glowing;
	}
	public void func_184195_f(boolean b) {
		glowing = b;
	}
	public boolean func_70093_af() {
		return sneaking;
	}
	public void func_70095_a(boolean b) {
		sneaking = b;
	}
	public boolean func_175149_v() {
		return false;
	}
	public boolean func_184222_aU() {
		return true;
	}
	public int func_82147_ab() {
		return 300;
	}
	public void func_70077_a(EntityLightningBolt bolt) {
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		func_70015_d(8);
	}
	public void func_184178_b(EntityPlayerMP player) {
	}
	public void func_184203_c(EntityPlayerMP player) {
	}
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}
	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}
	public EntityItem func_145779_a(Item item, int count) {
		return func_145778_a(item, count, 0.0F);
	}
	public EntityItem func_145778_a(Item item, int count, float offsetY) {
		return func_70099_a(new ItemStack(item, count, 0), offsetY);
	}
	@Nullable
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
		// Minecraft also sets a default pickup delay and, under Forge, may capture the drop
		// instead of spawning it.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
	public Iterable<ItemStack> func_184193_aE() {
		return new ArrayList<>();
	}
	public Iterable<ItemStack> func_184214_aD() {
		return new ArrayList<>();
	}
	public boolean func_184220_m(Entity vehicle) {
		return func_184205_a(vehicle, false);
	}
	/**
	 * force is ignored; Minecraft refuses unless forced or the vehicle is rideable with room, and
	 * Forge posts a mount event.
	 */
	public boolean func_184205_a(Entity vehicle, boolean force) {
		if (vehicle == this || vehicle.func_184223_x(this)) return false;
		if (ridingEntity != null) func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		vehicle.func_184232_k(this);
		return true;
	}
	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}
	public void func_184226_ay() {
		for (Entity p : new ArrayList<>(passengers)) p.func_184210_p();
	}
	public void func_184232_k(Entity passenger) {
		// Minecraft places the entity only if it is this one's passenger.
		passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
	}
	@Nullable
	public Entity func_184187_bx() {
		return ridingEntity;
	}
	public List<Entity> func_184188_bt() {
		return passengers;
	}
	@Nullable
	public Entity func_184179_bs() {
		// Minecraft's base entity returns null here; rideable subclasses hand control to a
		// passenger.
		return passengers.isEmpty() ? null : passengers.get(0);
	}
	public boolean func_184186_bw() {
		return !field_70170_p.field_72995_K;
	}
	public void func_174805_g(boolean always) {
	}
	public boolean func_184218_aH() {
		return ridingEntity != null;
	}
	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}
	public boolean func_184196_w(Entity e) {
		for (Entity p : passengers) if (p == e || p.func_184196_w(e)) return true;
		return false;
	}
	public boolean func_184223_x(Entity e) {
		return func_184196_w(e) || e.func_184196_w(this);
	}
	/**
	 * Moves this object; Minecraft spawns a copy in the target world, marks this one dead and
	 * returns the copy, and Forge may cancel.
	 */
	@Nullable
	public Entity changeDimension(int dimensionIn, ITeleporter teleporter) {
		if (field_70170_p.field_72995_K || field_70128_L) return null;
		WorldServer target = DimensionManager.getWorld(dimensionIn);
		if (target == null) return null;
		func_184226_ay();
		func_184210_p();
		field_70170_p.func_72900_e(this);
		field_70128_L = false;
		field_70171_ac = false;
		field_70170_p = target;
		field_71093_bK = dimensionIn;
		teleporter.placeEntity(target, this, field_70177_z);
		target.func_72838_d(this);
		return this;
	}
}
