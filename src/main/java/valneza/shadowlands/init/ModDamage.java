/*
 * Builds and recognizes the mod's custom damage sources, which are told apart only by their
 * type-name strings such as "dpShadowDamage" or "dpUnrealAttack". The cause methods create a new
 * source on each call, and the is-methods read the type name back, so a name used in a factory
 * must match the string checked. causeCollisionDamageIfPossible runs a chain of early-return
 * checks before applying damage through the private collision factory.
 */
package valneza.shadowlands.init;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

public class ModDamage {

    public static final DamageSource DMG_SHADOW = (new DamageSource("dpShadowEffect")).func_76348_h().func_82726_p();

    public static boolean isShadowDamage(DamageSource source)
    {
        // Matches the shared DMG_SHADOW instance by identity, or any source whose type name is
        // "dpShadowEffect" or "dpShadowDamage", so sources from both causeShadowDamage overloads
        // also count. The field is read directly, so a null source throws.
        return (source == DMG_SHADOW || "dpShadowEffect".equals(source.field_76373_n) || "dpShadowDamage".equals(source.field_76373_n));
    }

    public static boolean isUnrealDamage(DamageSource source)
    {
        // Only the type name is checked, so sources from both causeUnrealDamage overloads match.
        return "dpUnrealAttack".equals(source.field_76373_n);
    }

    public static void causeCollisionDamageIfPossible(@Nonnull EntityLivingBase source, @Nonnull Entity target, float dmgAmount) {
        if (!(target instanceof EntityLivingBase)) return; // allow only living entities to be attacked

        // conditions against ridden/riding entities
        if (source.func_184223_x(target)) return;
        // only a source larger than the target can cause collision damage
        if (!(source.field_70130_N > target.field_70130_N && source.field_70131_O > target.field_70131_O)) return;

        // conditions against noclipping entities and a moving source
        if (target.field_70145_X || source.field_70145_X) return;
        // Both of these motion fields must be exactly zero; any nonzero value in either one,
        // however small, blocks the damage.
        if (source.field_70159_w != 0 || source.field_70179_y != 0) return;

        // Reached only when every check above passed; the target receives dmgAmount through a
        // "dpCollision" source that names the attacker.
        target.func_70097_a(causeCollisionDamage(source), dmgAmount);
    }

    private static DamageSource causeCollisionDamage(@Nullable EntityLivingBase source)
    {
        return new EntityDamageSource("dpCollision", source);
    }

    /**
     * The projectile is the direct source and indirectEntityIn the shooter; the extra call on the
     * result sets a flag the other factories here don't set.
     */
    public static DamageSource causeScepterDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return new EntityDamageSourceIndirect("dpScepterShot", projectile, indirectEntityIn).func_76349_b();
    }

    /**
     * Uses the same type name and flag calls as DMG_SHADOW but names an entity, so isShadowDamage
     * accepts it through the name check.
     */
    public static DamageSource causeShadowDamage(@Nullable Entity indirectEntityIn)
    {
        return new EntityDamageSource("dpShadowDamage", indirectEntityIn).func_76348_h().func_82726_p();
    }

    public static DamageSource causeShadowDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return new EntityDamageSourceIndirect("dpShadowDamage", projectile, indirectEntityIn).func_76348_h().func_82726_p();
    }

    public static DamageSource causeUnrealDamage(@Nullable Entity indirectEntityIn)
    {
        return new EntityDamageSource("dpUnrealAttack", indirectEntityIn).func_76348_h().func_82726_p();
    }

    public static DamageSource causeUnrealDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return new EntityDamageSourceIndirect("dpUnrealAttack", projectile, indirectEntityIn).func_76348_h().func_82726_p();
    }

    /**
     * Uses the type name "player" and only the second of the two flag calls that the shadow and
     * unreal sources make.
     */
    public static DamageSource causePlayerMagicDamage(EntityPlayer player)
    {
        return new EntityDamageSource("player", player).func_82726_p();
    }
}
