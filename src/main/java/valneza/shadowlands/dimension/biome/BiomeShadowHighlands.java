/*
 * Defines a shadow-dimension biome with shadow sand and shadow stone surface blocks, a fixed
 * monster spawn table and its own decoration pass. The constructor tunes the inherited decorator
 * fields and empties every inherited spawn list. It then fills only the monster list through
 * makeMonsterSpawnList, which func_76747_a calls again whenever a monster lookup finds that list
 * empty. func_180624_a places an optional tower, rock blobs and two flower kinds, each step gated
 * by a Forge TerrainGen decorate event, and only then runs the superclass decoration. The static
 * generators are shared by every instance of this biome.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga1Shadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;
import valneza.shadowlands.dimension.gen.towers.WorldGenShadowTowers;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowHighlands extends Biome implements IBiomeSpawnFix
{
	// Surface gens
	private static final WorldGenBlobBase FOREST_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_189877_df, 0, 150);
	private static final WorldGenBlobBase FOREST_ROCK_UNREAL = new WorldGenBlobBase(ModBlocks.UNREAL_BRICK, 0, 150);
	private static final WorldGenAbstractTree PINE_GENERATOR = new WorldGenTaiga1Shadow(false);
	private static final WorldGenAbstractTree SPRUCE_GENERATOR = new WorldGenTaiga2Shadow(false);
	private static final WorldGenFlowerBase SHADOW_FRUIT_GEN = new WorldGenFlowerBase(ModBlocks.SHADOW_FRUIT_PLANT, 2);
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 6);

	@SuppressWarnings({ "deprecation" })
	public BiomeShadowHighlands(String name)
	{
		super(new Biome.BiomeProperties(name).func_185398_c(2.9F).func_185400_d(0.06F).func_185410_a(0.4F).func_185396_a().func_185402_a(9180437));
		this.field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
		this.field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();
		this.field_76760_I.field_76798_D = 1;
		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_189870_A = 0.05F;
		this.field_76760_I.field_76807_J = 0;
		this.field_76760_I.field_76804_C = 1;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76808_K = false;
		this.field_76760_I.field_76806_I = 0;
		// All four inherited spawn lists are emptied so nothing inherited can spawn here; only the
		// monster list is refilled by the call below.
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
		this.makeMonsterSpawnList();
	}
	
	/**
	 * Rebuilds the monster list from scratch, and the clear keeps repeated calls from stacking
	 * duplicates. Weights are relative: out of a total of 235 the executor (100) is picked about
	 * 43% of the time and the golem (25) about 11%, each spawning in groups between the given
	 * minimum and maximum.
	 */
	@Override
	public void makeMonsterSpawnList() {
		field_76761_J.clear();
		field_76761_J.add(new Biome.SpawnListEntry(EntityShadowExecutor.class, 100, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityShadowSkeleton.class, 10, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 10, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityUnrealShadow.class, 90, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityUnrealGolem.class, 25, 1, 1));
	}
	
	/**
	 * Restores the monster table if it has been emptied. The returned list is the reference
	 * fetched before the refill, and the refill writes into field_76761_J.
	 */
	@Override
	public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		final List<Biome.SpawnListEntry> spawnableList = super.func_76747_a(creatureType);
		if ((creatureType == EnumCreatureType.MONSTER) && spawnableList.isEmpty()) {
			makeMonsterSpawnList();
		}
		return spawnableList;
	}

	/**
	 * A fresh BiomeDecoratorShadow is built on every call, so calls share no decorator state.
	 */
	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecoratorShadow();
	}

	/**
	 * One call in three gets PINE_GENERATOR and the other two get SPRUCE_GENERATOR.
	 */
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		return rand.nextInt(3) == 0 ? PINE_GENERATOR : SPRUCE_GENERATOR;
	}

	/**
	 * Returns the constant 0x780C16 whatever partialTicks is; SideOnly removes this override from
	 * server builds.
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float partialTicks) {
		return 0x780C16;
	}

	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
	{
		// The rarity test comes first, so a setting of zero or below neither posts the CUSTOM
		// event nor reaches nextInt, which throws on a non-positive bound. With a rarity of 20, a
		// tower is attempted in one decoration call out of 20.
		if ((ConfigSHD.spawning.rarityShadowTowersHighlands > 0) && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM))
		{
			if (random.nextInt(ConfigSHD.spawning.rarityShadowTowersHighlands) == 0) 
			{
				new WorldGenShadowTowers().func_180709_b(worldIn, random, pos);
			}
		}
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
		{
			// Zero, one or two rock blobs per call, each count equally likely.
			int i = random.nextInt(3);

			for (int j = 0; j < i; ++j)
			{
				// Offsets run from 8 to 23 on each axis; for example, a draw of 5 gives 13.
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
				if (random.nextBoolean()) FOREST_ROCK_UNREAL.func_180709_b(worldIn, random, blockpos);
				else FOREST_ROCK_GENERATOR.func_180709_b(worldIn, random, blockpos);
			}
		}
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			for (int i = 0; i < 2; ++i)
			{
				final int x = random.nextInt(16) + 8;
				final int z = random.nextInt(16) + 8;
				// The Y of the position returned for this column, doubled, bounds a random height;
				// with a Y of 64, y ranges from 0 to 127. The maxHeight check keeps nextInt from
				// throwing when that Y is zero or below.
				final int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
				if (maxHeight > 0)
				{
					final int y = random.nextInt(maxHeight);
					SHADOW_FRUIT_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		// A second FLOWERS event is posted so the metal flowers are gated separately from the
		// shadow fruit, and cancelling one leaves the other.
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			for (int i = 0; i < 2; ++i)
			{
				final int x = random.nextInt(16) + 8;
				final int z = random.nextInt(16) + 8;
				final int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
				if (maxHeight > 0)
				{
					final int y = random.nextInt(maxHeight);
					METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		
		// The superclass decoration runs last, after every custom feature above has been placed.
		super.func_180624_a(worldIn, random, pos);
	}
}
