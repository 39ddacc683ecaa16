// Stand-in for Minecraft 1.12.2's World: only what the mod uses.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

/**
 * Provides block, tile-entity and entity access, on-demand lighting, ray traces and a tick loop
 * over chunks from the chunk provider. Each func_72835_b call advances time, runs due scheduled
 * ticks, random-ticks sections near players, then updates entities and tile entities.
 */
public abstract class World implements IBlockAccess {
	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	protected final WorldInfo field_72986_A;
	protected final ISaveHandler field_73019_z;
	protected ChunkProviderServer field_73020_y;
	private int field_73008_k;
	private final TreeSet<TickEntry> pendingTicks = new TreeSet<TickEntry>();
	private final Set<TickEntry> pendingSet = new HashSet<TickEntry>();
	private long tickSeq;

	protected World(ISaveHandler saveHandler, WorldInfo info, WorldProvider provider, boolean client) {
		field_73019_z = saveHandler;
		field_72986_A = info;
		field_73011_w = provider;
		field_72995_K = client;
		provider.func_76558_a(this);
	}

	public abstract MinecraftServer func_73046_m();

	public ISaveHandler func_72860_G() {
		return field_73019_z;
	}

	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public long func_72905_C() {
		return field_72986_A.func_76063_b();
	}

	public long func_82737_E() {
		return field_72986_A.func_82573_f();
	}

	public long func_72820_D() {
		return field_72986_A.func_76073_f();
	}

	public GameRules func_82736_K() {
		return field_72986_A.func_82574_x();
	}

	public EnumDifficulty func_175659_aa() {
		return field_72986_A.func_176130_y();
	}

	/**
	 * Returns an empty instance; Minecraft derives it from chunk inhabited time and moon phase.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public boolean func_72911_I() {
		return field_72986_A.func_76061_m();
	}

	public int func_72940_L() {
		return field_73011_w.getActualHeight();
	}

	public int func_72800_K() {
		return 256;
	}

	public BiomeProvider func_72959_q() {
		return field_73011_w.func_177499_m();
	}

	public Biome func_180494_b(BlockPos pos) {
		Chunk c = field_73020_y.func_186026_b(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
		return c != null ? c.func_177411_a(pos, func_72959_q()) : func_72959_q().func_180631_a(pos);
	}

	public Chunk func_72964_e(int x, int z) {
		return field_73020_y.func_186025_d(x, z);
	}

	public Chunk func_175726_f(BlockPos pos) {
		return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	public boolean func_190526_b(int x, int z) {
		return field_73020_y.func_191062_e(x, z);
	}

	public boolean func_175697_a(BlockPos pos, int r) {
		for (int x = (pos.func_177958_n() - r) >> 4; x <= (pos.func_177958_n() + r) >> 4; x++)
			for (int z = (pos.func_177952_p() - r) >> 4; z <= (pos.func_177952_p() + r) >> 4; z++)
				if (!func_190526_b(x, z))
					return false;
		return true;
	}

	private static boolean outside(BlockPos pos) {
		return pos.func_177956_o() < 0 || pos.func_177956_o() > 255;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return outside(pos) ? Blocks.field_150350_a.func_176223_P() : func_175726_f(pos).func_177435_g(pos);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Only flag bit 1 (notify neighbours) is read; unlike Minecraft, no client sync or light
	 * update follows.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (outside(pos))
			return false;
		pos = pos.func_185334_h();
		Chunk chunk = func_175726_f(pos);
		IBlockState old = chunk.func_177436_a(pos, state);
		if (old == null)
			return false;
		Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
		if (oldBlock != block) {
			if (!field_72995_K)
				oldBlock.func_180663_b(this, pos, old);
			if (chunk.func_177434_r().containsKey(pos))
				func_175713_t(pos);
			if (block.hasTileEntity(state)) {
				TileEntity te = block.createTileEntity(this, state);
				if (te != null)
					func_175690_a(pos, te);
			}
			if (!field_72995_K)
				block.func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0)
			for (EnumFacing f : EnumFacing.values()) {
				BlockPos n = pos.func_177972_a(f);
				if (!outside(n))
					func_180495_p(n).func_177230_c().func_189540_a(func_180495_p(n), this, n, block, pos);
			}
		return true;
	}

	public boolean func_175655_b(BlockPos pos, boolean drop) {
		IBlockState state = func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a)
			return false;
		if (drop)
			state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	/**
	 * Empty here; Minecraft forwards it to world listeners.
	 */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return outside(pos) ? null : func_175726_f(pos).func_177434_r().get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		pos = pos.func_185334_h();
		func_175713_t(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		func_175726_f(pos).func_177434_r().put(pos, te);
		field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = func_175726_f(pos).func_177434_r().remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	public BlockPos func_175645_m(BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), func_175726_f(pos).func_76611_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	public BlockPos func_175672_r(BlockPos pos) {
		Chunk chunk = func_175726_f(pos);
		BlockPos p = new BlockPos(pos.func_177958_n(), chunk.func_76625_h() + 16, pos.func_177952_p());
		while (p.func_177956_o() >= 0) {
			BlockPos below = p.func_177977_b();
			Material m = chunk.func_177435_g(below).func_185904_a();
			// Unlike vanilla Minecraft, liquid also stops the descent.
			if (m.func_76230_c() && m != Material.field_151584_j || m.func_76224_d())
				break;
			p = below;
		}
		return p;
	}

	public IBlockState func_184141_c(BlockPos pos) {
		BlockPos p = new BlockPos(pos.func_177958_n(), 63, pos.func_177952_p());
		while (!func_175623_d(p.func_177984_a()))
			p = p.func_177984_a();
		return func_180495_p(p);
	}

	/**
	 * Unlike Minecraft, this uses the biome's base temperature and, with checkLight, a solid block
	 * below rather than the snow layer's placement rule.
	 */
	public boolean canSnowAtBody(BlockPos pos, boolean checkLight) {
		if (outside(pos) || func_180494_b(pos).func_185353_n() >= 0.15F || !func_175623_d(pos))
			return false;
		return !checkLight || func_175642_b(EnumSkyBlock.BLOCK, pos) < 10 && func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
	}

	public boolean func_175678_i(BlockPos pos) {
		return pos.func_177956_o() >= func_175645_m(pos).func_177956_o();
	}

	/**
	 * Light is computed on demand, unlike Minecraft's stored light: sky light is 15 or 0, and
	 * block light spreads one step, so a torch at 14 gives a neighbour 13 and the next block 0.
	 */
	public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
		if (outside(pos))
			return type == EnumSkyBlock.SKY && field_73011_w.func_191066_m() ? 15 : 0;
		if (type == EnumSkyBlock.SKY)
			return field_73011_w.func_191066_m() && func_175678_i(pos) ? 15 : 0;
		int light = func_180495_p(pos).func_185906_d();
		for (EnumFacing f : EnumFacing.values())
			light = Math.max(light, func_180495_p(pos.func_177972_a(f)).func_185906_d() - 1);
		return light;
	}

