// Stand-in for Minecraft 1.12.2's EntityPlayerMP: only what the mod uses.
package net.minecraft.entity.player;
import java.util.HashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
	public int permissionLevel = 4;
	public final Set<String> advancements = new HashSet<>(); // granted ids, and "id criterion" for each criterion met
	public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, String name) {
		super(worldIn, name);
		field_71133_b = server;
	}
	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}
	public boolean func_70003_b(int permLevel, String commandName) {
		return permLevel <= permissionLevel;
	}
	/**
	 * Health, food and experience are never copied here; Minecraft copies them with
	 * keepEverything, and experience also with kept inventory.
	 */
	public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
		if (keepEverything || field_70170_p.func_82736_K().func_82766_b("keepInventory") || that.func_175149_v())
			for (int i = 0; i < field_71071_by.func_70302_i_(); i++) field_71071_by.func_70299_a(i, that.field_71071_by.func_70301_a(i));
		func_71033_a(that.gameType);
		field_96093_i = that.field_96093_i;
		advancements.addAll(that.advancements);
		MinecraftForge.EVENT_BUS.post(new Clone(this, that, !keepEverything));
	}
	@Nullable
	public Entity changeDimension(int dimensionIn, ITeleporter teleporter) {
		int from = field_71093_bK;
		Entity e = super.changeDimension(dimensionIn, teleporter);
		if (e != null) MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, dimensionIn));
		return e;
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		// Fires every tick; Minecraft fires it only when a slot changes.
		field_71133_b.advancements.trigger(this, "minecraft:inventory_changed", null);
	}
	public void func_70074_a(EntityLivingBase killed) {
		super.func_70074_a(killed);
		field_71133_b.advancements.trigger(this, "minecraft:player_killed_entity", killed);
	}
}
