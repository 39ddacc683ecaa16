// Stand-in for Minecraft 1.12.2's StructureComponentTemplate: only what the mod uses.
package net.minecraft.world.gen.structure;

import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponentTemplate extends StructureComponent {
	protected Template field_186176_a;
	protected PlacementSettings field_186177_b;
	protected BlockPos field_186178_c;

	public StructureComponentTemplate() {
	}

	public StructureComponentTemplate(int type) {
		super(type);
	}

	protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
		field_186176_a = template;
		field_186178_c = pos;
		field_186177_b = settings;
		BlockPos size = template.func_186259_a();
		// The box here runs exactly from pos to the far corner of the transformed template.
		// Minecraft's own setup instead starts a box from the rotated size, reaching one block
		// past the template on x and z, then shifts it for each rotation and mirror case.
		BlockPos far = size.func_177958_n() == 0 ? pos : Template.func_186266_a(settings, size.func_177982_a(-1, -1, -1)).func_177971_a(pos);
		field_74887_e = new StructureBoundingBox(pos, far);
	}

	@Override
	protected void func_143012_a(NBTTagCompound tag) {
		tag.func_74768_a("TPX", field_186178_c.func_177958_n());
		tag.func_74768_a("TPY", field_186178_c.func_177956_o());
		tag.func_74768_a("TPZ", field_186178_c.func_177952_p());
	}

	@Override
	protected void func_143011_b(NBTTagCompound tag, TemplateManager manager) {
		field_186178_c = new BlockPos(tag.func_74762_e("TPX"), tag.func_74762_e("TPY"), tag.func_74762_e("TPZ"));
	}

	@Override
	public boolean func_74875_a(World world, Random rand, StructureBoundingBox box) {
		field_186177_b.func_186223_a(box);
		field_186176_a.func_189962_a(world, field_186178_c, field_186177_b, 18);
		for (Map.Entry<BlockPos, String> e : field_186176_a.func_186258_a(field_186178_c, field_186177_b).entrySet())
			if (box.func_175898_b(e.getKey()))
				func_186175_a(e.getValue(), e.getKey(), world, rand, box);
		return true;
	}

	protected abstract void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox box);
}
