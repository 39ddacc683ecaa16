// Stand-in for Minecraft 1.12.2's Explosion: only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Picks blocks inside a sphere by randomized power against resistance, not by Minecraft's ray
 * casting.
 */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean flaming, damagesTerrain;
	private final List<BlockPos> affected = new ArrayList<BlockPos>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.flaming = flaming;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a() {
		int r = (int) Math.ceil(size);
		BlockPos c = new BlockPos(x, y, z);
		for (BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-r, -r, -r), c.func_177982_a(r, r, r))) {
			double d = Math.sqrt(p.func_177954_c(x - 0.5, y - 0.5, z - 0.5));
			IBlockState s = world.func_180495_p(p);
			if (d > size || s.func_185904_a() == Material.field_151579_a)
				continue;
			float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F) - (float) d * 0.75F;
			if (power - (s.func_177230_c().func_149638_a(exploder) + 0.3F) * 0.3F > 0)
				affected.add(p);
		}
		double reach = size * 2;
		// Unlike Minecraft, damage and knockback ignore blocks shielding the entity.
		for (Entity e : world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double d = Math.sqrt(e.func_70092_e(x, y, z));
			if (d > reach || d == 0)
				continue;
			double impact = 1 - d / reach;
			e.func_70097_a(DamageSource.func_94539_a(this), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			e.field_70159_w += (e.field_70165_t - x) / d * impact;
			e.field_70181_x += (e.field_70163_u - y) / d * impact;
			e.field_70179_y += (e.field_70161_v - z) / d * impact;
		}
	}

	/**
	 * The particles flag is ignored and no sound plays, unlike Minecraft.
	 */
	public void func_77279_a(boolean particles) {
		if (damagesTerrain)
			for (BlockPos p : affected) {
				IBlockState s = world.func_180495_p(p);
				s.func_177230_c().func_180653_a(world, p, s, 1F / size, 0);
				world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
			}
		if (flaming)
			for (BlockPos p : affected)
				if (world.field_73012_v.nextInt(3) == 0 && world.func_175623_d(p) && world.func_180495_p(p.func_177977_b()).func_185913_b())
					world.func_175656_a(p, Blocks.field_150480_ab.func_176223_P());
	}

	@Nullable
	public EntityLivingBase func_94613_c() {
		// Minecraft also returns a primed TNT's placer; this stub does not.
		return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
	}

}
