package valneza.shadowlands.entity.entities;

import valneza.shadowlands.init.LootTablesSHD;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Pig of the ice peaks: can be saddled and ridden, and is hunted by ice spiders.
 */
public class EntityIcePig extends EntityPig {
    public EntityIcePig(World worldIn) {
        super(worldIn);
    }

    @Override
    public EntityIcePig func_90011_a(EntityAgeable ageable) {
        return new EntityIcePig(this.field_70170_p);
    }

    @Nullable
    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ICE_PIG;
    }
}
