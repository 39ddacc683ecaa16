/*
 * Server command that copies a box of blocks next to the sending player into a structure template
 * and writes it out under the given name. Three integer arguments give the box size, and its
 * corner sits one block off the player on every axis. The player is then told whether the write
 * succeeded.
 */
package valneza.shadowlands.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class CommandSaveStructure extends CommandBase {

	@Override
	public String func_71517_b() {
		return "structure_save_shd";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.save_structure_shd.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Takes exactly the x, y and z sizes and then the name, in that order.
		if(args.length != 4) {
			throw new WrongUsageException("commands.save_structure_shd.usage", new Object[0]);
		} else {
			// Non-numeric sizes make parseInt throw NumberFormatException.
			int[] sizeArray = new int[]{Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])};
			String structureName = args[3];
			EntityPlayer player = func_71521_c(sender);

			//start one block off the player position on each axis
			BlockPos playerPos = player.func_180425_c().func_177982_a(1,1,1);
			BlockPos sizePos = new BlockPos(sizeArray[0], sizeArray[1], sizeArray[2]);
			// The cast requires the player's world to be a WorldServer.
			WorldServer worldServer = (WorldServer)player.field_70170_p;
			MinecraftServer minecraftServer = player.field_70170_p.func_73046_m();
			TemplateManager templateManager = worldServer.func_184163_y();
			// A name without a colon falls into the minecraft namespace, the same default
			// CommandPlaceStructure uses.
			Template template = templateManager.func_186237_a(minecraftServer, new ResourceLocation(structureName));
			//add the structure
			template.func_186254_a(player.field_70170_p, playerPos, sizePos, true, Blocks.field_189881_dj);
			template.func_186252_a(player.func_70005_c_());
			//save to file
			if(templateManager.func_186238_c(minecraftServer, new ResourceLocation(structureName))) {
				// The message shows the shifted corner and the size, not the player's own
				// position.
				player.func_145747_a(new TextComponentTranslation("saved "+structureName+", start "+playerPos.toString()+", size "+sizePos.toString(), new Object[0]));
			} else {
				player.func_145747_a(new TextComponentTranslation("failed to save structure...", new Object[0]));
			}
		}
	}
}