	public int func_175671_l(BlockPos pos) {
		return Math.max(func_175642_b(EnumSkyBlock.SKY, pos) - field_73008_k, func_175642_b(EnumSkyBlock.BLOCK, pos));
	}

	public float func_175724_o(BlockPos pos) {
		return field_73011_w.func_177497_p()[Math.max(0, func_175671_l(pos))];
	}

	public int func_175657_ab() {
		return field_73008_k;
	}

	public void func_175692_b(int v) {
		field_73008_k = v;
	}

	public boolean func_72935_r() {
		return field_73008_k < 4;
	}

	public boolean func_175640_z(BlockPos pos) {
		for (EnumFacing f : EnumFacing.values()) {
			IBlockState s = func_180495_p(pos.func_177972_a(f));
			if (s.func_177230_c().func_180656_a(s, this, pos.func_177972_a(f), f) > 0)
				return true;
		}
		return false;
	}

	public void func_180497_b(BlockPos pos, Block block, int delay, int priority) {
		TickEntry e = new TickEntry(pos.func_185334_h(), block, func_82737_E() + delay, priority, tickSeq++);
		if (pendingSet.add(e))
			pendingTicks.add(e);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		func_180497_b(pos, block, delay, 0);
	}

	public boolean func_72838_d(Entity e) {
		if (field_72996_f.contains(e))
			return false;
		e.field_70170_p = this;
		e.field_71093_bK = field_73011_w.getDimension();
		field_72996_f.add(e);
		if (e instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) e);
		return true;
	}

	/**
	 * A plain spawn; Minecraft keeps weather effects in a separate list.
	 */
	public boolean func_72942_c(Entity e) {
		return func_72838_d(e);
	}

	public void func_72900_e(Entity e) {
		e.func_70106_y();
		field_72996_f.remove(e);
		field_73010_i.remove(e);
	}

	public void func_72960_a(Entity e, byte state) {
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	public <T extends Entity> List<T> func_175644_a(Class<? extends T> cls, Predicate<? super T> filter) {
		List<T> list = new ArrayList<T>();
		for (Entity e : field_72996_f)
			if (cls.isInstance(e) && !e.field_70128_L && filter.apply(cls.cast(e)))
				list.add(cls.cast(e));
		return list;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> list = new ArrayList<T>();
		for (Entity e : field_72996_f)
			if (cls.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(cls.cast(e))))
				list.add(cls.cast(e));
		return list;
	}

	/**
	 * No filter is passed, so spectators are included; Minecraft's overload excludes them.
	 */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
		return func_175647_a(cls, box, null);
	}

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		List<Entity> list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	@Nullable
	public EntityPlayer func_184137_a(double x, double y, double z, double dist, boolean spectators) {
		EntityPlayer best = null;
		double bestD = dist < 0 ? Double.MAX_VALUE : dist * dist;
		for (EntityPlayer p : field_73010_i) {
			double d = p.func_70092_e(x, y, z);
			if ((spectators || !p.func_175149_v()) && !p.field_70128_L && d < bestD) {
				best = p;
				bestD = d;
			}
		}
		return best;
	}

	@Nullable
	public EntityPlayer func_72890_a(Entity e, double dist) {
		return func_184137_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, dist, false);
	}

	@Nullable
	public EntityPlayer func_152378_a(UUID id) {
		for (EntityPlayer p : field_73010_i)
			if (id.equals(p.func_110124_au()))
				return p;
		return null;
	}

	/**
	 * Collects block boxes only; Minecraft also adds world-border and entity collision boxes.
	 */
	public List<AxisAlignedBB> func_184144_a(@Nullable Entity e, AxisAlignedBB box) {
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		int x1 = MathHelper.func_76128_c(box.field_72336_d) + 1, y1 = MathHelper.func_76128_c(box.field_72337_e) + 1, z1 = MathHelper.func_76128_c(box.field_72334_f) + 1;
		for (int x = MathHelper.func_76128_c(box.field_72340_a) - 1; x <= x1; x++)
			for (int y = Math.max(0, MathHelper.func_76128_c(box.field_72338_b) - 1); y <= Math.min(255, y1); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c) - 1; z <= z1; z++) {
					BlockPos p = new BlockPos(x, y, z);
					AxisAlignedBB b = func_180495_p(p).func_185890_d(this, p);
					if (b != null && (b = b.func_186670_a(p)).func_72326_a(box))
						list.add(b);
				}
		return list;
	}

	public boolean func_184143_b(AxisAlignedBB box) {
		return !func_184144_a(null, box).isEmpty();
	}

	@Nullable
	public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8) + 1;
		BlockPos last = null, p = null;
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			last = p;
			p = new BlockPos(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
			if (p.equals(last))
				continue;
			IBlockState s = func_180495_p(p);
			boolean hit = s.func_185904_a().func_76224_d() ? stopOnLiquid : !ignoreNoBox && s.func_185904_a() != Material.field_151579_a || s.func_185890_d(this, p) != null;
			if (hit) {
				Vec3d v = new Vec3d(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
				return new RayTraceResult(v, face(last, p), p);
			}
		}
		return returnLast && p != null ? new RayTraceResult(RayTraceResult.Type.MISS, to, EnumFacing.UP, p) : null;
	}

	private static EnumFacing face(@Nullable BlockPos from, BlockPos p) {
		if (from == null || from.func_177956_o() > p.func_177956_o())
			return EnumFacing.UP;
		if (from.func_177956_o() < p.func_177956_o())
			return EnumFacing.DOWN;
		if (from.func_177958_n() != p.func_177958_n())
			return from.func_177958_n() < p.func_177958_n() ? EnumFacing.WEST : EnumFacing.EAST;
		return from.func_177952_p() < p.func_177952_p() ? EnumFacing.NORTH : EnumFacing.SOUTH;
	}

	@Nullable
	public BlockPos func_190528_a(String structureName, BlockPos pos, boolean findUnexplored) {
		return field_73020_y == null ? null : field_73020_y.field_186029_c.func_180513_a(this, structureName, pos, findUnexplored);
	}

	public Explosion func_72876_a(@Nullable Entity e, double x, double y, double z, float size, boolean damagesTerrain) {
		return func_72885_a(e, x, y, z, size, false, damagesTerrain);
	}

	public Explosion func_72885_a(@Nullable Entity e, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		Explosion ex = new Explosion(this, e, x, y, z, size, flaming, damagesTerrain);
		ex.func_77278_a();
		ex.func_77279_a(true);
		return ex;
	}

	/**
	 * These four calls do nothing; Minecraft hands them to world listeners.
	 */
	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... args) {
	}

	public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) {
	}

	public void func_72835_b() {
		if (field_73011_w.getDimension() == 0) // the worlds share one clock: the overworld moves it, once a tick
			field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
		if (field_73011_w.getDimension() == 0 && func_82736_K().func_82766_b("doDaylightCycle"))
			field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
		// Angle 0 gives f = -1.5, clamped to 0, offset 0; angle 0.5 gives 2.5, clamped to 1,
		// offset 11. Rain and thunder add nothing, unlike Minecraft.
		float f = 1 - (MathHelper.func_76134_b(field_73011_w.func_76563_a(func_72820_D(), 1) * (float) Math.PI * 2) * 2 + 0.5F);
		field_73008_k = (int) (Math.max(0, Math.min(1, f)) * 11);
		tickPending();
		tickRandom();
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (e.field_70170_p == this && !e.field_70128_L)
				e.func_70071_h_();
			if (e.field_70128_L)
				func_72900_e(e);
		}
		for (TileEntity te : new ArrayList<TileEntity>(field_147482_g))
			if (te.func_145837_r())
				field_147482_g.remove(te);
			else if (te instanceof ITickable)
				((ITickable) te).func_73660_a();
	}

	private void tickPending() {
		// There is no per-tick cap, unlike Minecraft's limit of 65536 scheduled updates.
		while (!pendingTicks.isEmpty() && pendingTicks.first().time <= func_82737_E()) {
			TickEntry e = pendingTicks.pollFirst();
			pendingSet.remove(e);
			IBlockState s = func_180495_p(e.pos);
			if (s.func_177230_c() == e.block)
				e.block.func_180650_b(this, e.pos, s, field_73012_v);
		}
	}

	private void tickRandom() {
		for (Chunk c : new ArrayList<Chunk>(field_73020_y.func_189548_a())) {
			if (!nearPlayer(c))
				continue;
			for (int s = 0; s < 16; s++) {
				if (c.isSectionEmpty(s))
					continue;
				// Fixed at three; Minecraft reads the randomTickSpeed rule.
				for (int i = 0; i < 3; i++) {
					BlockPos p = new BlockPos(c.field_76635_g * 16 + field_73012_v.nextInt(16), s * 16 + field_73012_v.nextInt(16), c.field_76647_h * 16 + field_73012_v.nextInt(16));
					IBlockState st = c.func_177435_g(p);
					if (st.func_177230_c().func_149653_t())
						st.func_177230_c().func_180645_a(this, p, st, field_73012_v);
				}
			}
		}
	}

	private boolean nearPlayer(Chunk c) {
		for (EntityPlayer p : field_73010_i)
			if (Math.abs(((int) Math.floor(p.field_70165_t) >> 4) - c.field_76635_g) <= 8 && Math.abs(((int) Math.floor(p.field_70161_v) >> 4) - c.field_76647_h) <= 8)
				return true;
		return false;
	}

	private static final class TickEntry implements Comparable<TickEntry> {
		final BlockPos pos;
		final Block block;
		final long time;
		final int priority;
		final long seq;

		TickEntry(BlockPos pos, Block block, long time, int priority, long seq) {
			this.pos = pos;
			this.block = block;
			this.time = time;
			this.priority = priority;
			this.seq = seq;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof TickEntry && ((TickEntry) o).pos.equals(pos) && ((TickEntry) o).block == block;
		}

		@Override
		public int hashCode() {
			return pos.hashCode() * 31 + block.hashCode();
		}

		@Override
		public int compareTo(TickEntry o) {
			if (time != o.time)
				return Long.compare(time, o.time);
			if (priority != o.priority)
				return Integer.compare(priority, o.priority);
			return Long.compare(seq, o.seq);
		}
	}
}
