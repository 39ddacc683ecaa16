/*
 * Adds client-only setup on top of the shared proxy. After the common preInit it sets up entity
 * rendering and subscribes itself to the Forge event bus, which is what lets registerModels
 * receive the model registry event. That handler binds every mod item, every non-fluid block's
 * item and every extra block item to an inventory model named after its registry name.
 */
package valneza.shadowlands.proxy;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModRender;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);
        ModRender.initEntities();
        // Without this registration, the subscribed method below never runs.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event)
    {
        ModRender.initArrows();
        ModRender.initBlockModelLoader();
        for (Item item : ModItems.REGISTRY_ITEMS) {
            registerItemModel(item);
        }
        for (Block block : ModBlocks.registryBlocks) {
            // Fluid blocks are skipped and get no item model here.
            if (!(block instanceof BlockFluidClassic)) {
                registerItemModel(Item.func_150898_a(block));
            }
        }
        for (Item item : ModBlocks.blocksWithItem.values()) {
            registerItemModel(item);
        }
    }

    private static void registerItemModel(Item item)
    {
        // Only metadata 0 is bound, so item variants with other metadata get no model from this
        // call.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @Override
    public void setGraphicsLevel(BlockLeaves parBlock, boolean parFancyEnabled)
    {
        parBlock.func_150122_b(parFancyEnabled);
    }
}
