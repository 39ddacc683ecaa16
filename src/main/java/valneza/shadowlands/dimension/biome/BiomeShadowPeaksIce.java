/*
 * Defines an icy shadow-dimension biome with robust snow and robust ice surface blocks, an ice pig
 * as its only creature, and a monster table rebuilt by makeMonsterSpawnList. func_76747_a calls
 * makeMonsterSpawnList again whenever a monster lookup finds the list empty. The decorator it
 * supplies has snow enabled. func_180624_a may place a tower and an underground ice sphere. It
 * then places rock blobs, a spike and bushes, and finally calls the superclass decoration.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenIceUnderground;
import valneza.shadowlands.dimension.gen.surface.WorldGenSpikes;
import valneza.shadowlands.dimension.gen.towers.WorldGenShadowTowers;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityIceGhost;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.entities.EntityIceTitan;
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
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowPeaksIce extends Biome implements IBiomeSpawnFix
{
	// Surface gens
	private static final WorldGenBlobBase OBSIDIAN_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_150343_Z, 0, 100);
	private static final WorldGenSpikes SPIKES = new WorldGenSpikes(Blocks.field_150403_cj.func_176223_P());
	private static final WorldGenFlowerBase BUSH_GEN = new WorldGenFlowerBase(ModBlocks.FROZEN_BUSH, 3);

	@SuppressWarnings({ "deprecation" })
	public BiomeShadowPeaksIce(String name)
	{
		super(new Biome.BiomeProperties(name).func_185398_c(0.41F).func_185400_d(1.12F).func_185410_a(0.0F).func_185396_a().func_185402_a(9180439));
		this.field_76752_A = ModBlocks.ROBUST_SNOW.func_176223_P();
		this.field_76753_B = ModBlocks.ROBUST_ICE.func_176223_P();
		this.field_76760_I.field_76798_D = 0;
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76807_J = 0;
		this.field_76760_I.field_76804_C = 0;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76808_K = false;
		this.field_76760_I.field_76806_I = 0;
		// The creature list is emptied and given only the ice pig (weight 10, groups of 1 to 4).
		// field_82914_M is not cleared here and keeps whatever the superclass put in it.
		this.field_76762_K.clear();
		field_76762_K.add(new Biome.SpawnListEntry(EntityIcePig.class, 10, 1, 4));
		this.field_76755_L.clear();
		this.makeMonsterSpawnList();
	}

	/**
	 * Clears and refills the monster list so repeated calls never duplicate entries. The weights
	 * total 380, so the ice ghost (100) is picked about 26% of the time, while the fake shadow
	 * (10, about 3%) arrives in larger groups of 3 to 9.
	 */
	@Override
	public void makeMonsterSpawnList() {
		field_76761_J.clear();
		field_76761_J.add(new Biome.SpawnListEntry(EntityIceGhost.class, 100, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityIceSoul.class, 80, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityIceSpider.class, 90, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityIceTitan.class, 45, 1, 1));
		field_76761_J.add(new Biome.SpawnListEntry(EntityDepthsSkeleton.class, 40, 1, 3));
		field_76761_J.add(new Biome.SpawnListEntry(EntityFadingShadow.class, 15, 1, 2));
		field_76761_J.add(new Biome.SpawnListEntry(EntityFakeShadow.class, 10, 3, 9));
	}
	
	/**
	 * When a MONSTER lookup finds the superclass list empty, the monster table is rebuilt; the
	 * list returned is the one fetched before that rebuild.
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
	 * A new decorator is built for every call, and the value returned by setSnow(true) is what
	 * this biome hands back.
	 */
	@Override
	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecoratorShadow().setSnow(true);
	}

	@SideOnly(Side.CLIENT)
	public int func_76731_a(float partialTicks) {
		return 0x4992FF;
	}
	
	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
	{
		// Towers are gated by the CLAY event type rather than CUSTOM, so cancelling CLAY
		// decoration also suppresses them. A rarity of zero or below disables towers and skips the
		// nextInt call, which would throw.
		if ((ConfigSHD.spawning.rarityShadowTowersIce > 0) && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CLAY))
		{
			if (random.nextInt(ConfigSHD.spawning.rarityShadowTowersIce) == 0) 
			{
				new WorldGenShadowTowers().func_180709_b(worldIn, random, pos);
			}
		}
		// The underground ice sphere is gated by FOSSIL and its own rarity; with a rarity of 10,
		// it is attempted in one call out of ten.
		if ((ConfigSHD.spawning.rarityIceSphere > 0) && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
		{
			if (random.nextInt(ConfigSHD.spawning.rarityIceSphere) == 0) 
			{
				final WorldGenIceUnderground underground = new WorldGenIceUnderground();
				underground.func_180709_b(worldIn, random, pos);
			}
		}
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
		{
			// Zero, one or two obsidian blobs, each placed at the position returned for a column 8
			// to 23 blocks from pos.
			int i = random.nextInt(3);

			for (int j = 0; j < i; ++j)
			{
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				final BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
				OBSIDIAN_ROCK_GENERATOR.func_180709_b(worldIn, random, blockpos);
			}
		}
		// Exactly one spike attempt per call. No decorate event is posted for it, so listeners
		// cannot cancel it.
		for (int i = 0; i < 1; ++i)
		{
			int x = random.nextInt(16) + 8;
			int z = random.nextInt(16) + 8;
			final BlockPos blockPos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
			SPIKES.func_180709_b(worldIn, random, blockPos);
		}
		if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			for (int i = 0; i < 2; ++i)
			{
				final int x = random.nextInt(16) + 8;
				final int z = random.nextInt(16) + 8;
				// Twice the column's returned Y bounds the bush height; a Y of 70 allows 0 to 139.
				// A result of zero or below skips the attempt so that nextInt does not throw.
				final int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;
				if (maxHeight > 0)
				{
					final int y = random.nextInt(maxHeight);
					BUSH_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		// Superclass decoration runs after all custom features.
		super.func_180624_a(worldIn, random, pos);
	}
}
