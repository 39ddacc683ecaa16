package valneza.shadowlands.machine.altar;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.EnergyItemFuel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class AltarRecipes {
    private AltarRecipes() { /*NO-OP*/ }

    public static final AltarRecipes INSTANCE = new AltarRecipes();
    public static final List<AltarRecipe> RECIPES = new ArrayList<>();
    public static final Map<String, AltarRecipeEntities> RECIPE_ENTITIES_MAP = new HashMap<>();
    public static final Map<String, IAltarRecipeEvent> RECIPE_EVENT_MAP = new HashMap<>();
    /**
     * Blocks missing from this map give no energy.
     */
    public static final Map<Block, Integer> ENERGY_LEVELS = new HashMap<>();

    /**
     * Recipes are matched in list order, so when two recipes fit the same input, the one added
     * first wins.
     */
    public static void addRecipe(ItemStack[] input, ItemStack output) {
        RECIPES.add(new AltarRecipe(input, output));
    }

    @Nullable
    public AltarRecipe getAltarResult(Iterable<ItemStack> inputIn, World world, BlockPos pos) {
        //Energy requirement needs to be reached
        AltarLevel level = getAltarLevel(world, pos);
        // The level check runs before any matching, so even charging needs a usable altar.
        if(!level.isUseable()) return null;

        //First we need to search all recipes for a matching recipe
        for (AltarRecipe recipe: RECIPES) {
            boolean thisRecipe = true;
            //Populate the recipe list
            List<ItemStack> rContents = recipe.copyContents();
            List<ItemStack> input = copyList(inputIn);

            //Attempt to consume
            for (ItemStack in: input) {
                // One input stack can cover several recipe slots, because the inner loop keeps
                // drawing from it after a match.
                for (ItemStack rc: rContents) {
                    //Cannot be simply "in.isItemEqual()" due to OreDict support
                    if (areItemsEqualOreDictionary(in, rc)) {
                        int shrink = Math.min(in.func_190916_E(), rc.func_190916_E());
                        //So how this 'should' work is as follows:
                        //rc is the slot that is in the recipe. in is the slot of the input grid.
                        //But if they are equal, then we consume from BOTH input and the recipe slot
                        rc.func_190918_g(shrink);
                        in.func_190918_g(shrink);
                    }
                }
            }

            //See what is left
            for (ItemStack left: rContents) {
                // Only the recipe side must be used up; input left over after matching does not
                // stop a match.
                if (!left.func_190926_b()) {
                    thisRecipe = false;
                    break;
                }
            }

            //If this is our recipe
            if (thisRecipe && ( !recipe.areEntitesNeeded() || recipe.getRequiredEntities().areEntitiesHere(world, pos) ) ) {
                return recipe;
            }
        }

        // This fallback is only reached when no fixed recipe matched.
        return getResultChargeable(inputIn);
    }

    private AltarRecipe getResultChargeable(Iterable<ItemStack> inputIn) {
        //First of all, look for any items implementing IEnergyItemMutable
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            if(stackIn.func_77973_b() instanceof IEnergyItemMutable) candidates.add(stackIn);
        }
        if(candidates.isEmpty()) return null;

        //Now that we have a list of potential candidates,
        //if theres only 1, that one is probably being charged. If theres more that one
        //there will need to be some on it which isn't charged by the altar.

        ItemStack chargeable = null;
        // A single candidate is charged even if it is altar consumable. With several, consumable
        // ones are skipped, and exactly one other must remain or nothing is charged.
        if(candidates.size() > 1)
        {
            for (ItemStack candidate : candidates) {
                //If candidate is altarConsumable, we don't want it
                if (((IEnergyItemMutable)candidate.func_77973_b()).isAltarConsumable()) continue;

                if (chargeable == null) chargeable = candidate;
                else {
                    //There's an excess of non consumable energy items
                    return null;
                }
            }
        }
        else chargeable = candidates.get(0);

        //If we have no one to charge, exit
        if(chargeable == null) return null;

        //Now that we have the chargeable item, we need to find the items to consume
        int energyToAdd = 0;
        List<ItemStack> contents = new ArrayList<>();
        contents.add(chargeable);
        for (ItemStack stackIn : inputIn)
        {
            //Skip over the chargeable guy
            if(stackIn == chargeable) continue;

            if(stackIn.func_77973_b() instanceof IEnergyFood)
            {
                contents.add(stackIn);
                // Energy per item times stack size, so 3 items worth 5 each add 15.
                energyToAdd += ((IEnergyFood)stackIn.func_77973_b()).getEnergy(stackIn) * stackIn.func_190916_E();
            }

            //Other items that count as fuel
            else if(EnergyItemFuel.isAdditionalFuel(stackIn))
            {
                contents.add(stackIn);
                energyToAdd += (EnergyItemFuel.getActualEnergyOfItem(stackIn) * stackIn.func_190916_E());
            }
        }

        //We have an item to charge, and items to consume for charge
        if(energyToAdd > 0)
        {
            //If there's more than 1 of the item we need to charge,
            //We can't create a new item slot for it, so exit.
            if(chargeable.func_190916_E() > 1) return null;

            ItemStack charged;

            if(chargeable.func_77973_b() instanceof IChargeDifferentItem)
            {
                charged = ((IChargeDifferentItem)chargeable.func_77973_b()).getChargedItem(chargeable, energyToAdd);
            }
            else charged = chargeable.func_77946_l();

            if(charged.func_77973_b() instanceof IEnergyItemMutable)
            {
                ((IEnergyItemMutable)charged.func_77973_b()).addEnergy(charged, energyToAdd);
            }

            //With the three things we need known,
            //we can return a new AltarRecipe
            return new AltarRecipe(contents.toArray(new ItemStack[0]), charged);
        }
        else return null;
    }

    /**
     * Input stacks are reduced in place. A container item is collected once for each matching
     * input and recipe pair, not once per item.
     */
    public List<ItemStack> consumeRecipeContents(AltarRecipe recipe, List<ItemStack> input) {
        ShadowLandsMod.logger.info("altar consuming " + recipe.getContents().toString() + " from available " + input.toString() + " to make " + recipe.getResult());

        List<ItemStack> rContents = recipe.copyContents();
        List<ItemStack> containerItems = new ArrayList<>();

        for (ItemStack in: input) {
            for (ItemStack rc: rContents) {
                //Cannot be simply "in.isItemEqual()" due to OreDict support
                if (areItemsEqualOreDictionary(in, rc)) {
                    int shrink = Math.min(in.func_190916_E(), rc.func_190916_E());

                    if (in.func_77973_b().hasContainerItem(in)) {
                        containerItems.add(in.func_77973_b().getContainerItem(in));
                    }

                    rc.func_190918_g(shrink);
                    in.func_190918_g(shrink);
                }
            }
        }

        // By the time this throws, the input stacks have already been reduced, so callers should
        // confirm the match with getAltarResult first.
        for (ItemStack left: rContents) {
            if (!left.func_190926_b()) {
                throw new IllegalArgumentException("Altar could not consume all items");
            }
        }

        return containerItems;
    }

    private List<ItemStack> copyList(Iterable<ItemStack> input) {
        List<ItemStack> output = new LinkedList<>();
        for (ItemStack stack: input) output.add(stack.func_77946_l());
        return output;
    }

    /**
     * Items of the same type match whatever their other data. Otherwise the two stacks must share
     * at least one ore dictionary ID. An empty stack on either side never matches.
     */
    public static boolean areItemsEqualOreDictionary(ItemStack input, ItemStack recipePart) {
        if (input.func_190926_b() || recipePart.func_190926_b()) return false;
        //Check normally
        if (input.func_77973_b() == recipePart.func_77973_b()) return true;
        //Else check oreDict
        int[] ids1 = OreDictionary.getOreIDs(input);
        int[] ids2 = OreDictionary.getOreIDs(recipePart);
        if (ids1.length == 0 || ids2.length == 0) return false;
        for (int id1: ids1) {
            for (int id2: ids2) {
                if (id1 == id2) return true;
            }
        }
        return false;
    }

    public AltarLevel getAltarLevel(World world, BlockPos pos)
    {
        AltarLevel altarLevel = new AltarLevel();
        //Check for central pillar
        BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // The center must be exactly the default state of the altar center block. Any other state
        // means no energy at all.
        if(world.func_180495_p(currentPos) != ModBlocks.ALTAR_CENTER.func_176223_P()) return altarLevel;

        //All normal altar pillars are within a 7x7 square
        int range = 3;

        //Starting with -3,-3 ending at 3,3
        for (int i = -range; i <= range; i++)
        {
            for (int j = -range; j <= range; j++)
            {
                // Pillars are looked for one block below the center, across the 7x7 square that
                // includes the column under the center itself.
                currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n() + i, pos.func_177956_o() - 1, pos.func_177952_p() + j);

                if(world.func_180495_p(currentPos) != ModBlocks.ALTAR_PILLAR.func_176223_P()) continue;

                //Check the energy source residing on the current position
                //Add one to the y becuase we need it to check the tile entity inside the pillar, not the pillar itself.
                altarLevel.addEnergySource(getEnergyAt(world, currentPos.func_177982_a(0,1,0)));
            }
        }

        return altarLevel;
    }

    //Energy provided by the block at pos, looked up in ENERGY_LEVELS
    public int getEnergyAt(World world, BlockPos pos)
    {
        Block block = world.func_180495_p(pos).func_177230_c();
        Integer energy = ENERGY_LEVELS.getOrDefault(block, 0);

        //If its an energy source, tell its tile entity to show the particle effect
        if(energy > 0) {
            // Every block given positive energy in ENERGY_LEVELS must carry this tile entity type,
            // or the cast fails. Because getAltarResult calls this through getAltarLevel, every
            // recipe lookup also turns on particles.
            TileEntityEnergySource te = (TileEntityEnergySource)world.func_175625_s(pos);
            if (te != null)
                te.setNeedsParticle(true);
        }

        return energy;
    }
}
