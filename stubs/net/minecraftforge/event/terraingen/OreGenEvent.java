// Stand-in for Forge 1.12.2's OreGenEvent: only what the mod uses.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {
	private final World world;
	private final Random rand;
	private final BlockPos pos;

	public OreGenEvent(World world, Random rand, BlockPos pos) {
		this.world = world;
		this.rand = rand;
		this.pos = pos;
	}

	public static class Pre extends OreGenEvent {
		public Pre(World world, Random rand, BlockPos pos) {
			super(world, rand, pos);
		}
	}

	public static class Post extends OreGenEvent {
		public Post(World world, Random rand, BlockPos pos) {
			super(world, rand, pos);
		}
	}

	public static class GenerateMinable extends OreGenEvent {
		/**
		 * Lacks Forge's QUARTZ, EMERALD and SILVERFISH types, so ores posted under those have no
		 * constant here.
		 */
		public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, DIORITE, GRANITE, ANDESITE, CUSTOM }

		private final WorldGenerator generator;
		private final EventType type;

		public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
			super(world, rand, pos);
			this.generator = generator;
			this.type = type;
		}

		public EventType getType() {
			return type;
		}
	}
}
