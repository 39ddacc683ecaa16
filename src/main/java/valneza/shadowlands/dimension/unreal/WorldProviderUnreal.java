package valneza.shadowlands.dimension.unreal;

import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

import javax.annotation.Nullable;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Provider for the Unreal Shadows dimension: the unreality biome everywhere, so its ground is
 * unreal stone. No rain or snow and a fixed celestial angle, like the Shadowlands.
 */
public class WorldProviderUnreal extends WorldProvider {

    @Override
    protected void func_76572_b() {
        this.field_76578_c = new BiomeProviderSingle(ModWorld.UNREAL_BIOME);
        this.field_191067_f = false;
        this.field_76576_e = false;

        setDimension(ConfigSHD.dimensions.dimensionIdUnrealShadow);
    }

    @Override
    protected void func_76556_a()
    {
        for (int i = 0; i <= 15; ++i)
        {
            this.field_76573_f[i] = 0.15F;
        }
    }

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

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public boolean func_76569_d() {
        return false;
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        return 0f;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk) {
        return false;
    }
}
