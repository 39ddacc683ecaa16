/*
 * A glass-like portal block that drops shadow brick ingots rather than itself, plus a static
 * helper that moves a player to the nearest portal magnet above or below them. The helper runs
 * only on the server. It scans a box around the player, collects every position holding the
 * magnet's default state, and picks the closest one. It then hands the position just above that
 * magnet to the shared teleporter and returns the teleporter's result.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStructurePortal extends Block
{
    
    public BlockStructurePortal()
    {
        super(Material.field_151592_s, MapColor.field_151645_D);
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185853_f);
    }
    /**
     * Returns false on the client or when no magnet is found, and otherwise whatever the
     * teleporter reports. The inclusive scan box is 17 by 17 wide and 89 high, so each call checks
     * about 25,700 positions.
     */
    public static boolean teleportIfClose(World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
            BlockPos startPos;
            BlockPos endPos;
            // Sneaking searches downward (2 to 90 blocks below) and standing searches upward (2 to
            // 90 above). The three layers from one below to one above the player's height are
            // never searched.
            if(player.func_70093_af())
            {
                startPos = player.func_180425_c().func_177982_a(-8, -90, -8);
                endPos = player.func_180425_c().func_177982_a(8, -2, 8);
            }
            else
            {
    
                startPos = player.func_180425_c().func_177982_a(-8, 2, -8);
                endPos = player.func_180425_c().func_177982_a(8, 90, 8);
            }
            
            Iterable<BlockPos> posIterable = BlockPos.func_177980_a(startPos, endPos);
            
            List<BlockPos> candidates = new ArrayList<>();
            
            for(BlockPos pos : posIterable)
            {
                // Compared by reference against the default state, so a magnet in any non-default
                // state is not found.
                if(world.func_180495_p(pos) == ModBlocks.PORTAL_MAGNET.func_176223_P())
                {
                    candidates.add(pos);
                }
            }
            
            if(!candidates.isEmpty())
            {
                // The value -1 marks that nothing has been seen yet; squared distances are never
                // negative, so it cannot clash with a real value. Because the test is strict, ties
                // keep the first candidate in scan order.
                double minimumDistance = -1;
                BlockPos closestPosition = player.func_180425_c();
                
                for(BlockPos candidate : candidates)
                {
                    double distance = candidate.func_177951_i(player.func_180425_c());
                    if(minimumDistance == -1 || distance < minimumDistance)
                    {
                        minimumDistance = distance;
                        closestPosition = candidate;
                    }
                }
    
                // Targets the block above the magnet so the player lands on it rather than inside
                // it.
                return ShadowTeleporting.ALWAYS_TP.teleportTo(player, closestPosition.func_177984_a());
            }
            
        }
        
        return false;
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModItems.SHADOW_BRICK_INGOT;
    }
    
    /**
     * Returning false stops silk touch from yielding the portal block, so every break goes through
     * the ingot drop above.
     */
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        return false;
    }
    
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        // The parent's tooltip lines come first, and the translated description is appended after
        // them.
        super.func_190948_a(stack, player, tooltip, advanced);
        tooltip.add(LangFile.translate("desc.structure_portal.0"));
    }
    
}
