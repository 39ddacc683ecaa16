/*
 * Shows a golem's inventory beside the player's, together with a small model of the golem.
 * func_73863_a stores the mouse position before calling super, and the background pass then uses
 * that position to aim the model. The golem strip widens with the golem's column count.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiGolemInventory extends GuiContainer {
	private static final ResourceLocation GOLEM_GUI_TEXTURES = new ResourceLocation("shadowlands",
			"textures/gui/golem.png");

	private final IInventory playerInventory;
	private final IInventory golemInventory;
	private final EntityTCChestGOLEM golemEntity;
	/**
	 * These are written each frame in func_73863_a and read by func_146976_a.
	 */
	private float mousePosx;
	private float mousePosY;

	public GuiGolemInventory(final IInventory playerInv, final IInventory golemInv,
			final EntityTCChestGOLEM entityTCChest) {
		// The client-side container takes its player from the Minecraft singleton rather than from
		// a parameter.
		super(new ContainerGolemInventory(playerInv, golemInv, entityTCChest, Minecraft.func_71410_x().field_71439_g));
		playerInventory = playerInv;
		golemInventory = golemInv;
		golemEntity = entityTCChest;
		field_146291_p = false;
	}

	@Override
	protected void func_146979_b(final int mouseX, final int mouseY) {
		field_146289_q.func_78276_b(golemInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
		field_146289_q.func_78276_b(playerInventory.func_145748_c_().func_150260_c(), 8, field_147000_g - 96 + 2,
				4210752);
	}

	@Override
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(GOLEM_GUI_TEXTURES);
		// This centres the panel. For example, a screen width of 400 and a panel width of 176 give
		// i = 112.
		final int i = (field_146294_l - field_146999_f) / 2;
		final int j = (field_146295_m - field_147000_g) / 2;

		func_73729_b(i, j, 0, 0, field_146999_f, field_147000_g);
		// The strip is 18 pixels per column, taken from the texture just below the main panel.
		// Three columns give 54 pixels.
		func_73729_b(i + 79, j + 17, 0, field_147000_g, golemEntity.getInventoryColumns() * 18, 54);

		func_73729_b(i + 7, j + 35, 0, field_147000_g + 54, 18, 18);

		// The model's look offsets are the distances from points near the model to the stored
		// mouse position, so the model follows the cursor.
		GuiInventory.func_147046_a(i + 51, j + 60, 17, i + 51 - mousePosx, j + 75 - 50 - mousePosY, golemEntity);
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		func_146276_q_();
		// The position is stored before super.func_73863_a, so the background drawn during that
		// call uses the current frame's coordinates.
		mousePosx = mouseX;
		mousePosY = mouseY;
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
}
