// Stand-in for Minecraft 1.12.2's IBlockState: only what the mod uses.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	Collection<IProperty<?>> func_177227_a();

	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

	Block func_177230_c();

	IBlockState func_185907_a(Rotation rot);

	IBlockState func_185902_a(Mirror mirror);

	Material func_185904_a();

	boolean func_185913_b();

	boolean func_185914_p();

	boolean func_185917_h();

	int func_185906_d();

	float func_185887_b(World world, BlockPos pos);

	boolean func_189884_a(Entity entity);

	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

	BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);
}
