/*
 * Client screen for the energy generator, built on ContainerEnergyGenerator. The foreground shows
 * the tile name centred, a formatted energy line and the player inventory name, and the background
 * draws one texture over the GUI area.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.util.LangFile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Screen for TileEntityEnergyGenerator. Tile field 1 is the stored energy, field 2 the last
 * production and field 3 the radius.
 */
public class GuiEnergyGenerator extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation(
			"shadowlands:textures/gui/energy_generator.png");
	private final InventoryPlayer player;
	private final TileEntityEnergyGenerator tileentity;

	public GuiEnergyGenerator(final InventoryPlayer player, final TileEntityEnergyGenerator tileentity) {
		super(new ContainerEnergyGenerator(player, tileentity));
		this.player = player;
		this.tileentity = tileentity;
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		// Dimming the world first and drawing tooltips last keeps the tooltips above the slots.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(final int mouseX, final int mouseY) {
		final String tileName = tileentity.func_145748_c_().func_150260_c();
		// The name is centred by taking half the GUI width less half the text width.
		field_146289_q.func_78276_b(tileName, field_146999_f / 2 - field_146289_q.func_78256_a(tileName) / 2, 6, 4210752);
		// Fields 1, 2 and 3 fill the format arguments in that order; field 0 is not shown.
		field_146289_q.func_78276_b(LangFile.format("container.generator_energy", tileentity.func_174887_a_(1),
				tileentity.func_174887_a_(2), tileentity.func_174887_a_(3)), 8, 20, 11339933);
		// ySize minus 94 puts the label just above the player rows; with the default height of 166
		// that is y 72.
		field_146289_q.func_78276_b(player.func_145748_c_().func_150260_c(), 8, field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		// The colour is reset to white so the texture is not tinted by earlier drawing.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
