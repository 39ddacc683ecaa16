// Stand-in for Minecraft 1.12.2's ICommandSender: only what the mod uses.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
	String func_70005_c_();

	void func_145747_a(ITextComponent component);

	World func_130014_f_();
}
