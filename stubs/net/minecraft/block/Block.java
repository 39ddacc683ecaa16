// Stand-in for Minecraft 1.12.2's Block: only what the mod uses.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected static final Random RANDOM = new Random();
	protected final Material field_149764_J;
	protected final MapColor field_181083_K;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149784_t;
	protected boolean field_149789_z;
	protected boolean field_149783_u;
	protected boolean field_149758_A;
	protected boolean field_149787_q;
	public float field_149765_K = 0.6F;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String translationKey;
	private CreativeTabs tab;
	private final Map<String, Integer> harvest = new HashMap<String, Integer>();

	public Block(Material material, MapColor color) {
		field_149764_J = material;
		field_181083_K = color;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
		field_149787_q = defaultState.func_185914_p();
	}

	public Block(Material material) {
		this(material, material.func_151565_r());
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public BlockStateContainer func_176194_O() {
		return field_176227_L;
	}

	protected final void func_180632_j(IBlockState state) {
		defaultState = state;
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	/**
	 * Returns 0 for every state, where the game throws if the block's states have properties.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	/**
	 * Rotating and mirroring turn each facing property here, while the game's base Block leaves
	 * the state unchanged; for example COUNTERCLOCKWISE_90 has ordinal 3, so NORTH steps to EAST,
	 * SOUTH, then WEST.
	 */
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return turnFacings(state, rot.ordinal(), null);
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return turnFacings(state, 0, mirror);
	}

	@SuppressWarnings("unchecked")
	private static IBlockState turnFacings(IBlockState state, int turns, Mirror mirror) {
		for (IProperty<?> p : state.func_177227_a()) {
			if (p.func_177699_b() != EnumFacing.class)
				continue;
			IProperty<EnumFacing> fp = (IProperty<EnumFacing>) p;
			EnumFacing f = state.func_177229_b(fp);
			for (int i = 0; i < turns; i++)
				f = f == EnumFacing.NORTH ? EnumFacing.EAST : f == EnumFacing.EAST ? EnumFacing.SOUTH : f == EnumFacing.SOUTH ? EnumFacing.WEST : f == EnumFacing.WEST ? EnumFacing.NORTH : f;
			if (mirror == Mirror.LEFT_RIGHT && (f == EnumFacing.NORTH || f == EnumFacing.SOUTH) || mirror == Mirror.FRONT_BACK && (f == EnumFacing.EAST || f == EnumFacing.WEST))
				f = f.func_176734_d();
			if (fp.func_177700_c().contains(f))
				state = state.func_177226_a(fp, f);
		}
		return state;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		if (field_149781_w < hardness * 5.0F)
			field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149722_s() {
		return func_149711_c(-1.0F);
	}

	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float light) {
		field_149784_t = (int) (15.0F * light);
		return this;
	}

	/**
	 * The opacity is ignored here; the game stores it as the light opacity.
	 */
	public Block func_149713_g(int opacity) {
		return this;
	}

	/**
	 * The sound type is ignored here; the game stores it.
	 */
	public Block func_149672_a(SoundType sound) {
		return this;
	}

	public Block func_149675_a(boolean ticks) {
		field_149789_z = ticks;
		return this;
	}

	public boolean func_149653_t() {
		return field_149789_z;
	}

	/**
	 * Does nothing here; the game turns off the block's statistics.
	 */
	public Block func_149649_H() {
		return this;
	}

	public Block func_149663_c(String key) {
		translationKey = key;
		return this;
	}

	public String func_149739_a() {
		return "tile." + translationKey;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_149708_J() {
		return tab;
	}

	public void setHarvestLevel(String tool, int level) {
		harvest.clear();
		harvest.put(tool, level);
	}

	@Nullable
	public String getHarvestTool(IBlockState state) {
		return harvest.isEmpty() ? null : harvest.keySet().iterator().next();
	}

	public int getHarvestLevel(IBlockState state) {
		return harvest.isEmpty() ? -1 : harvest.values().iterator().next();
	}

	public Material func_149688_a(IBlockState state) {
		return field_149764_J;
	}

	public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
		return field_181083_K;
	}

	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		return field_149782_v;
	}

	public float func_149638_a(Entity exploder) {
		return field_149781_w / 5.0F;
	}

	public int func_149750_m(IBlockState state) {
		return field_149784_t;
	}

	public boolean func_149730_j(IBlockState state) {
		return field_149787_q;
	}

	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a().func_76230_c() ? state.func_185900_c(world, pos) : null;
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.SOLID;
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
		func_180650_b(world, pos, state, rand);
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state))
			world.func_175713_t(pos);
	}

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return 0;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
		return field_149764_J.func_76222_j();
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	public boolean func_189872_a(IBlockState state, Entity entity) {
		return true;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	public int func_149679_a(int fortune, Random random) {
		return func_149745_a(random);
	}

	public int quantityDropped(IBlockState state, int fortune, Random random) {
		return func_149679_a(fortune, random);
	}

	public int func_180651_a(IBlockState state) {
		return 0;
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = quantityDropped(state, fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			if (item != null && item != Items.field_190931_a)
				drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K)
			return;
		// No Forge harvest-drops event is posted, so no handler can change the drops or the
		// chance.
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		for (ItemStack stack : drops)
			if (world.field_73012_v.nextFloat() <= chance)
				func_180635_a(world, pos, stack);
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		// Spawns at the exact centre, without the game's random offset, pickup delay or tile-drop
		// rule check.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		StatBase stat = StatList.func_188055_a(this);
		if (stat != null)
			player.func_71029_a(stat);
		// Always fortune 0; the game's hunger cost, silk touch and enchantment fortune are left
		// out.
		func_176226_b(world, pos, state, 0);
	}

	protected boolean func_149700_E() {
		return func_176223_P().func_185917_h() && !hasTileEntity(func_176223_P());
	}

	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return func_149700_E();
	}

	protected ItemStack func_180643_i(IBlockState state) {
		return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
	}

	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		return 0;
	}

	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
	}

	public boolean hasTileEntity(IBlockState state) {
		return this instanceof ITileEntityProvider;
	}

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		// Only BlockBush plants are accepted, by their own soil test; Forge decides by plant type
		// instead.
		return plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state);
	}

	public float getSlipperiness(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable Entity entity) {
		return field_149765_K;
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a() == Material.field_151579_a;
	}

	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Always false; Forge counts any block of leaves material.
		return false;
	}

	public boolean isFoliage(IBlockAccess world, BlockPos pos) {
		return false;
	}

	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
		// Here hardness decides; Forge only limits the dragon and the wither and otherwise allows
		// it.
		return field_149782_v >= 0.0F;
	}

	public boolean isFertile(World world, BlockPos pos) {
		// Any farmland counts; Forge also requires it to be moist.
		return this == Blocks.field_150458_ak;
	}

	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
	}

	public float getEnchantPowerBonus(World world, BlockPos pos) {
		return this == Blocks.field_150342_X ? 1 : 0;
	}

	public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beacon) {
		// Always false; Forge accepts iron, gold, diamond and emerald blocks.
		return false;
	}

	@Nullable
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		return null;
	}

	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
