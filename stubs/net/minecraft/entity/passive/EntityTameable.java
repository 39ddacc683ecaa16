// Stand-in for Minecraft 1.12.2's EntityTameable: only what the mod uses.
package net.minecraft.entity.passive;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
public abstract class EntityTameable extends EntityAnimal {
	protected EntityAISit field_70911_d;
	/**
	 * Plain fields; Minecraft keeps tamed, sitting and owner in synced entity data.
	 */
	private boolean tamed, sitting;
	private UUID ownerId;
	public EntityTameable(World worldIn) {
		super(worldIn);
	}
	public boolean func_70909_n() {
		return tamed;
	}
	public boolean func_70906_o() {
		return sitting;
	}
	public void func_70904_g(boolean sitting) {
		this.sitting = sitting;
	}
	@Nullable
	public EntityLivingBase func_70902_q() {
		return ownerId == null ? null : field_70170_p.func_152378_a(ownerId);
	}
	public void func_193101_c(EntityPlayer player) {
		tamed = true;
		ownerId = player.func_110124_au();
	}
	public boolean func_152114_e(EntityLivingBase e) {
		return e == func_70902_q();
	}
	/**
	 * Empty; Minecraft spawns heart or smoke particles.
	 */
	protected void func_70908_e(boolean play) {
	}
	public void func_70014_b(NBTTagCompound c) {
		super.func_70014_b(c);
		if (ownerId != null) c.func_74778_a("OwnerUUID", ownerId.toString());
		c.func_74757_a("Sitting", sitting);
	}
	public void func_70037_a(NBTTagCompound c) {
		super.func_70037_a(c);
		String s = c.func_74779_i("OwnerUUID");
		if (!s.isEmpty()) {
			ownerId = UUID.fromString(s);
			tamed = true;
		}
		if (field_70911_d != null) field_70911_d.func_75270_a(c.func_74767_n("Sitting"));
		sitting = c.func_74767_n("Sitting");
	}
}
