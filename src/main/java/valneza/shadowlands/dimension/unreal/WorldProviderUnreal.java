package valneza.shadowlands.dimension.unreal;

import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.dimension.shadow.WorldProviderShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

import javax.annotation.Nullable;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Provider for the Unreal Shadows dimension: the Shadowlands' sky and weather, but the unreality
 * biome everywhere, so its ground is unreal stone, and no structures.
 */
public class WorldProviderUnreal extends WorldProviderShadow {

    @Override
    protected void func_76572_b() {
        this.field_76578_c = new BiomeProviderSingle(ModWorld.UNREAL_BIOME);
        this.field_191067_f = false;
        this.field_76576_e = false;

        setDimension(ConfigSHD.dimensions.dimensionIdUnrealShadow);
    }

    @Override
    public IChunkGenerator func_186060_c()
    {
        return new ChunkGeneratorShadow(this.field_76579_a, this.field_76579_a.func_72905_C(), false);
    }

    @Override
    public DimensionType func_186058_p() {
        return ModWorld.DIM_UNREAL_SHD;
    }

    @Nullable
    @Override
    public String getSaveFolder() {
        return "DimUnrealShadowsDP";
    }
}
