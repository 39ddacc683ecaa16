// Stand-in for Minecraft 1.12.2's Template: only what the mod uses.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Template {
	private static final ResourceLocation STRUCTURE_BLOCK = new ResourceLocation("minecraft", "structure_block");
	private final List<BlockInfo> blocks = new ArrayList<BlockInfo>();
	private BlockPos size = BlockPos.field_177992_a;
	private String author = "?";

	public BlockPos func_186259_a() {
		return size;
	}

	public void func_186252_a(String author) {
		this.author = author;
	}

	/**
	 * The takeEntities flag is ignored and no entities are captured; blocks stay in scan order,
	 * whereas Minecraft stores full blocks first and blocks with tile entities last.
	 */
	public void func_186254_a(World world, BlockPos start, BlockPos size, boolean takeEntities, @Nullable Block toIgnore) {
		if (size.func_177958_n() < 1 || size.func_177956_o() < 1 || size.func_177952_p() < 1)
			return;
		blocks.clear();
		BlockPos end = start.func_177971_a(size).func_177982_a(-1, -1, -1);
		for (BlockPos p : BlockPos.func_177980_a(start, end)) {
			IBlockState state = world.func_180495_p(p);
			if (toIgnore != null && state.func_177230_c() == toIgnore)
				continue;
			TileEntity te = world.func_175625_s(p);
			NBTTagCompound nbt = null;
			if (te != null) {
				nbt = te.func_189515_b(new NBTTagCompound());
				nbt.func_82580_o("x");
				nbt.func_82580_o("y");
				nbt.func_82580_o("z");
			}
			blocks.add(new BlockInfo(p.func_177982_a(-start.func_177958_n(), -start.func_177956_o(), -start.func_177952_p()), state, nbt));
		}
		this.size = size;
	}

	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos p) {
		int x = p.func_177958_n(), y = p.func_177956_o(), z = p.func_177952_p();
		if (settings.func_186212_b() == Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.func_186212_b() == Mirror.FRONT_BACK)
			x = -x;
		switch (settings.func_186215_c()) {
		case CLOCKWISE_90:
			return new BlockPos(-z, y, x);
		case CLOCKWISE_180:
			return new BlockPos(-x, y, -z);
		case COUNTERCLOCKWISE_90:
			return new BlockPos(z, y, -x);
		default:
			return new BlockPos(x, y, z);
		}
	}

	private static boolean isDataMarker(BlockInfo b) {
		return b.nbt != null && STRUCTURE_BLOCK.equals(b.state.func_177230_c().getRegistryName()) && "DATA".equals(b.nbt.func_74779_i("mode"));
	}

	public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
		Map<BlockPos, String> map = new HashMap<BlockPos, String>();
		StructureBoundingBox box = settings.func_186213_g();
		for (BlockInfo b : blocks) {
			BlockPos p = func_186266_a(settings, b.pos).func_177971_a(pos);
			if ((box == null || box.func_175898_b(p)) && isDataMarker(b))
				map.put(p, b.nbt.func_74779_i("metadata"));
		}
		return map;
	}

	/**
	 * Both three-argument placement methods here just place with flag 2; Minecraft's chunk variant
	 * first sets the settings' box from their chunk.
	 */
	public void func_186260_a(World world, BlockPos pos, PlacementSettings settings) {
		func_189962_a(world, pos, settings, 2);
	}

	public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
		func_189962_a(world, pos, settings, 2);
	}

	/**
	 * Unlike Minecraft, this places no entities, does not mirror or rotate placed tile entities
	 * and sends no neighbor updates after placing.
	 */
	public void func_189962_a(World world, BlockPos pos, PlacementSettings settings, int flags) {
		StructureBoundingBox box = settings.func_186213_g();
		for (BlockInfo b : blocks) {
			BlockPos p = func_186266_a(settings, b.pos).func_177971_a(pos);
			if (box != null && !box.func_175898_b(p) || STRUCTURE_BLOCK.equals(b.state.func_177230_c().getRegistryName()))
				continue;
			IBlockState state = b.state.func_185902_a(settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			if (world.func_180501_a(p, state, flags) && b.nbt != null) {
				TileEntity te = world.func_175625_s(p);
				if (te != null) {
					NBTTagCompound nbt = b.nbt.func_74737_b();
					nbt.func_74768_a("x", p.func_177958_n());
					nbt.func_74768_a("y", p.func_177956_o());
					nbt.func_74768_a("z", p.func_177952_p());
					te.func_145839_a(nbt);
				}
			}
		}
	}

	/**
	 * Palette entries hold Name and Meta here, where Minecraft writes Name and Properties; no
	 * entities list or DataVersion is written.
	 */
	public NBTTagCompound func_189552_a(NBTTagCompound tag) {
		List<IBlockState> palette = new ArrayList<IBlockState>();
		NBTTagList list = new NBTTagList();
		for (BlockInfo b : blocks) {
			NBTTagCompound e = new NBTTagCompound();
			e.func_74783_a("pos", new int[] { b.pos.func_177958_n(), b.pos.func_177956_o(), b.pos.func_177952_p() });
			int i = palette.indexOf(b.state);
			if (i < 0) {
				i = palette.size();
				palette.add(b.state);
			}
			e.func_74768_a("state", i);
			if (b.nbt != null)
				e.func_74782_a("nbt", b.nbt);
			list.func_74742_a(e);
		}
		NBTTagList pal = new NBTTagList();
		for (IBlockState s : palette) {
			NBTTagCompound e = new NBTTagCompound();
			e.func_74778_a("Name", s.func_177230_c().getRegistryName().toString());
			e.func_74768_a("Meta", s.func_177230_c().func_176201_c(s));
			pal.func_74742_a(e);
		}
		tag.func_74782_a("palette", pal);
		tag.func_74782_a("blocks", list);
		tag.func_74783_a("size", new int[] { size.func_177958_n(), size.func_177956_o(), size.func_177952_p() });
		tag.func_74778_a("author", author);
		return tag;
	}

	/**
	 * Meta is read instead of Minecraft's Properties, so a file Minecraft wrote loads every block
	 * at metadata 0; entities are not read.
	 */
	public void func_186256_b(NBTTagCompound tag) {
		blocks.clear();
		int[] s = tag.func_74759_k("size");
		size = new BlockPos(s[0], s[1], s[2]);
		author = tag.func_74779_i("author");
		NBTTagList pal = tag.func_150295_c("palette", 10);
		IBlockState[] palette = new IBlockState[pal.func_74745_c()];
		for (int i = 0; i < palette.length; i++) {
			NBTTagCompound e = pal.func_150305_b(i);
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(e.func_74779_i("Name")));
			palette[i] = block == null ? Blocks.field_150350_a.func_176223_P() : block.func_176203_a(e.func_74762_e("Meta"));
		}
		NBTTagList list = tag.func_150295_c("blocks", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound e = list.func_150305_b(i);
			int[] p = e.func_74759_k("pos");
			blocks.add(new BlockInfo(new BlockPos(p[0], p[1], p[2]), palette[e.func_74762_e("state")], e.func_74764_b("nbt") ? e.func_74775_l("nbt") : null));
		}
	}

	private static class BlockInfo {
		final BlockPos pos;
		final IBlockState state;
		final NBTTagCompound nbt;

		BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound nbt) {
			this.pos = pos;
			this.state = state;
			this.nbt = nbt;
		}
	}
}
