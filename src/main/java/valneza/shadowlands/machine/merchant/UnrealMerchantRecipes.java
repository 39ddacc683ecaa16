/*
 * Fills a merchant's trade list according to its type. Every call first adds the unreal metal
 * trade, then, for armor, weapon or block merchants, one group of upgrade trades per enabled
 * config flag; each upgrade takes an item plus unreal metal and gives its unreal version. Metal
 * costs pass through getRandCount, which varies them when randomizing is on and returns the base
 * values otherwise. Trades are appended in a fixed order, so the list order follows the code.
 */
package valneza.shadowlands.machine.merchant;

import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class UnrealMerchantRecipes {
    /**
     * A shared instance with randomizing on, so its callers must pass a non-null Random.
     */
    public static final UnrealMerchantRecipes DEFAULT_INSTANCE = new UnrealMerchantRecipes(true);
    /**
     * When false, every count is its base value and the Random is never read.
     */
    private boolean randomize;

    public UnrealMerchantRecipes(boolean randomize) {
        this.randomize = randomize;
    }

    public void setRecipes(EntityUnrealMerchant.EnumMerchantType merchantType, MerchantRecipeList buyingList, Random rand) {
        // This is checked first so that a randomizing instance with no Random fails with this
        // message rather than with a NullPointerException from the first count.
        if (rand == null && this.randomize) {
            throw new IllegalArgumentException("Rand can only be null if not randomized");
        }

        // Bases 1 and 2 are too small to vary, so this trade always asks for 1 charged powder and
        // 2 reflective constant, whatever the randomizing.
        buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_POWDER_CHARGED, this.getRandCount(rand, 1)), new ItemStack(ModItems.REFLECTIVE_CONSTANT, this.getRandCount(rand, 2)), new ItemStack(ModItems.UNREAL_METAL, 1)));
        // A type that matches none of the three branches receives only the trade above.
        if (merchantType == EntityUnrealMerchant.EnumMerchantType.ARMOR) {
            // Each config flag adds or omits its whole group; a disabled group leaves no gap, and
            // later trades simply move up.
            if (ConfigSHD.unreal_metal.allowShadowArmor) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_HELMET, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 4)), new ItemStack(ModItems.UNREAL_SHADOW_HELMET, 1)));
                // Chestplate base 7 gives bound 3, an offset of 0 to 2, negated one time in three,
                // so the cost is 5 to 9 metal.
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_CHESTPLATE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 7)), new ItemStack(ModItems.UNREAL_SHADOW_CHESTPLATE, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_LEGGINGS, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 6)), new ItemStack(ModItems.UNREAL_SHADOW_LEGGINGS, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_BOOTS, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 3)), new ItemStack(ModItems.UNREAL_SHADOW_BOOTS, 1)));
            }
            if (ConfigSHD.unreal_metal.allowScaleArmor) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_HELMET, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 5)), new ItemStack(ModItems.UNREAL_SCALE_HELMET, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_CHESTPLATE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 8)), new ItemStack(ModItems.UNREAL_SCALE_CHESTPLATE, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_LEGGINGS, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 7)), new ItemStack(ModItems.UNREAL_SCALE_LEGGINGS, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_BOOTS, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 4)), new ItemStack(ModItems.UNREAL_SCALE_BOOTS, 1)));
            }
            if (ConfigSHD.unreal_metal.allowAbsorbingSkin) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_FLESH_CHARGED, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 2)), new ItemStack(ModItems.ABSORBING_SKIN, 1)));
            }
        } else if (merchantType == EntityUnrealMerchant.EnumMerchantType.WEAPON) {
            if (ConfigSHD.unreal_metal.allowMultiTool) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_DESTRUCTION_TOOL, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 6)), new ItemStack(ModItems.UNREAL_DESTRUCTION_TOOL, 1)));
            }
            if (ConfigSHD.unreal_metal.allowBasicTools) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SWORD, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 4)), new ItemStack(ModItems.UNREAL_SWORD, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCEPTER_SHD1, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 6)), new ItemStack(ModItems.SCEPTER_UNREAL, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_AXE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 3)), new ItemStack(ModItems.UNREAL_AXE, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_PICKAXE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 3)), new ItemStack(ModItems.UNREAL_PICKAXE, 1)));
                // Shovel and hoe, with base 1, always cost exactly 1 metal.
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SHOVEL, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_SHOVEL, 1)));
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_HOE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_HOE, 1)));
            }
            if (ConfigSHD.unreal_metal.allowShield){
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SHIELD, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 6)), new ItemStack(ModItems.UNREAL_SHIELD, 1)));
            }
        } else if (merchantType == EntityUnrealMerchant.EnumMerchantType.BLOCK) {
            if (ConfigSHD.unreal_metal.allowAltarEnergy) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.ALTAR_ENERGY_SHD, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModBlocks.ALTAR_ENERGY_UNREAL, 1)));
            }
            if (ConfigSHD.unreal_metal.allowBaneOfFlying) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.PORTAL_MAGNET, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 8)), new ItemStack(ModBlocks.ANTIFLY_ALL, 1)));
            }
            if (ConfigSHD.unreal_metal.allowLavaSponge) {
                // These trades take a vanilla block plus metal; base 1 keeps the cost at exactly
                // 1.
                buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150360_v, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModBlocks.LAVA_SPONGE, 1)));
            }
            if (ConfigSHD.unreal_metal.allowInfestedSand) {
                buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150425_aM, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModBlocks.INFESTED_SAND, 1)));
            }
            if (ConfigSHD.unreal_metal.allowUnrealTnt) {
                // Base 3 has bound 1, so this cost also stays fixed at 3.
                buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150335_W, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 3)), new ItemStack(ModBlocks.UNREAL_TNT, 1)));
            }
            if (ConfigSHD.unreal_metal.allowPortalBlock) {
                buyingList.add(new MerchantRecipe(new ItemStack(ModItems.TELEPORTING_ESSENCE, 1), new ItemStack(ModItems.UNREAL_METAL, this.getRandCount(rand, 1)), new ItemStack(ModBlocks.SHADOW_PORTAL, 1)));
            }
        }
    }

    /**
     * The offset is drawn before the sign, so every call with randomizing on reads two values from
     * random; with a seeded Random, the trade order decides which draws each count gets.
     */
    private int getRandCount(Random random, int base) {
        // The result is base plus or minus a value below base/2, with bound 1 and offset 0 for
        // bases up to 3; the minus sign comes when nextInt(3) is 0, one time in three. Base 4
        // gives offset 0 or 1, so 3, 4 or 5; base 8 gives offset 0 to 3, so 5 to 11.
        return this.randomize ? base + random.nextInt(base > 1 ? base / 2 : 1) * (random.nextInt(3) == 0 ? -1 : 1) : base;
    }
}
