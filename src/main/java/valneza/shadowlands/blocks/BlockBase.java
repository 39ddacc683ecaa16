/*
 * Base block whose constructors take a material plus optional hardness, resistance, light, sound
 * and map colour, and pass each value to the matching Block setter. Several constructors chain to
 * the three-argument one so the hardness and resistance handling lives in one place.
 */
package valneza.shadowlands.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockBase extends Block {
	/**
	 * Chains to the three-argument constructor, then passes the light value to func_149715_a.
	 */
	public BlockBase(Material blockMaterialIn, float hardness, float resistance, float light) {
		this(blockMaterialIn, hardness, resistance);
		this.func_149715_a(light);
	}

	public BlockBase(Material blockMaterialIn, float hardness, float resistance, SoundType st) {
		this(blockMaterialIn, hardness, resistance);
		this.func_149672_a(st);
	}

	public BlockBase(Material blockMaterialIn, float hardness, float resistance) {
		super(blockMaterialIn);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
	}

	/**
	 * Uses the two-argument super so the given map colour replaces the material's default colour.
	 */
	public BlockBase(Material blockMaterialIn, float hardness, float resistance, MapColor color) {
		super(blockMaterialIn, color);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
	}

	/**
	 * No resistance value is applied here, so resistance stays at whatever the Block constructor
	 * and hardness setter leave.
	 */
	public BlockBase(Material blockMaterialIn, float hardness, MapColor color) {
		super(blockMaterialIn, color);
		this.func_149711_c(hardness);
	}

	public BlockBase(Material blockMaterialIn, float hardness) {
		super(blockMaterialIn);
		this.func_149711_c(hardness);
	}

	/**
	 * Chains to the hardness-and-colour constructor, so resistance is likewise not set explicitly.
	 */
	public BlockBase(Material blockMaterialIn, float hardness, SoundType st, MapColor color) {
		this(blockMaterialIn, hardness, color);
		this.func_149672_a(st);
	}

	public BlockBase(Material blockMaterialIn, MapColor color) {
		super(blockMaterialIn, color);
	}

	/**
	 * Returns this, typed as Block, so the call can be chained inline where blocks are built.
	 */
	public Block setHarvestTool(String toolClass, int level) {
		setHarvestLevel(toolClass, level);
		return this;
	}
}
