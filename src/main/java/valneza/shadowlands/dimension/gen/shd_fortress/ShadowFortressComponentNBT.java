/*
 * Builds a shadow fortress out of 16-block square template pieces, each placing the
 * "shadow_fortress/full_chunk" template at its position. Every piece takes its component number
 * from a GenerationCounter shared by the whole fortress, then rolls four side-bridge flags; a
 * piece spawned from a neighbour has the flag facing that neighbour forced on. func_74861_a adds a
 * new piece 16 blocks away on each flagged side except the source side, skips positions already in
 * the list, and recurses until the counter reports stopped. When a piece is placed, its data
 * markers pick tower variants, bridges and roof chests or spawn blocks, and a 6x6 column area
 * below it is filled; bridge flags and source side persist through NBT.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class ShadowFortressComponentNBT extends UniversalComponentNBT {

	public static final int FORTRESS_HEIGHT = 130;

	public static int getGenerationHeight() {
		// Eight blocks below FORTRESS_HEIGHT, so 122.
		return FORTRESS_HEIGHT - 8;
	}

	/**
	 * Indexed 0 north, 1 east, 2 south, 3 west, matching the Bridge and Top markers in
	 * func_186175_a.
	 */
	private boolean[] bridges;
	/**
	 * -1 for the start piece, otherwise the side index (0 to 3) that points back to the parent
	 * piece.
	 */
	private int source;
	private Template bridgeTemplate;
	
	/**
	 * Both are shared with every child this piece creates and are not written to NBT.
	 */
	private TemplateManager manager;
	private GenerationCounter counter;

	private static final IBlockState brick = ModBlocks.SHADOW_BRICK.func_176223_P();
	private static final IBlockState deco = ModBlocks.SHADOW_BRICK_DECO.func_176223_P();

	// STRUCTURE //

	// Must have default constructor for world to instantiate it.
	public ShadowFortressComponentNBT() {
		super();
	}

	public ShadowFortressComponentNBT(TemplateManager templateManagerIn, BlockPos pos, GenerationCounter counter) {
		super(templateManagerIn, "shadow_fortress/full_chunk", pos, Rotation.NONE);

		manager = templateManagerIn;
		this.counter = counter;

		// Reads the number before increaseCount, so each piece gets the value the counter held
		// just before it was created.
		field_74886_g = this.counter.getCount();                 // Give this a chunk the appropriate component number.
		bridges = new boolean[4];
		
		counter.increaseCount();
		
		for (int i = 0; i < 4; i++) {
			// Each side is rolled independently; the four-argument constructor may then override
			// one of them.
			bridges[i] = counter.doExtraBridge();
		}

		// Loaded once and reused for all four sides, rotated per side when built.
		bridgeTemplate = templateManagerIn.func_186237_a(null, new ResourceLocation("shadowlands", "shadow_fortress/side_connector"));

		source = -1;
	}

	public ShadowFortressComponentNBT(TemplateManager templateManagerIn, BlockPos pos, GenerationCounter counter, int source) {
		this(templateManagerIn, pos, counter);
		// Guarantees a bridge back toward the parent; source must be 0 to 3 or the array access
		// throws.
		bridges[source] = true;
		this.source = source;
	}

	private boolean isStart() {
		return source == -1;
	}

	// NBT //

	@Override
	protected void func_143012_a(NBTTagCompound tagCompound) {
		super.func_143012_a(tagCompound);
		tagCompound.func_74757_a("SideConnectors0", bridges[0]);
		tagCompound.func_74757_a("SideConnectors1", bridges[1]);
		tagCompound.func_74757_a("SideConnectors2", bridges[2]);
		tagCompound.func_74757_a("SideConnectors3", bridges[3]);
		// The key names here must match the ones read in func_143011_b.
		tagCompound.func_74768_a("SourceSide", source);
	}

	@Override
	protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManagerIn) {
		super.func_143011_b(tagCompound, templateManagerIn);
		bridges = new boolean[] {
			tagCompound.func_74767_n("SideConnectors0"),
			tagCompound.func_74767_n("SideConnectors1"),
			tagCompound.func_74767_n("SideConnectors2"),
			tagCompound.func_74767_n("SideConnectors3") };           // Took this out of NBT.

		// The template isn't stored in NBT, so it is looked up again after loading.
		bridgeTemplate = templateManagerIn.func_186237_a(null, new ResourceLocation("shadowlands", "shadow_fortress/side_connector"));

		source = tagCompound.func_74762_e("SourceSide");
	}

	// BUILDING //

	@Override
	protected void func_186175_a(final String function, final BlockPos pos, final World worldIn, final Random rand, final StructureBoundingBox sbb) {

		switch(function) {
		
		case "TopPart":
			if (isStart()) {
				loadExtra(worldIn, "tower_start", Rotation.NONE, pos);
			} else {
				// chance lies in [0, 100): below 10 spawner, 10 to 20 trader, 20 to 30 altar, 30
				// to 40 brewing, otherwise pillars (60%); for example 15.3 gives the trader tower.
				float chance = rand.nextFloat() * 100;
				if (chance < 10) {
					loadExtra(worldIn, "tower_spawner", Rotation.NONE, pos);
				}
				else if (chance < 20) {
					loadExtra(worldIn, "tower_trader", Rotation.NONE, pos);
					// The priest spawn block sits at offset (3, 4, 3) from the marker, inside the
					// trader tower just placed.
					worldIn.func_175656_a(pos.func_177982_a(3, 4, 3), ModBlocks.SPAWN_PRIEST_TICK.func_176223_P());
				}
				else if (chance < 30) {
					loadExtra(worldIn, "tower_altar", Rotation.NONE, pos);
				}
				else if (chance < 40) {
					loadExtra(worldIn, "tower_brewing", Rotation.NONE, pos);
				}
				else {
					loadExtra(worldIn, "tower_pillars", Rotation.NONE, pos);
				}
			}
			break;
		case "Bridge0":        // North
			if (bridges[0]) {
				// Each Bridge marker rotates the same connector template to face its side: none
				// for north, 90 clockwise east, 180 south, 90 counter-clockwise west.
				buildExtra(worldIn, bridgeTemplate, Rotation.NONE, pos);
			}
			break;
		case "Bridge90":       // East
			if (bridges[1]) {
				buildExtra(worldIn, bridgeTemplate, Rotation.CLOCKWISE_90, pos);
			}
			break;
		case "Bridge180":      // South
			if (bridges[2]) {
				buildExtra(worldIn, bridgeTemplate, Rotation.CLOCKWISE_180, pos);
			}
			break;
		case "Bridge270":      // West
			if (bridges[3]) {
				buildExtra(worldIn, bridgeTemplate, Rotation.COUNTERCLOCKWISE_90, pos);
			}
			break;
		case "Top0":           // North
			if (bridges[0]) {
				// Roof slots are filled only on sides that have a bridge.
				buildTopPart(rand, pos, worldIn);
			}
			break;
		case "Top90":          // East
			if (bridges[1]) {
				buildTopPart(rand, pos, worldIn);
			}
			break;
		case "Top180":         // South
			if (bridges[2]) {
				buildTopPart(rand, pos, worldIn);
			}
			break;
		case "Top270":         // West
			if (bridges[3]) {
				buildTopPart(rand, pos, worldIn);
			}
			break;
		default:
			ShadowLandsMod.logger.warn("Shadow fortress nbt component: no data for: " + function);
			break;
		}

	}


	/**
	 * Odds: chest 1/5 = 20%; otherwise 4/5 × 1/4 = 20% golem spawn block; otherwise 3/5 × 1/4 =
	 * 15% priest spawn block; the remaining 45% places nothing.
	 */
	private void buildTopPart(Random rand, BlockPos pos, World worldIn) {
		// Otherwise the space is left as a hole in the roof
		if(rand.nextInt(5) == 0) {
			generateChest(worldIn, rand, pos, LootTablesSHD.CHESTS_SHADOW_FORTRESS);
		} else if(rand.nextInt(4) == 0) {
			worldIn.func_175656_a(pos, ModBlocks.SPAWN_UNGOLEM_TICK.func_176223_P());
		} else if(rand.nextInt(4) == 0) {
			worldIn.func_175656_a(pos, ModBlocks.SPAWN_PRIEST_TICK.func_176223_P());
		}
	}

	private void buildExtra(World world, Template template, Rotation rotation, BlockPos pos) {
		final PlacementSettings settings = new PlacementSettings().func_186222_a(true)
				.func_186220_a(rotation);
		// Pastes the template with its corner at pos, turned by the given rotation.
		template.func_186253_b(world, pos, settings);
	}

	protected boolean generateChest(World world, Random random, BlockPos pos, ResourceLocation loottable) {
		final IBlockState chestState = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150486_ae.func_176223_P());
		// Flag 2 updates clients without notifying neighbours; the tile entity is looked up only
		// after the chest exists.
		world.func_180501_a(pos, chestState, 2);
		final TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityChest) {
			((TileEntityLockableLoot) tileEntity).func_189404_a(loottable, random.nextLong());
		}
		// Returns true regardless of whether a chest tile entity was found.
		return true;
	}

	private void loadExtra(World world, String name, Rotation rotation, BlockPos pos) {
		// Unlike bridgeTemplate, tower templates are fetched by name from the world's template
		// manager on every call.
		final TemplateManager templateManager = world.func_72860_G().func_186340_h();
		final Template template = templateManager.func_186237_a(null,
				new ResourceLocation("shadowlands", "shadow_fortress/" + name));
		buildExtra(world, template, rotation, pos);
	}

	@Override
	public boolean func_74875_a(final World world, final Random rand, final StructureBoundingBox bounds) {
		final boolean placed = super.func_74875_a(world, rand, bounds);
		if (placed) {
			ShadowLandsMod.logger.debug("Shadow fortress nbt component: type: " + field_74886_g + " was placed at: " + field_186178_c);

			// Climb up to the first air block above the template position
			BlockPos extraBlock;
			// Steps upward from the template position until the first air block; the loop body is
			// empty because the update clause does the work.
			for (extraBlock = new BlockPos(field_186178_c); (!world.func_175623_d(extraBlock))
					; extraBlock = extraBlock.func_177984_a()) {
				;
			}
			
			world.func_175656_a(extraBlock, Blocks.field_150346_d.func_176223_P());

			// Covers offsets 5 to 10 on both axes, a 6x6 area; on the start piece the four corners
			// (5,5), (5,10), (10,5), (10,10) use the deco brick.
			for (int dx = 5; dx <= 10; ++dx) {
				for (int dz = 5; dz <= 10; ++dz) {
					boolean decoFlag = false;
					if (isStart() && dx % 5 == 0 && dz % 5 == 0) {
						decoFlag = true;
					}
					StructureUtil.fillToSolid(world, field_186178_c, dx, dz, decoFlag ? deco : brick);
				}
			}
		}
		return placed;
	}

	/**
	 * This gets used to figure out where to generate the next piece at.
	 */
	public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand) {
		// The counter's stopped state is the only thing that halts expansion besides duplicate
		// positions.
		if (counter.isStopped()) {
			return;
		}

		// Skips the source side because the parent already stands there.
		if (bridges[0] && source != 0) {
			// The child's source is the opposite side: north here gives 2 (south), east gives 3
			// (west), and so on.
			addChunk(field_186178_c.func_177964_d(16), listIn, rand, 2);
		}
		if (bridges[1] && source != 1) {
			addChunk(field_186178_c.func_177965_g(16), listIn, rand, 3);
		}
		if (bridges[2] && source != 2) {
			addChunk(field_186178_c.func_177970_e(16), listIn, rand, 0);
		}
		if (bridges[3] && source != 3) {
			addChunk(field_186178_c.func_177985_f(16), listIn, rand, 1);
		}
	}
	
	private void addChunk(BlockPos pos, List<StructureComponent> listIn, Random rand, int fixed) {
		// Compares only against UniversalComponentNBT pieces, by exact template position.
		for (StructureComponent component : listIn) {
			if (component instanceof UniversalComponentNBT) {
				if (((UniversalComponentNBT) component).getTemplatePosition().equals(pos)) {
					ShadowLandsMod.logger.info("Shadow fortress nbt component: type: " + field_74886_g + " prevented duplicate at " + pos.toString());
					return;
				}
			}
		}
		
		ShadowLandsMod.logger.debug("Shadow fortress nbt component: type: " + field_74886_g + " is adding chunk at: " + pos.toString());
		
		ShadowFortressComponentNBT component = new ShadowFortressComponentNBT(manager, pos, counter, fixed);
		listIn.add(component);
		// Expands the new piece immediately, so the fortress grows depth-first along one branch
		// before returning to the remaining sides.
		component.func_74861_a(component, listIn, rand);
	}
}
