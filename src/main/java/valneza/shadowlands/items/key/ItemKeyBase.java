/*
 * Abstract dimension key that builds a portal frame of the subclass's frame block when used on a
 * block, then asks BlockPortalBase to fill it with the subclass's inner block. On the server a use
 * reads the player's yaw to pick the frame's axis, runs buildPortal, and on SUCCESS plays a sound
 * and takes 1 durability. A key whose damage has reached its limit only plays a fail sound, and
 * the stack returned by getRepairItem both restores it and is named in its tooltip. Subclasses
 * supply the durability through the constructor plus the three abstract getters.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.blocks.portal.BlockPortalBase;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public abstract class ItemKeyBase extends Item
{
    /**
     * Supply the blocks placed by buildPortal and passed on to BlockPortalBase.trySpawnPortal.
     */
    abstract Block getFrame();
    abstract Block getInner();
    /**
     * Must not be null; an empty stack turns off the custom repair check in func_82789_a.
     */
    abstract @Nonnull ItemStack getRepairItem();

    public ItemKeyBase(int durability)
    {
        // The durability given by the subclass, for example 10 for ItemKeyShadow and 4 for
        // ItemKeyUnreal.
        func_77656_e(durability);
    }

    /**
     * True only when the stack's func_77952_i value equals exactly its func_77958_k value; such a
     * key refuses to build and shows the broken tooltip line.
     */
    protected boolean isKeyBroken(ItemStack stack)
    {
        return stack.func_77952_i() == stack.func_77958_k();
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
    {
        super.func_77624_a(stack, world, list, flag);

        // The broken line names the repair item by its display name; the general key line is added
        // in every case.
        if(isKeyBroken(stack)) list.add(LangFile.format("desc.dimension_key_broken.0",getRepairItem().func_82833_r()));
        list.add(LangFile.translate("desc.dimension_key.0"));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPosDrop, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        if(isKeyBroken(heldItem))
        {
            // Runs on both sides before the server check; the pitch 1/(r*0.4+1.2)+0.5 with r in
            // [0,1) lies between about 1.125 (r near 1) and 1.333 (r=0).
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS, 1.1F, 1.0F / (ItemKeyBase.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
            return EnumActionResult.FAIL;
        }

        // Building, the success sound and the durability cost happen only when world.field_72995_K
        // is false.
        if(!world.field_72995_K)
        {
            // Yaw is turned into a quarter index 0-3: yaw 90 gives floor(1.5)=1, yaw 180 gives 2,
            // and yaw -90 gives floor(-0.5)=-1, which & 3 maps to 3.
            int direction = MathHelper.func_76128_c((double)(player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
            EnumActionResult result = buildPortal(world,blockPosDrop, direction, getInner().func_176223_P(), getFrame().func_176223_P());
            // Only a successful build costs durability, so a blocked spot leaves the key
            // untouched.
            if(result == EnumActionResult.SUCCESS) {
                world.func_184133_a(player, blockPosDrop, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, ItemKeyBase.field_77697_d.nextFloat() * 0.4F + 0.8F);
                heldItem.func_77972_a(1,player);
            }
            return result;
        }

        // When world.field_72995_K is true the call is passed straight to the superclass.
        return super.func_180614_a(player, world, blockPosDrop, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Builds a 4-wide, 5-tall frame whose 2-by-3 opening sits at offsets 0..1 across and 2..4 up
     * from posDrop. Every target block is checked with func_176200_f before anything is placed, so
     * a FAIL leaves the world unchanged. Once the 14 frame blocks are set, SUCCESS is returned
     * whatever trySpawnPortal does.
     */
    private EnumActionResult buildPortal(World world, BlockPos posDrop, int direction, IBlockState inner, IBlockState frame)
    {
        if(direction != 1 && direction != 3)
        {
            // Facing north or south: frame spans the X axis
            boolean b = true;
            for(int x = -1; x < 3; x++)
                if(!world.func_180495_p(posDrop.func_177982_a(x,0,0)).func_177230_c().func_176200_f(world, posDrop.func_177982_a(x,0,0))) b = false;
            // If all four positions in the clicked row pass func_176200_f, the base moves down one
            // block so the frame starts level with the clicked block rather than above it.
            if (b) posDrop = posDrop.func_177977_b();

            // Checks 20 positions, rows 1 to 5 by columns -1 to 2, and stops at the first one that
            // fails.
            for(int y = 1; y < 6; y++)
            {
                for(int x = -1; x < 3; x++)
                {
                    Block block = world.func_180495_p(posDrop.func_177982_a(x,y,0)).func_177230_c();
                    boolean notBlocking = block.func_176200_f(world, posDrop.func_177982_a(x,y,0));
                    if(!notBlocking) return EnumActionResult.FAIL;
                }
            }

            // Bottom row at columns -1..2, side posts at columns -1 and 2 up to row 5, and a top
            // at columns 0..1 of row 5, giving 4+4+4+2 = 14 blocks.
            world.func_175656_a(posDrop.func_177982_a(0,1,0), frame);
            world.func_175656_a(posDrop.func_177982_a(1,1,0), frame);
            world.func_175656_a(posDrop.func_177982_a(2,1,0), frame);
            world.func_175656_a(posDrop.func_177982_a(-1,1,0), frame);
            world.func_175656_a(posDrop.func_177982_a(-1,2,0), frame);
            world.func_175656_a(posDrop.func_177982_a(-1,3,0), frame);
            world.func_175656_a(posDrop.func_177982_a(-1,4,0), frame);
            world.func_175656_a(posDrop.func_177982_a(-1,5,0), frame);
            world.func_175656_a(posDrop.func_177982_a(2,2,0), frame);
            world.func_175656_a(posDrop.func_177982_a(2,3,0), frame);
            world.func_175656_a(posDrop.func_177982_a(2,4,0), frame);
            world.func_175656_a(posDrop.func_177982_a(2,5,0), frame);
            world.func_175656_a(posDrop.func_177982_a(0,5,0), frame);
            world.func_175656_a(posDrop.func_177982_a(1,5,0), frame);
            // Starts the portal at column 1, row 2, inside the opening.
            BlockPortalBase.trySpawnPortal(world, posDrop.func_177982_a(1,2,0), getInner(), getFrame());
            return EnumActionResult.SUCCESS;
        }
        else
        {
            // Facing west or east: frame spans the Z axis
            boolean b = true;
            // Same lowering check as the X branch, taken along Z from -1 to 2.
            for(int z = -1; z < 3; z++)
                if(!world.func_180495_p(posDrop.func_177982_a(0,0,z)).func_177230_c().func_176200_f(world, posDrop.func_177982_a(0,0,z))) b = false;
            if (b) posDrop = posDrop.func_177977_b();

            for(int y = 1; y < 6; y++)
            {
                for(int z = -1; z < 3; z++)
                {
                    Block block = world.func_180495_p(posDrop.func_177982_a(0,y,z)).func_177230_c();
                    boolean notBlocking = block.func_176200_f(world, posDrop.func_177982_a(0,y,z));
                    if(!notBlocking) return EnumActionResult.FAIL;
                }
            }

            // Mirror of the X layout with z in place of x: posts at z=-1 and z=2 and a top at
            // z=0..1 of row 5.
            world.func_175656_a(posDrop.func_177982_a(0,1,0), frame);
            world.func_175656_a(posDrop.func_177982_a(0,1,1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,1,2), frame);
            world.func_175656_a(posDrop.func_177982_a(0,1,-1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,2,-1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,3,-1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,4,-1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,5,-1), frame);
            world.func_175656_a(posDrop.func_177982_a(0,2,2), frame);
            world.func_175656_a(posDrop.func_177982_a(0,3,2), frame);
            world.func_175656_a(posDrop.func_177982_a(0,4,2), frame);
            world.func_175656_a(posDrop.func_177982_a(0,5,2), frame);
            world.func_175656_a(posDrop.func_177982_a(0,5,0), frame);
            world.func_175656_a(posDrop.func_177982_a(0,5,1), frame);
            // Starts at z=1, row 2, inside the opening, matching the X branch.
            BlockPortalBase.trySpawnPortal(world, posDrop.func_177982_a(0,2,1), getInner(), getFrame());
            return EnumActionResult.SUCCESS;
        }
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        ItemStack mat = getRepairItem();
        // Repair is accepted when the offered stack matches getRepairItem by
        // OreDictionary.itemMatches with strict set to false; anything else goes to the superclass
        // check.
        if(!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;

        return super.func_82789_a(toRepair, repair);
    }
}
