/*
 * Server command that places a named structure at the sending player's position. It builds the
 * resource location from an optional namespace prefix, then tells the player whether placement
 * worked and how many entries came back in the returned map.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.gen.StructureFromNBT;

import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class CommandPlaceStructure extends CommandBase {

	@Override
	public String func_71517_b() {
		return "structure_place_shd";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.structure_place_shd.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Exactly one argument is accepted, so a name containing spaces cannot be given.
		if(args.length != 1) {
			throw new WrongUsageException("commands.structure_place_shd.usage", new Object[0]);
		}
		String structureName = args[0];
		EntityPlayer player = func_71521_c(sender);

		//in case of modded structures separated by ':'
		String modid = "minecraft";
		// Splits at the first colon: "mymod:tower" gives namespace mymod and path tower, and
		// "a:b:c" gives a and b:c; without a colon the minecraft namespace stays.
		if(structureName.contains(":")) {
			int index = structureName.indexOf(":");
			modid = structureName.substring(0, index);
			structureName = structureName.substring(index+1);
		}
		ResourceLocation path = new ResourceLocation(modid, structureName);
		// Uses default placement settings at the player's block position.
		Map<BlockPos, String> data = StructureFromNBT.generateWithData(player.field_70170_p, player.func_180425_c(), new PlacementSettings(), path);

		// Logged before the result is checked, so this line also appears when placement failed.
		ShadowLandsMod.logger.info("placed structure: "+path.toString()+" at "+player.func_180425_c().toString());
		// A null map means failure. A non-empty map still counts as placed, but its size is
		// reported as missing data blocks: three entries print "missing 3 data blocks".
		if(data == null) {
			player.func_145747_a(new TextComponentTranslation("failed to place structure "+structureName, new Object[0]));
		} else {
			player.func_145747_a(new TextComponentTranslation("placed "+structureName+" at "+player.func_180425_c().toString(), new Object[0]));
			if(data.size() > 0) {
				player.func_145747_a(new TextComponentTranslation("warning: "+structureName+" is missing "+data.size()+" data blocks", new Object[0]));
			}
		}
	}
}
