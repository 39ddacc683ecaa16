/*
 * Draws the altar-center screen over a ContainerAltarCenter built from the same player inventory
 * and tile entity. func_146976_a paints the panel, a fuel bar and a progress bar, and
 * func_146979_b writes labels and an energy line. All of them read the tile entity's numbered
 * values 0 to 3 through func_174887_a_.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.util.LangFile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiAltarCenter extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/altar_center.png");
	private final InventoryPlayer player;
	private final TileEntityAltarCenter tileentity;

	public GuiAltarCenter(final InventoryPlayer player, final TileEntityAltarCenter tileentity) {
		super(new ContainerAltarCenter(player, tileentity));
		this.player = player;
		this.tileentity = tileentity;
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(final int mouseX, final int mouseY) {
		// Without a tile display name, both the altar name and the energy line are skipped, but
		// the player label below is still drawn.
		if (tileentity.func_145748_c_() != null) {
			final String tileName = tileentity.func_145748_c_().func_150260_c();
			field_146289_q.func_78276_b(tileName, 9, 6, 4210752);
			// The energy figure comes from value 0, the same value that sets the fuel bar,
			// converted by EnergyItemFuel.getEnergyOfBurnTime.
			field_146289_q.func_78276_b(LangFile.format("container.altar_energy",
					EnergyItemFuel.getEnergyOfBurnTime(tileentity.func_174887_a_(0))), 110, 20,
					11339933);
		}
		field_146289_q.func_78276_b(player.func_145748_c_().func_150260_c(), 122, field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		try {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

			if (TileEntityAltarCenter.isBurning(tileentity)) {
				// The bar grows upward from a fixed bottom. With value 0 = 100 and value 1 = 200,
				// k = 13, so 14 rows from source row 44 are drawn 53 pixels below the top.
				final int k = getBurnLeftScaled(27);
				func_73729_b(field_147003_i + 91, field_147009_r + 40 + 26 - k, 176, 57 - k, 14,
						k + 1);
			}
			final int l = getProgressLeftScaled(24);
			// The width is l + 1, so a progress of zero still draws a one-pixel column.
			func_73729_b(field_147003_i + 63, field_147009_r + 21, field_146999_f, 59, l + 1, 16);

		} catch (final Exception e) {
			// Any exception is logged by its message and swallowed, so rendering carries on.
			ShadowLandsMod.logger.error("unexcpected error while rendering gui: " + e.getMessage());
		}
	}

	private int getBurnLeftScaled(final int pixels) { // for the background of the
											// fuel stuff
		int i = tileentity.func_174887_a_(1);

		// A zero maximum falls back to 200, which avoids division by zero.
		if (i == 0) {
			i = 200;
		}

		return tileentity.func_174887_a_(0) * pixels / i;
	}

	private int getProgressLeftScaled(final int pixels) { // for the progress
													// bar in the background
		final int i = tileentity.func_174887_a_(2);
		final int j = tileentity.func_174887_a_(3);
		// This returns 0 when either value is zero. For example, 50 of 100 scaled to 24 pixels
		// gives 12.
		return j != 0 && i != 0 ? i * pixels / j : 0;
	}
}
