/*
 * Sets up the shadow dimension: at initialisation it creates the biome provider and sets the
 * dimension id from config. It also gives a flat light table, a ChunkGeneratorShadow seeded from
 * the world seed, and fixed answers for respawn, surface, celestial angle and weather. Saves go to
 * the folder DimShadowlandsDP, and the world height is 256.
 */
package valneza.shadowlands.dimension.shadow;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderShadow extends WorldProvider {

    @Override
    protected void func_76572_b() {
        this.field_76578_c = new BiomeProviderShadowlands(this.field_76579_a.func_72905_C(), this.field_76579_a.func_72912_H().func_76067_t());
        this.field_191067_f = false;
        this.field_76576_e = false;

        setDimension(ConfigSHD.dimensions.dimensionIdShadowlands);
    }

    @Override
    protected void func_76556_a()
    {
        // Every entry from 0 to 15 gets 0.15, so the table gives one brightness whatever the light
        // level.
        for (int i = 0; i <= 15; ++i)
        {
            this.field_76573_f[i] = 0.15F;
        }
    }

    public IChunkGenerator func_186060_c()
    {
        return new ChunkGeneratorShadow(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
    }

    @Override
    public DimensionType func_186058_p() {
        return ModWorld.DIM_SHADOW;
    }

    @Nullable
    @Override
    public String getSaveFolder() {
        return "DimShadowlandsDP";
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        // Looks up the block from func_184141_c for column x, z (queried at y 0) and returns its
        // material's func_76230_c.
        return this.field_76579_a.func_184141_c(new BlockPos(x, 0, z)).func_185904_a().func_76230_c();
    }

    @Override
    public int getActualHeight() {
        return 256;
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

    @Override
    public boolean canDoLightning(Chunk chunk) {
        return true;
    }

    @Override
    public boolean canSnowAt(BlockPos pos, boolean checkLight) {
        // Snow is the only weather check that is not a constant; it defers to the world's
        // canSnowAtBody.
        return this.field_76579_a.canSnowAtBody(pos, checkLight);
    }
}
