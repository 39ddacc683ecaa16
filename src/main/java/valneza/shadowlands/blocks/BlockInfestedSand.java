/*
 * Soul-sand-based block that slows entities, buffs shadow creatures and afflicts other living
 * things. On each collision, shadow creatures receive a short effect and keep full speed. Other
 * living entities get the shadow potion, unless they carry the ice charm, in which case the block
 * is turned into robust ice. Non-shadow entities then have their horizontal motion halved. It also
 * accepts any plant, reports itself fertile and adds two tooltip lines.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.charm.ICharmProtection;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class BlockInfestedSand extends BlockSoulSand {
	public BlockInfestedSand() {
		// Hardness 90 with a level 2 shovel requirement.
		func_149711_c(90.0F);
		func_149672_a(SoundType.field_185855_h);
		setHarvestLevel("shovel", 2);
	}

	@Nullable
	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Makes mob pathfinding treat the tile as a damaging one.
		return PathNodeType.DAMAGE_FIRE;
	}

	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		// Accepts every plant from every side, regardless of the plant's type.
		return true;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		// Only living entities get effects; any other entity falls through to the motion halving.
		if (entityIn instanceof EntityLivingBase) {
			if (entityIn instanceof EntityShadowBase) {
				// Effects are added only when the world flag is false and the entity lacks the
				// effect. The 40-tick effect therefore runs out and is re-added on a later
				// collision rather than being refreshed every tick.
				if (!worldIn.field_72995_K && !((EntityLivingBase) entityIn).func_70644_a(MobEffects.field_76420_g))
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 0));
				// shadow creatures are not slowed down
				return;
			} else {
				// The charm check sits inside this guard, so an entity that already has the shadow
				// effect neither converts the block nor gets a new effect.
				if (!worldIn.field_72995_K && !((EntityLivingBase) entityIn).func_70644_a(ModPotions.POTION_SHADOW_LOW)) {
					// With the charm, the sand at pos becomes robust ice instead of the effect
					// being applied. Motion is still halved for this collision.
					if (ICharmProtection.hasCharm((EntityLivingBase) entityIn, ModItems.CHARM_ICE))
						worldIn.func_175656_a(pos, ModBlocks.ROBUST_ICE.func_176223_P());
					else
						((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 40, 0));
				}
			}
		}
		// Only the two horizontal motion fields are halved, each collision tick; for example, 0.2
		// becomes 0.1. Vertical motion is left alone.
		entityIn.field_70159_w *= 0.5D;
		entityIn.field_70179_y *= 0.5D;
	}

	@Override
	public boolean isFertile(World world, BlockPos pos) {
		// True only for the registered INFESTED_SAND instance; any other instance of this class
		// defers to the parent.
		if (this == ModBlocks.INFESTED_SAND) {
			return true;
		}
		return super.isFertile(world, pos);
	}

	public boolean func_189872_a(IBlockState state, Entity entityIn) {
		return false;
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
		super.func_190948_a(stack, player, tooltip, advanced);
		// Two fixed translation keys, added after any lines from the superclass.
		tooltip.add(LangFile.translate("desc.infested_sand.0"));
		tooltip.add(LangFile.translate("desc.infested_sand.1"));
	}
}
