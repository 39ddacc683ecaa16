/*
 * Portal block that drops nothing and disappears after use. A living entity that touches it is
 * sent through ShadowTeleporting.ALWAYS_TP.teleportRandomly. The block removes itself when that
 * teleport succeeds, or at once when the entity is too big. It also removes itself whenever its
 * tick callback runs. On the client it emits portal particles near its middle.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.util.ShadowTeleporting;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockShadowPortal extends BlockBase {
    /**
     * A column 0.3 to 0.6 on x and z and 2.0 high, so the shape reaches into the block above. It
     * is not centred: its middle is at 0.45.
     */
    private static final AxisAlignedBB ALTAR_ENERGY_AABB = new AxisAlignedBB(0.30000001192092896D, 0.0D, 0.30000001192092896D, 0.6000000238418579D, 2.0D, 0.6000000238418579D);


    public BlockShadowPortal() {
        // Hardness 0.5, resistance 1.0, plus its own map colour, all set through the BlockBase
        // constructor.
        super(Material.field_151567_E, 0.5F, 1.0F, MapColor.field_151645_D);
        // Passing true here enables random ticks, which lead to the self-removal in func_180650_b
        // below.
        func_149675_a(true);
    }

    @Override
    public int func_149738_a(World worldIn) {
        return 600;
    }

    @Override
    public int func_149745_a(Random random) {
        // Zero quantity, so breaking the portal yields no items.
        return 0;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) {
        return ALTAR_ENERGY_AABB;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    protected boolean func_149700_E() {
        return false;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Both outcomes set one flag, so the block is removed in a single place after the checks.
        boolean removeBlock = false;
        if(entityIn instanceof EntityLivingBase) {
            // Size limits: height under 4 and width under 3. For example, an entity 4.5 high skips
            // teleporting and still removes the block. Non-living entities leave it in place.
            if(entityIn.field_70131_O < 4.0F && entityIn.field_70130_N < 3.0F) {
                // The block is removed only when the teleport reports success; a failed attempt
                // leaves the portal for another touch.
                if (ShadowTeleporting.ALWAYS_TP.teleportRandomly((EntityLivingBase) entityIn))
                    removeBlock = true;
            } else removeBlock = true;
        }
        if (removeBlock)
            worldIn.func_175698_g(pos);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);
        // Runs after the superclass tick, and every call deletes the block, which limits how long
        // a portal lasts.
        worldIn.func_175698_g(pos);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Particles start 0.4 to 0.6 across x and z and 0.7 to 1.0 up within the block, with zero
        // velocity.
        float f = pos.func_177958_n() + 0.4F + rand.nextFloat() * 0.2F;
        float f1 = pos.func_177956_o() + 0.7F + rand.nextFloat() * 0.3F;
        float f2 = pos.func_177952_p() + 0.4F + rand.nextFloat() * 0.2F;
        worldIn.func_175688_a(EnumParticleTypes.PORTAL, f, f1, f2, 0, 0, 0);
    }
}
