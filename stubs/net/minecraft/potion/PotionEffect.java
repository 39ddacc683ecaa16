// Stand-in for Minecraft 1.12.2's PotionEffect: only what the mod uses.
package net.minecraft.potion;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
public class PotionEffect {
	private final Potion potion;
	private int duration, amplifier;
	private boolean ambient, showParticles;
	public PotionEffect(Potion potion) {
		this(potion, 0, 0);
	}
	public PotionEffect(Potion potion, int duration) {
		this(potion, duration, 0);
	}
	public PotionEffect(Potion potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}
	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}
	public PotionEffect(PotionEffect other) {
		this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
	}
	public Potion func_188419_a() {
		return potion;
	}
	public int func_76459_b() {
		return duration;
	}
	public int func_76458_c() {
		return amplifier;
	}
	public boolean func_82720_e() {
		return ambient;
	}
	public boolean func_188418_e() {
		return showParticles;
	}
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) duration = other.duration;
		// Ambient is always taken from other here, while Minecraft clears ambient only when other
		// is not ambient.
		ambient = other.ambient;
		showParticles = other.showParticles;
	}
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
	public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
		// Id is saved as the registry name and Amplifier as an int here, while Minecraft stores
		// both as bytes, the id being the numeric potion id.
		nbt.func_74778_a("Id", String.valueOf(ForgeRegistries.POTIONS.getKey(potion)));
		nbt.func_74768_a("Amplifier", amplifier);
		nbt.func_74768_a("Duration", duration);
		nbt.func_74757_a("Ambient", ambient);
		nbt.func_74757_a("ShowParticles", showParticles);
		return nbt;
	}
	public static PotionEffect func_82722_b(NBTTagCompound nbt) {
		Potion p = ForgeRegistries.POTIONS.getValue(new ResourceLocation(nbt.func_74779_i("Id")));
		return p == null ? null : new PotionEffect(p, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"), nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"));
	}
	public String toString() {
		return potion.func_76393_a() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
