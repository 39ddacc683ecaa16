/*
 * Creates the mod's status effects and the brewable potion types that wrap them, registers both
 * through Forge registry events, and adds brewing recipes. initPotions fills the static Potion
 * fields and must run before initPotionTypes. That method builds short, long and strong variants
 * from those fields, collects them in CREATIVE_TAB_TYPES, registers the list, then calls addMixes.
 * Whether the unreality and anti-knockback recipes exist depends on configuration flags read at
 * that moment.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.potion.PotionAntiFly;
import valneza.shadowlands.potion.PotionAntiKnockback;
import valneza.shadowlands.potion.PotionMindConfusion;
import valneza.shadowlands.potion.PotionRealityBound;
import valneza.shadowlands.potion.PotionShadowVirus;
import valneza.shadowlands.potion.PotionUnreality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionHelper;
import net.minecraft.potion.PotionType;
import net.minecraftforge.event.RegistryEvent;

public class ModPotions {
	/**
	 * Only initPotionTypes fills this list, and the same list supplies the array it registers. The
	 * list is appended to and never cleared, so that method must run only once.
	 */
	public static final List<PotionType> CREATIVE_TAB_TYPES = new ArrayList<>();
		
	/**
	 * These Potion fields stay null until initPotions runs, and every PotionType built later reads
	 * them.
	 */
	public static Potion POTION_UNREALITY;
	private static PotionType PT_UNREAL_SHORT, PT_UNREAL_LONG;

	public static Potion POTION_SHADOW_LOW, POTION_SHADOW_SPREAD;
	public static PotionType PT_SHDLOW_SHORT;
	private static PotionType PT_SHDLOW_LONG, PT_SHDLOW_STRONG, PT_SHDSPREAD_SHORT, PT_SHDSPREAD_LONG, PT_SHDSPREAD_STRONG;
	
	public static Potion POTION_ANTI_FLY;
	public static PotionType PT_ANTI_FLY_SHORT, PT_ANTI_FLY_LONG;
	
	public static Potion POTION_ANTI_KNOCKBACK;
	private static PotionType PT_KB_SHORT, PT_KB_LONG, PT_KB_STRONG;
	
	public static Potion POTION_MIND_CONFUSION;
	public static PotionType PT_CONF_SHORT;
	private static PotionType PT_CONF_LONG;
	public static PotionType PT_CONF_STRONG;
	
	public static Potion POTION_REALITY_BOUND;
	private static PotionType PT_RBOUND_SHORT, PT_RBOUND_LONG;
	
	private static PotionType PT_BLIND_SHORT;
	
	public static void initPotions(RegistryEvent.Register<Potion> event)
	{		
		/** INIT POTIONS */
		POTION_UNREALITY = new PotionUnreality("unreality");
		POTION_SHADOW_SPREAD = new PotionShadowVirus("shadowvirus", true);
		POTION_SHADOW_LOW = new PotionShadowVirus("shadowviruslow", false);
		POTION_ANTI_FLY = new PotionAntiFly("antifly");
		POTION_MIND_CONFUSION = new PotionMindConfusion("mindconfusion");
		POTION_REALITY_BOUND = new PotionRealityBound("realitybound");
		POTION_ANTI_KNOCKBACK = new PotionAntiKnockback("aknockback");
		
		/** REGISTER POTIONS */
		event.getRegistry().registerAll
		(
			POTION_UNREALITY,
			POTION_SHADOW_SPREAD, POTION_SHADOW_LOW,
			POTION_ANTI_FLY,
			POTION_MIND_CONFUSION,
			POTION_REALITY_BOUND,
			POTION_ANTI_KNOCKBACK
		);
	}
	
	/**
	 * Durations are game ticks, at 20 per second. The long variant usually doubles the base, and
	 * the strong one halves it with amplifier 1, which is level II. For example, shadow low lasts
	 * 680 ticks (34 s), its long form 1360 ticks (68 s), and its strong form 340 ticks (17 s) at
	 * level II.
	 */
	public static void initPotionTypes(RegistryEvent.Register<PotionType> event)
	{
		/** Shadow low */
		PT_SHDLOW_SHORT = new PotionType(new PotionEffect(POTION_SHADOW_LOW, 680)).setRegistryName(POTION_SHADOW_LOW.func_76393_a());
		// Registry names come from the potion's func_76393_a string. The base type uses it bare,
		// and the other variants prefix it with long_ or strong_ so that the three names never
		// collide.
		PT_SHDLOW_LONG = new PotionType(new PotionEffect(POTION_SHADOW_LOW, 1360)).setRegistryName("long_" + POTION_SHADOW_LOW.func_76393_a());
		PT_SHDLOW_STRONG = new PotionType(new PotionEffect(POTION_SHADOW_LOW, 340, 1)).setRegistryName("strong_" + POTION_SHADOW_LOW.func_76393_a());
	
		/** Shadow spread */
		PT_SHDSPREAD_SHORT = new PotionType(new PotionEffect(POTION_SHADOW_SPREAD, 560)).setRegistryName(POTION_SHADOW_SPREAD.func_76393_a());
		PT_SHDSPREAD_LONG = new PotionType(new PotionEffect(POTION_SHADOW_SPREAD, 1120)).setRegistryName("long_" + POTION_SHADOW_SPREAD.func_76393_a());
		PT_SHDSPREAD_STRONG = new PotionType(new PotionEffect(POTION_SHADOW_SPREAD, 280, 1)).setRegistryName("strong_" + POTION_SHADOW_SPREAD.func_76393_a());
	
		/** Anti fly */
		PT_ANTI_FLY_SHORT = new PotionType(new PotionEffect(POTION_ANTI_FLY, 480)).setRegistryName(POTION_ANTI_FLY.func_76393_a());
		PT_ANTI_FLY_LONG = new PotionType(new PotionEffect(POTION_ANTI_FLY, 960)).setRegistryName("long_" + POTION_ANTI_FLY.func_76393_a());
		
		/** Mind confusion */
		PT_CONF_SHORT = new PotionType(new PotionEffect(POTION_MIND_CONFUSION, 800)).setRegistryName(POTION_MIND_CONFUSION.func_76393_a());
		// Here the long form is 1500 ticks, not double the 800 of the short one.
		PT_CONF_LONG = new PotionType(new PotionEffect(POTION_MIND_CONFUSION, 1500)).setRegistryName("long_" + POTION_MIND_CONFUSION.func_76393_a());
		PT_CONF_STRONG = new PotionType(new PotionEffect(POTION_MIND_CONFUSION, 400, 1)).setRegistryName("strong_" + POTION_MIND_CONFUSION.func_76393_a());
	
		/** Blindness (dp) */
		if(MobEffects.field_76440_q == null) ShadowLandsMod.logger.error("Potions ERROR: vanilla blindness not registered yet!");
		else PT_BLIND_SHORT = new PotionType(new PotionEffect(MobEffects.field_76440_q, 700)).setRegistryName("dpblindness");
		
		/** Unreality */
		PT_UNREAL_SHORT = new PotionType(new PotionEffect(POTION_UNREALITY, 360)).setRegistryName(POTION_UNREALITY.func_76393_a());
		PT_UNREAL_LONG = new PotionType(new PotionEffect(POTION_UNREALITY, 720)).setRegistryName("long_" + POTION_UNREALITY.func_76393_a());
		
		/** Reality bound */
		PT_RBOUND_SHORT = new PotionType(new PotionEffect(POTION_REALITY_BOUND, 100)).setRegistryName(POTION_REALITY_BOUND.func_76393_a());
		// Reality bound's long form lasts 600 ticks, six times the short form's 100 ticks (5 s).
		PT_RBOUND_LONG = new PotionType(new PotionEffect(POTION_REALITY_BOUND, 600)).setRegistryName("long_" + POTION_REALITY_BOUND.func_76393_a());
		
		/** Anti knockback */
		PT_KB_SHORT = new PotionType(new PotionEffect(POTION_ANTI_KNOCKBACK, 3000)).setRegistryName(POTION_ANTI_KNOCKBACK.func_76393_a());
		// Anti-knockback lasts far longer than the other effects: 3000 ticks is 150 s, and the
		// long form's 6000 ticks is five minutes.
		PT_KB_LONG = new PotionType(new PotionEffect(POTION_ANTI_KNOCKBACK, 6000)).setRegistryName("long_" + POTION_ANTI_KNOCKBACK.func_76393_a());
		PT_KB_STRONG = new PotionType(new PotionEffect(POTION_ANTI_KNOCKBACK, 1500, 1)).setRegistryName("strong_" + POTION_ANTI_KNOCKBACK.func_76393_a());
		
		/** REGISTER POTIONS */
		Collections.addAll(
				CREATIVE_TAB_TYPES,
				PT_SHDLOW_SHORT,
				PT_SHDLOW_LONG,
				PT_SHDLOW_STRONG,
				PT_SHDSPREAD_SHORT,
				PT_SHDSPREAD_LONG,
				PT_SHDSPREAD_STRONG,
				PT_BLIND_SHORT,
				PT_UNREAL_SHORT,
				PT_UNREAL_LONG,
				PT_RBOUND_SHORT,
				PT_RBOUND_LONG,
				PT_ANTI_FLY_SHORT,
				PT_ANTI_FLY_LONG,
				PT_CONF_SHORT,
				PT_CONF_LONG,
				PT_CONF_STRONG,
				PT_KB_SHORT,
				PT_KB_LONG,
				PT_KB_STRONG
		);
		
		// Registers every collected type in one call. The list order sets both the registration
		// order and the order in which CREATIVE_TAB_TYPES holds the types.
		event.getRegistry().registerAll(CREATIVE_TAB_TYPES.toArray(new PotionType[0]));
		
		addMixes();
	}
	
	/**
	 * Each func_193357_a call maps an input type plus an ingredient item to an output type, so
	 * this must run after the types above are built. The config flags are read only here, so
	 * changing them later neither adds nor removes recipes.
	 */
	private static void addMixes()
	{
		/** add mixes if allowed */
		if(ConfigSHD.potions.allowUnreality)
		{
			PotionHelper.func_193357_a(PotionTypes.field_185233_e, ModItems.UNREAL_METAL, PT_UNREAL_SHORT);
			// Throughout this method, Items.field_151137_ax turns a short type into its long form
			// and Items.field_151114_aO turns it into its strong form.
			PotionHelper.func_193357_a(PT_UNREAL_SHORT, Items.field_151137_ax, PT_UNREAL_LONG);
		}
		if(ConfigSHD.potions.allowAntiKnockback)
		{
			PotionHelper.func_193357_a(PotionTypes.field_185233_e, ModItems.ROBUST_SCALE, PT_KB_SHORT);
			PotionHelper.func_193357_a(PT_KB_SHORT, Items.field_151137_ax, PT_KB_LONG);
			PotionHelper.func_193357_a(PT_KB_SHORT, Items.field_151114_aO, PT_KB_STRONG);
		}
		/** shadow low */
		PotionHelper.func_193357_a(PotionTypes.field_185233_e, ModItems.SHADOW_POWDER, PT_SHDLOW_SHORT);
		PotionHelper.func_193357_a(PT_SHDLOW_SHORT, Items.field_151137_ax, PT_SHDLOW_LONG);
		PotionHelper.func_193357_a(PT_SHDLOW_SHORT, Items.field_151114_aO, PT_SHDLOW_STRONG);
		/** shadow spread */
		PotionHelper.func_193357_a(PT_SHDLOW_SHORT, ModItems.REFLECTIVE_ESSENCE, PT_SHDSPREAD_SHORT);
		// REFLECTIVE_ESSENCE converts each shadow-low type into the shadow-spread type of the same
		// tier: short to short, long to long, strong to strong.
		PotionHelper.func_193357_a(PT_SHDLOW_LONG, ModItems.REFLECTIVE_ESSENCE, PT_SHDSPREAD_LONG);
		PotionHelper.func_193357_a(PT_SHDLOW_STRONG, ModItems.REFLECTIVE_ESSENCE, PT_SHDSPREAD_STRONG);
		/** confusion */
		PotionHelper.func_193357_a(PotionTypes.field_185233_e, ModItems.ICE_SPIDER_TOOTH, PT_CONF_SHORT);
		PotionHelper.func_193357_a(PT_CONF_SHORT, Items.field_151137_ax, PT_CONF_LONG);
		PotionHelper.func_193357_a(PT_CONF_SHORT, Items.field_151114_aO, PT_CONF_STRONG);
		/** blind */
		PotionHelper.func_193357_a(PotionTypes.field_185233_e, ModItems.NIGHT_FLOWER, PT_BLIND_SHORT);
		/** antifly */
		PotionHelper.func_193357_a(PT_UNREAL_SHORT, Items.field_151071_bq, PT_ANTI_FLY_SHORT);
		// Anti-fly is brewed from the unreality types whether or not allowUnreality is set. Its
		// long form can be reached either from PT_UNREAL_LONG or by extending PT_ANTI_FLY_SHORT.
		PotionHelper.func_193357_a(PT_UNREAL_LONG, Items.field_151071_bq, PT_ANTI_FLY_LONG);
		PotionHelper.func_193357_a(PT_ANTI_FLY_SHORT, Items.field_151137_ax, PT_ANTI_FLY_LONG);
	}
}
