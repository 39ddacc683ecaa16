// Stand-in for Minecraft 1.12.2's StructureComponent: only what the mod uses.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponent {
	protected StructureBoundingBox field_74887_e;
	protected int field_74886_g;

	public StructureComponent() {
	}

	protected StructureComponent(int type) {
		field_74886_g = type;
	}

	protected abstract void func_143012_a(NBTTagCompound tag);

	protected abstract void func_143011_b(NBTTagCompound tag, TemplateManager manager);

	public void func_74861_a(StructureComponent start, List<StructureComponent> list, Random rand) {
	}

	public abstract boolean func_74875_a(World world, Random rand, StructureBoundingBox box);

	public StructureBoundingBox func_74874_b() {
		return field_74887_e;
	}

	protected boolean func_191080_a(World world, StructureBoundingBox box, Random rand, BlockPos pos, ResourceLocation loot, @Nullable IBlockState chest) {
		if (!box.func_175898_b(pos) || world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae)
			return false;
		if (chest == null)
			chest = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150486_ae.func_176223_P());
		world.func_180501_a(pos, chest, 2);
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof TileEntityChest)
			((TileEntityChest) te).func_189404_a(loot, rand.nextLong());
		return true;
	}
}
