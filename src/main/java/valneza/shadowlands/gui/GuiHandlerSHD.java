/*
 * Maps numeric GUI ids to the server-side container and the client-side screen for the altar
 * center, golem, freezing machine and energy generator. For tile-entity GUIs, x, y and z form the
 * block position, and the tile entity there is cast to the expected type. For the golem GUI, x is
 * an entity id, and y and z are not read. Both methods must cover the same ids, so that each
 * screen's container matches the server's.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandlerSHD implements IGuiHandler {

	/**
	 * Each constant selects one case in both switch statements. An unlisted id yields null.
	 */
	public static final int GUI_ALTAR_CENTER = 1;
	public static final int GUI_ORGANIC_GOLEM = 2;
	public static final int GUI_FREEZING_MACHINE = 3;
	public static final int GUI_ENERGY_GENERATOR = 4;

	@Override
	public Object getServerGuiElement(final int ID, final EntityPlayer player, final World world, final int x,
			final int y, final int z) {

		switch (ID) {
		case GUI_ALTAR_CENTER:
			return new ContainerAltarCenter(player.field_71071_by,
					(TileEntityAltarCenter) world.func_175625_s(new BlockPos(x, y, z)));
		case GUI_ORGANIC_GOLEM:
			// A missing entity throws an exception rather than returning null. An entity of
			// another class fails the cast first.
			final EntityTCChestGOLEM chestEntity = (EntityTCChestGOLEM) world.func_73045_a(x);
			if (chestEntity == null) {
				throw new IllegalArgumentException("x has to be the ID of the entity");
			}
			// The golem chest comes from the entity itself, so the server container and the client
			// screen wrap the same entity's inventory.
			return new ContainerGolemInventory(player.field_71071_by, chestEntity.getGolemChest(), chestEntity,
					player);
		case GUI_FREEZING_MACHINE:
			return new ContainerFreezingMachine(player.field_71071_by,
					(TileEntityFreezingMachine) world.func_175625_s(new BlockPos(x, y, z)));
		case GUI_ENERGY_GENERATOR:
			return new ContainerEnergyGenerator(player.field_71071_by,
					(TileEntityEnergyGenerator) world.func_175625_s(new BlockPos(x, y, z)));
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(final int ID, final EntityPlayer player, final World world, final int x,
			final int y, final int z) {
		switch (ID) {
		case GUI_ALTAR_CENTER:
			return new GuiAltarCenter(player.field_71071_by,
					(TileEntityAltarCenter) world.func_175625_s(new BlockPos(x, y, z)));
		case GUI_ORGANIC_GOLEM:
			final EntityTCChestGOLEM chestEntity = (EntityTCChestGOLEM) world.func_73045_a(x);
			if (chestEntity == null) {
				throw new IllegalArgumentException("x has to be the ID of the entity");
			}
			// Unlike the server case, no player is passed here, because GuiGolemInventory builds
			// its container with the client's own player.
			return new GuiGolemInventory(player.field_71071_by, chestEntity.getGolemChest(), chestEntity);
		case GUI_FREEZING_MACHINE:
			return new GuiFreezingMachine(player.field_71071_by,
					(TileEntityFreezingMachine) world.func_175625_s(new BlockPos(x, y, z)));
		case GUI_ENERGY_GENERATOR:
			return new GuiEnergyGenerator(player.field_71071_by,
					(TileEntityEnergyGenerator) world.func_175625_s(new BlockPos(x, y, z)));
		default:
			// Returning null for an unknown id means no screen opens on the client.
			return null;
		}

	}

}
