// Stand-in for Minecraft 1.12.2's SoundEvents: only what the mod uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187534_aX = s("field_187534_aX");
	public static final SoundEvent field_187904_gd = s("field_187904_gd");
	public static final SoundEvent field_187551_bH = s("field_187551_bH");
	public static final SoundEvent field_187553_bI = s("field_187553_bI");
	public static final SoundEvent field_187555_bJ = s("field_187555_bJ");
	public static final SoundEvent field_187589_cA = s("field_187589_cA");
	public static final SoundEvent field_187591_cB = s("field_187591_cB");
	public static final SoundEvent field_187593_cC = s("field_187593_cC");
	public static final SoundEvent field_187594_A = s("field_187594_A");
	public static final SoundEvent field_187603_D = s("field_187603_D");
	public static final SoundEvent field_187606_E = s("field_187606_E");
	public static final SoundEvent field_187631_bo = s("field_187631_bo");
	public static final SoundEvent field_187649_bu = s("field_187649_bu");
	public static final SoundEvent field_187702_cm = s("field_187702_cm");
	public static final SoundEvent field_187716_o = s("field_187716_o");
	public static final SoundEvent field_187725_r = s("field_187725_r");
	public static final SoundEvent field_187728_s = s("field_187728_s");
	public static final SoundEvent field_187735_cx = s("field_187735_cx");
	public static final SoundEvent field_187798_ea = s("field_187798_ea");
	public static final SoundEvent field_187800_eb = s("field_187800_eb");
	public static final SoundEvent field_187817_fK = s("field_187817_fK");
	public static final SoundEvent field_187819_fL = s("field_187819_fL");
	public static final SoundEvent field_187821_fM = s("field_187821_fM");
	public static final SoundEvent field_187852_fb = s("field_187852_fb");
	public static final SoundEvent field_187856_fd = s("field_187856_fd");
	public static final SoundEvent field_187864_fh = s("field_187864_fh");
	public static final SoundEvent field_187866_fi = s("field_187866_fi");
	public static final SoundEvent field_187868_fj = s("field_187868_fj");
	public static final SoundEvent field_187913_gm = s("field_187913_gm");
	public static final SoundEvent field_187915_go = s("field_187915_go");
	public static final SoundEvent field_187920_gt = s("field_187920_gt");
	public static final SoundEvent field_187921_gu = s("field_187921_gu");
	public static final SoundEvent field_187924_gx = s("field_187924_gx");

	private static SoundEvent s(String field) {
		// Each registry name here is the field name under the minecraft namespace, not the dotted
		// sound id that vanilla registers for that sound.
		ResourceLocation name = new ResourceLocation("minecraft", field);
		SoundEvent sound = new SoundEvent(name).setRegistryName(name);
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
