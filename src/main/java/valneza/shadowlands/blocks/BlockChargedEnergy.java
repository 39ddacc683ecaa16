/*
 * Metal-material block with fixed hardness 6. The constructor flag picks one of two variants. Only
 * the gold variant adds enchanting power, an extra tooltip line and beacon-base status; the other
 * variant keeps the superclass behaviour.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockChargedEnergy extends Block {
	/**
	 * Fixed at construction and read by all three overrides, so one class serves both variants.
	 */
	private final boolean gold;

	public BlockChargedEnergy(boolean gold) {
		super(Material.field_151573_f, MapColor.field_151678_z);
		this.gold = gold;
		func_149711_c(6F);
	}

	@Override
	public float getEnchantPowerBonus(World world, BlockPos pos) {
		// Vanilla bookshelves report 1, so one gold block counts as much as fifteen bookshelves
		// next to an enchanting table.
		return gold ? 15 : 0;
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		super.func_190948_a(stack, player, tooltip, advanced);
		// The 15 passed to the tooltip matches the bonus returned above, so the two values have to
		// be changed together.
		if (gold)
			tooltip.add(LangFile.format("desc.energy_block.0", 15));
	}

	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) {
		// The non-gold variant falls back to the superclass answer instead of returning false.
		return gold || super.isBeaconBase(worldObj, pos, beacon);
	}
}
