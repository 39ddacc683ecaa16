// Stand-in for Minecraft 1.12.2's IRangedAttackMob: only what the mod uses.
package net.minecraft.entity;
public interface IRangedAttackMob {
	void func_82196_d(EntityLivingBase target, float distanceFactor);
	void func_184724_a(boolean swingingArms);
}
