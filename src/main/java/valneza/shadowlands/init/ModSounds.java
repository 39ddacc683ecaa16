/*
 * Declares the mod's sound events as static fields and fills them during Forge's sound registry
 * event. Every field stays null until initSounds runs with that event, so it must run before any
 * field is read. initSounds assigns each field exactly once through registerSound, which builds
 * the event and adds it to the event's registry.
 */
package valneza.shadowlands.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

public class ModSounds {
	/**
	 * Field names do not always match the sound keys they hold. For example, SHADOW_HURT_DOUBLE
	 * holds entity.titan_hurt_double and DPGOLEM_HURT holds entity.k_step_short, so check
	 * initSounds for the key behind a field.
	 */
	public static SoundEvent SHADOW_HURT_DOUBLE, SCEPTER_FAIL, SCEPTER_SHOT_BASE, DPGOLEM_STEP, DPGOLEM_HURT, DPGOLEM_DEATH, DPSKELETON_HURT,
	GHOST_HURT, GHOST_MOVE, FIRE_RAIN, FIRE_SPIN, SHIELD_RELEASE, TITAN_FIRE, DCP_ELECTRO, DCP_STEP, DCP_HIT_SHORT, DCP_HEAL_SPAM, TITAN_HURT_SHORT1,
	TITAN_DEATH, HIT_BUMP, TITAN_PUNCH_LONG, SHIELD_ACTIVATE, FALL_ROCKET, DCP_HEAL_SPAM2, HIT_LIGHTNING_DOUBLE, REALSHADOW_DEATH,
	TITAN_HURT1, TITAN_HURT2, STEP_DOUBLE, TITAN_LAUGH, TITAN_PUNCH, TITAN_HURT_SHORT2, TITAN_HURT_ELECTRO, TITAN_HURT_SHORT3;
	
	/**
	 * The sound's location is shadowlands:nameIn, so "entity.fcp_shot1" gives
	 * shadowlands:entity.fcp_shot1, while the registry name is set from the bare nameIn. The
	 * registered instance itself is returned so the caller can store it.
	 */
	private static SoundEvent registerSound(RegistryEvent.Register<SoundEvent> forgeEvent, String nameIn) {
		ResourceLocation res = new ResourceLocation("shadowlands", nameIn);
		SoundEvent sound = new SoundEvent(res);
		sound.setRegistryName(nameIn);
		forgeEvent.getRegistry().register(sound);
		return sound;
	}
	
	/**
	 * Every key is looked up under the shadowlands domain, so each needs a matching entry in the
	 * mod's sound definitions before it can be heard.
	 */
	public static void initSounds(RegistryEvent.Register<SoundEvent> event) {
		SHADOW_HURT_DOUBLE = registerSound(event, "entity.titan_hurt_double");
		SCEPTER_FAIL = registerSound(event, "entity.scepter_fail");
		SCEPTER_SHOT_BASE = registerSound(event, "entity.fcp_shot1");
		DPGOLEM_STEP = registerSound(event, "entity.kr_step_1");
		DPGOLEM_HURT = registerSound(event, "entity.k_step_short");
		DPGOLEM_DEATH = registerSound(event, "entity.kr_step_2_big");
		DPSKELETON_HURT = registerSound(event, "entity.kr_knock_small");
		GHOST_HURT = registerSound(event, "entity.ghost_h1");
		GHOST_MOVE = registerSound(event, "entity.ghost_move");
		FIRE_RAIN = registerSound(event, "entity.re_fire_rain");
		FIRE_SPIN = registerSound(event, "entity.re_spin");
		SHIELD_RELEASE = registerSound(event, "entity.dcp_shield_release");
		TITAN_FIRE = registerSound(event, "entity.titan_hit_fire");
		DCP_ELECTRO = registerSound(event, "entity.dcp_electro1");
		DCP_STEP = registerSound(event, "entity.dcp_step");
		DCP_HIT_SHORT = registerSound(event, "entity.dcp_hit_short");
		DCP_HEAL_SPAM = registerSound(event, "entity.heal_sound_1");
		TITAN_HURT_SHORT1 = registerSound(event, "entity.titan_hurt_short1");
		TITAN_DEATH = registerSound(event, "entity.titan_death");
		HIT_BUMP = registerSound(event, "entity.hit_bump");
		TITAN_PUNCH_LONG = registerSound(event, "entity.dcp_punch1");
		SHIELD_ACTIVATE = registerSound(event, "entity.dcp_shield");
		FALL_ROCKET = registerSound(event, "entity.et_fall");
		DCP_HEAL_SPAM2 = registerSound(event, "entity.healsound_2");
		HIT_LIGHTNING_DOUBLE = registerSound(event, "entity.h_hitdouble");
		REALSHADOW_DEATH = registerSound(event, "entity.realshadow_death");
		TITAN_HURT1 = registerSound(event, "entity.re_hit_1");
		TITAN_HURT2 = registerSound(event, "entity.re_hit_2");
		STEP_DOUBLE = registerSound(event, "entity.step_small");
		TITAN_LAUGH = registerSound(event, "entity.titan_haha");
		TITAN_PUNCH = registerSound(event, "entity.titan_hit_punch");
		TITAN_HURT_SHORT2 = registerSound(event, "entity.titan_hurt_1");
		TITAN_HURT_ELECTRO = registerSound(event, "entity.titan_hurt_electro");
		TITAN_HURT_SHORT3 = registerSound(event, "entity.titan_hurt_short2");
	}

}
