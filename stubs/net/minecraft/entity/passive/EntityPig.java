// Stand-in for Minecraft 1.12.2's EntityPig: only what the mod uses.
package net.minecraft.entity.passive;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
public class EntityPig extends EntityAnimal {
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.func_187226_a(EntityPig.class, DataSerializers.field_187198_h);
	public EntityPig(World worldIn) {
		super(worldIn);
		func_70105_a(0.9F, 0.9F);
	}
	/**
	 * Minecraft's pig also panics, mates, follows carrots and parents, and wanders avoiding water.
	 */
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_187214_a(SADDLED, false);
	}
	public boolean func_70901_n() {
		return field_70180_af.func_187225_a(SADDLED);
	}
	public void func_70900_e(boolean saddled) {
		field_70180_af.func_187227_b(SADDLED, saddled);
	}
	/**
	 * Calls no super method, so the breeding-food handling Minecraft's pig tries first is skipped,
	 * and name tags are not handled.
	 */
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_77973_b() == Items.field_151141_av && !func_70901_n() && !func_70631_g_()) {
			func_70900_e(true);
			stack.func_190918_g(1);
			return true;
		}
		if (func_70901_n() && !func_184207_aI()) {
			if (!field_70170_p.field_72995_K) player.func_184220_m(this);
			return true;
		}
		return false;
	}
	public void func_70014_b(NBTTagCompound c) {
		super.func_70014_b(c);
		c.func_74757_a("Saddle", func_70901_n());
	}
	public void func_70037_a(NBTTagCompound c) {
		super.func_70037_a(c);
		func_70900_e(c.func_74767_n("Saddle"));
	}
	public EntityPig func_90011_a(EntityAgeable ageable) {
		return new EntityPig(field_70170_p);
	}
}
