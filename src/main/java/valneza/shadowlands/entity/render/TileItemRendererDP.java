/*
 * Draws three custom shields as items and hands every other stack back to the inherited item
 * renderer. A single shared INSTANCE, built through a private constructor, holds one ModelShield
 * that all three shields reuse. Each shield branch does the same work with a different texture: it
 * selects the texture, then draws the model under a (1, -1, -1) scale placed between paired
 * GlStateManager calls.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelShield;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TileItemRendererDP extends TileEntityItemStackRenderer
{
    private final ModelShield modelShield2 = new ModelShield();
    /**
     * Static fields initialize in order, so INSTANCE is built before the three texture constants
     * are set. This does no harm, because the constructor doesn't read them and they are only used
     * at render time.
     */
    public static final TileItemRendererDP INSTANCE = new TileItemRendererDP();
    private static final ResourceLocation SHIELD_ENERGY_TEXTURE = new ResourceLocation("shadowlands", "textures/entities/shield/shield_energy.png");
    private static final ResourceLocation SHIELD_UNREAL_TEXTURE = new ResourceLocation("shadowlands", "textures/entities/shield/shield_unreal.png");
    private static final ResourceLocation SHIELD_SCALE_TEXTURE = new ResourceLocation("shadowlands", "textures/entities/shield/shield_scale.png");

    private TileItemRendererDP() {}

    public void func_192838_a(ItemStack stack, float partialTicks)
    {
        // Items are compared by identity against the ModItems objects, so only those exact item
        // instances take a custom branch.
        if (stack.func_77973_b() == ModItems.ENERGY_SHIELD)
        {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(SHIELD_ENERGY_TEXTURE);
            GlStateManager.func_179094_E();
            // The factors flip Y and Z and leave X alone; the calls just before and after this one
            // bracket the flip around the model draw.
            GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
            this.modelShield2.func_187062_a();
            GlStateManager.func_179121_F();
        } else if (stack.func_77973_b() == ModItems.UNREAL_SHIELD) {
        	Minecraft.func_71410_x().func_110434_K().func_110577_a(SHIELD_UNREAL_TEXTURE);
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
            this.modelShield2.func_187062_a();
            GlStateManager.func_179121_F();
        } else if (stack.func_77973_b() == ModItems.SCALE_SHIELD) {
        	Minecraft.func_71410_x().func_110434_K().func_110577_a(SHIELD_SCALE_TEXTURE);
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
            this.modelShield2.func_187062_a();
            GlStateManager.func_179121_F();
        } else {
            // Any other item falls through to the inherited behaviour unchanged.
            super.func_192838_a(stack, partialTicks);
        }
    }
}
