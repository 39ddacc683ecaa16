/*
 * Draws the freezing-machine screen over a ContainerFreezingMachine for the same player inventory
 * and tile entity. The background pass draws the panel, then a burn bar while
 * TileEntityFreezingMachine.isBurning holds, then a progress bar. The label pass writes the
 * centred machine name and the player label. Both bars scale the tile entity's values 0 to 3 read
 * through func_174887_a_.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiFreezingMachine extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation(
			"shadowlands:textures/gui/freezing_machine.png");
	private final InventoryPlayer player;
	private final TileEntityFreezingMachine tileentity;

	public GuiFreezingMachine(final InventoryPlayer player, final TileEntityFreezingMachine tileentity) {
		super(new ContainerFreezingMachine(player, tileentity));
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
		if (tileentity.func_145748_c_() != null) {
			final String tileName = tileentity.func_145748_c_().func_150260_c();
			// The name is centred on the panel and shifted 3 pixels right. For example, a width of
			// 176 and a 60-pixel name give x = 88 - 30 + 3 = 61.
			field_146289_q.func_78276_b(tileName,
					field_146999_f / 2 - field_146289_q.func_78256_a(tileName) / 2 + 3, 8, 4210752);
		}
		field_146289_q.func_78276_b(player.func_145748_c_().func_150260_c(), 122, field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		try {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

			if (TileEntityFreezingMachine.isBurning(tileentity)) {
				// The burn bar grows upward. With value 0 = 100 and value 1 = 200, k = 6, so 7
				// rows from source row 6 are drawn 42 pixels below the top.
				final int k = getBurnLeftScaled(13);
				func_73729_b(field_147003_i + 26, field_147009_r + 36 + 12 - k, 176, 12 - k, 14, k + 1);
			}

			final int l = getCookProgressScaled(24);
			// The arrow widens by l + 1 pixels from source column 176, row 14.
			func_73729_b(field_147003_i + 44, field_147009_r + 36, 176, 14, l + 1, 16);

		} catch (final Exception e) {
			// The exception is logged and dropped so that the frame completes.
			ShadowLandsMod.logger.error("unexcpected error while rendering gui: " + e.getMessage());
		}
	}

	private int getBurnLeftScaled(final int pixels) { // for the background of the
											// fuel stuff
		int i = tileentity.func_174887_a_(1);

		// A zero maximum is replaced by 200 so that the division below cannot fail.
		if (i == 0) {
			i = 200;
		}

		return tileentity.func_174887_a_(0) * pixels / i;
	}

	private int getCookProgressScaled(final int pixels) { // for the progress
													// bar in the background
		final int i = tileentity.func_174887_a_(2);
		final int j = tileentity.func_174887_a_(3);
		// When either value is zero the result is 0. Otherwise the result is value 2 over value 3
		// times the pixel count.
		return j != 0 && i != 0 ? i * pixels / j : 0;
	}

}
