/*
 * Describes the living entities a recipe needs near the altar as counts per class, plus a language
 * key for their names. areEntitiesHere walks the entities func_72872_a returns for a box from the
 * altar position with 12. It decrements the count for each usable entity whose exact class is
 * required, calls whenUsing on each matched IRecipeEntity, and reports whether every count was
 * used up.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AltarRecipeEntities {
    private final Map<Class<? extends IRecipeEntity>, Integer> requiredEntities;
    private final String entityNames;
    public String getEntityNames() {
        return LangFile.translate(entityNames);
    }

    public AltarRecipeEntities(Map<Class<? extends IRecipeEntity>, Integer> requiredEntities, String entityNames)
    {
        this.requiredEntities = requiredEntities;
        this.entityNames = entityNames;
    }

    public AltarRecipeEntities(Class<? extends IRecipeEntity> c, Integer i, String entityNames) {
        this.requiredEntities = new HashMap<Class<? extends IRecipeEntity>,Integer>() {{put(c, i);}};
        this.entityNames = entityNames;
    }

    public boolean areEntitiesHere(World world, BlockPos pos)
    {
        // A working copy, so requiredEntities itself is never decremented and the check can be
        // repeated.
        Map<Class, Integer> foundEntities = new HashMap<>(requiredEntities);
        List<Entity> usedEntities = new ArrayList<>();

        for(Entity entityFound : world.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB(pos).func_186662_g(12))) {

            // Matching uses the exact getClass(), so a subclass of a required class does not
            // count. For example, with 2 required and 3 found, the count goes 2→1→0 and the key is
            // removed, so the third entity is neither counted nor added to usedEntities.
            if(isEntityUseable(entityFound) && foundEntities.containsKey(entityFound.getClass()))
            {
                foundEntities.put(entityFound.getClass(), foundEntities.get(entityFound.getClass()) - 1);
                usedEntities.add(entityFound);
                if(foundEntities.get(entityFound.getClass()) <= 0)
                {
                    foundEntities.remove(entityFound.getClass());
                }
            }
        }

        // whenUsing runs on the matched entities even when some requirement is unmet and false is
        // returned.
        for(Entity entity : usedEntities)
        {
            if(entity instanceof IRecipeEntity)
            {
                ((IRecipeEntity) entity).whenUsing(pos);
            }
        }

        return foundEntities.isEmpty();
    }

    protected boolean isEntityUseable(Entity entityFound) {
        if(entityFound == null) return false;
        // An entity that is not an IRecipeEntity always counts as usable.
        if(entityFound instanceof IRecipeEntity) return ((IRecipeEntity) entityFound).isUseable();
        else return true;
    }

}
