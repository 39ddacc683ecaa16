// Stand-in for Minecraft 1.12.2's EntityArrow: only what the mod uses.
package net.minecraft.entity.projectile;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
public abstract class EntityArrow extends Entity {
	public EntityArrow(World worldIn) {
		super(worldIn);
	}
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
