// Stand-in for Minecraft 1.12.2's StatList: only what the mod uses.
package net.minecraft.stats;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
public class StatList {
	private static final Map<Block, StatBase> MINE_BLOCK = new HashMap<>();
	@Nullable
	public static StatBase func_188055_a(Block block) {
		return MINE_BLOCK.computeIfAbsent(block, b -> new StatBase("stat.mineBlock." + b.getRegistryName()));
	}
}
