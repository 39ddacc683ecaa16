// Stand-in for Minecraft 1.12.2's BlockOre: only what the mod uses.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * Unlike Minecraft's BlockOre, this stub chooses no ore-specific drop, drop count or experience.
 */
public class BlockOre extends Block {
	public BlockOre() {
		super(Material.field_151576_e);
	}

	public int func_149679_a(int fortune, Random random) {
		int n = func_149745_a(random);
		if (fortune > 0 && func_180660_a(func_176223_P(), random, fortune) != Item.func_150898_a(this))
			n *= Math.max(random.nextInt(fortune + 2) - 1, 0) + 1;
		return n;
	}
}
