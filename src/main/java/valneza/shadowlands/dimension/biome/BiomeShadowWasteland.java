/*
 * Defines a flat shadow-dimension biome with shadow sand and shadow stone surface blocks, a
 * monster-only spawn table and a light decoration pass. The constructor empties the other
 * inherited spawn lists and builds the monster list through makeMonsterSpawnList, which
 * func_76747_a calls again when a monster lookup finds the list empty. func_180624_a runs the
 * superclass decoration first, then may add an infested pipe and metal flowers.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.towers.WorldGenInfestedPipe;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowWasteland extends Biome implements IBiomeSpawnFix
{
	/**
	 * Metal flower generator shared by all instances; the flower step gives it two attempts per
	 * call.
	 */
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 1);
	
	@SuppressWarnings("deprecation")
	public BiomeShadowWasteland(String name)
	{
		super(new Biome.BiomeProperties(name).func_185398_c(-0.125F).func_185400_d(0.01F).func_185410_a(0.4F).func_185396_a().func_185402_a(9180437));
		this.field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
		this.field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();
		this.field_76760_I.field_76798_D = 1;
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76807_J = 0;
		this.field_76760_I.field_76804_C = 0;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76808_K = false;
		this.field_76760_I.field_76806_I = 0;
		// Every inherited spawn list except the monster list is emptied; the next call rebuilds
		// the monster list.
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.makeMonsterSpawnList();
	}
	
	/**
	 * Weights total 195, so the fake shadow (100) is chosen about 51% of the time in groups of 2
	 * to 6; the depths skeleton comes in groups of 2 to 7.
	 */
	@Override
	public void makeMonsterSpawnList() {
		field_76761_J.clear();
		field_76761_J.add(new Biome.SpawnListEntry(EntityFakeShadow.class, 100, 2, 6));
		field_76761_J.add(new Biome.SpawnListEntry(EntityDepthsSkeleton.class, 30, 2, 7));
		field_76761_J.add(new Biome.SpawnListEntry(EntityShadowSkeleton.class, 35, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 10, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityUnrealShadow.class, 20, 1, 2));
	}
	
	/**
	 * Refills the monster table when a MONSTER lookup finds it empty and returns the list fetched
	 * before the refill.
	 */
	@Override
	public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		final List<Biome.SpawnListEntry> spawnableList = super.func_76747_a(creatureType);
		if ((creatureType == EnumCreatureType.MONSTER) && spawnableList.isEmpty()) {
			makeMonsterSpawnList();
		}
		return spawnableList;
	}

	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecoratorShadow();
	}

	/**
	 * Returns the constant 0x780C16 whatever partialTicks is; the method exists only in client
	 * builds.
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float partialTicks) {
		return 0x780C16;
	}
	
	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
	{
		// In this biome the superclass decoration runs first, so its features are already in place
		// when the pipe and flowers are added.
		super.func_180624_a(worldIn, random, pos);
		// A rarity of zero or below skips both the CUSTOM event and nextInt, which would throw.
		// With a rarity of 15, a pipe is attempted in one call out of 15.
		if ((ConfigSHD.spawning.rarityInfestedPipe > 0) && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM))
		{
			if (random.nextInt(ConfigSHD.spawning.rarityInfestedPipe) == 0) 
			{
				new WorldGenInfestedPipe().func_180709_b(worldIn, random, pos);
			}
		}
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			for (int i = 0; i < 2; ++i)
			{
				final int x = random.nextInt(16) + 8;
				final int z = random.nextInt(16) + 8;
				// Doubling the Y of the position returned for the column gives the height bound; a
				// Y of 60 yields y from 0 to 119. Non-positive bounds are skipped.
				final int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
				if (maxHeight > 0)
				{
					final int y = random.nextInt(maxHeight);
					METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
	}
}
