/*
 * Places the "mage_tower" template without rotation or mirror, and acts on its data markers as
 * they are reached. Markers turn into blocks, mob spawners and loot chests. Two of them only
 * record positions: the boss spawner and its teleport destination. Both positions are saved to and
 * restored from NBT, so they survive a reload. Once the inherited placement reports success,
 * columns under a 34 × 34 footprint are filled with shadow sand, and the recorded destination is
 * written into the boss spawner's tile entity if it holds no data yet.
 */
package valneza.shadowlands.dimension.gen.mage_tower;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.tileentity.TileEntityMageSpawner;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;

// generate component
public class MageTowerComponentNBT extends UniversalComponentNBT{
    /**
     * Null until the "spawnBoss" marker is handled or an NBT tag restores it.
     */
    private BlockPos posMageSpawner;
    /**
     * Null until the "bossTeleportDestination" marker is handled or restored from NBT.
     */
    private BlockPos spawnerDestination;

    /**
     * Used when the component is rebuilt from saved data; the fields are filled by func_143011_b.
     */
    public MageTowerComponentNBT(){
    }

    /**
     * Template name and rotation are fixed, and the chained constructor supplies Mirror.NONE.
     */
    public MageTowerComponentNBT(TemplateManager templateManager, BlockPos pos){
        super(templateManager, "mage_tower", pos, Rotation.NONE);
    }

    /**
     * Each position is stored as a packed long, and only when it is set, so an absent key means
     * the marker was never reached.
     */
    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        super.func_143012_a(tagCompound);
        if (posMageSpawner != null) {
            tagCompound.func_74772_a("MageSpawnerPos", posMageSpawner.func_177986_g());
        }
        if (spawnerDestination != null) {
            tagCompound.func_74772_a("MageSpawnerDest", spawnerDestination.func_177986_g());
        }
    }

    /**
     * A missing key leaves the field null, which later skips the tile entity step.
     */
    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager) {
        super.func_143011_b(tagCompound, templateManager);
        if (tagCompound.func_74764_b("MageSpawnerPos")) {
            posMageSpawner = BlockPos.func_177969_a(tagCompound.func_74763_f("MageSpawnerPos"));
        }
        if (tagCompound.func_74764_b("MageSpawnerDest")) {
            spawnerDestination = BlockPos.func_177969_a(tagCompound.func_74763_f("MageSpawnerDest"));
        }
    }

    /**
     * The post-steps run only when the inherited placement returns true; in that pass the data
     * markers have already filled the two position fields.
     */
    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        boolean flag = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
        if (flag) {

            // make a small column of sand under the tower in case it's placed on a pillar
            for (int x = 0; x < 34; ++x) {
                for (int z = 0; z < 34; ++z) {
                    // Runs for 34 × 34 = 1156 columns, at offsets 0 to 33 in x and z from the
                    // template position.
                    StructureUtil.fillToSolid(worldIn, this.field_186178_c, x, z, ModBlocks.SHADOW_SAND.func_176223_P());
                }
            }

            // set bossTeleDestination
            if(posMageSpawner != null && spawnerDestination != null){
                // Both positions must be known; a missing tile entity is only logged.
                TileEntity tileentity = worldIn.func_175625_s(posMageSpawner);
                if(tileentity == null){
                    ShadowLandsMod.logger.error("bossTeleportDestination - can't be set, tile entity could not be obtained");
                }else{
                    // Assumes the boss spawner block carries a TileEntityMageSpawner. The
                    // isDataSet check means the destination is written once, and repeated calls
                    // leave an existing one untouched.
                    if(((TileEntityMageSpawner)tileentity).isDataSet() == false){
                        ((TileEntityMageSpawner)tileentity).setMageFirstDestination(spawnerDestination.func_177958_n(), spawnerDestination.func_177956_o(), spawnerDestination.func_177952_p());
                        ShadowLandsMod.logger.info("bossTeleportDestination - successfully wrote to tileentity!");
                    }
                }
            }
        }
        // The caller gets the inherited placement result unchanged.
        return flag;
    }

    // handles the data markers of the template: blocks, spawners and loot chests
    protected void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb) {

        // Markers are matched by exact name; an unknown name falls through every branch and
        // changes nothing.
        if(function.equals("antiflyBlock")){
            worldIn.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
        }else if(function.equals("windowDecoration")){
            // Each of the six entries has a 1-in-6 chance of being picked.
            Block[] decoBlocks = {ModBlocks.ALTAR_ENERGY_SHD, ModBlocks.ALTAR_ENERGY_POWERED, Blocks.field_150382_bo, Blocks.field_150456_au, Blocks.field_150426_aN, Blocks.field_150350_a};
            worldIn.func_175656_a(pos, decoBlocks[rand.nextInt(decoBlocks.length)].func_176223_P());
        }else if(function.equals("spawnGuardBtm")){
            // fill with appropraite mob spawner
            worldIn.func_175656_a(pos, ModBlocks.SPAWN_UNGOLEM_TICK.func_176223_P());

        }else if(function.equals("spawnGuardTop")){
            // fill with appropraite mob spawner
            worldIn.func_175656_a(pos.func_177981_b(3), ModBlocks.SPAWN_UNGOLEM_TICK.func_176223_P());

        }else if(function.equals("spawnGuardReflection")){
            // fill with appropraite mob spawner
            worldIn.func_175656_a(pos, ModBlocks.SPAWN_REFLECTION_TICK.func_176223_P());

        }else if(function.equals("spawnerShadows")){
            // Shadow spawners use the shared StructureUtil helper rather than the tick blocks used
            // for guards.
            StructureUtil.placeMobSpawner(worldIn, pos, EntityUnrealShadow.class);

        }else if(function.equals("spawnerSkeletonsTop")){
            StructureUtil.placeMobSpawner(worldIn, pos, EntityShadowSkeleton.class);

        }else if(function.equals("spawnBoss")){
            // fill with appropraite mob spawner
            worldIn.func_175656_a(pos, ModBlocks.SPAWN_MAGE_BOSS_TICK.func_176223_P());
            // Remembered for the tile entity step in func_74875_a and for saving.
            posMageSpawner = pos;
            ShadowLandsMod.logger.info("mage tower, set position of spawner TE to "+posMageSpawner.toString());

        }else if(function.equals("bossTeleportDestination")){
            spawnerDestination = pos;
            // Placement of the destination needs no block, only the recorded position.
            ShadowLandsMod.logger.info("mage tower, set destination for spawner TE to "+spawnerDestination.toString());

        }else if("chestResources".equals(function)) {
            // Chest placement with the given loot table and chest state is delegated to the
            // inherited helper, passing the current bounding box.
            this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_RES, Blocks.field_150486_ae.func_176223_P());

        }else if("chestLibrary".equals(function)) {
            this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_BOOKS, Blocks.field_150486_ae.func_176223_P());
        }else if("chestHiddenInfested".equals(function) || "chestHiddenIce".equals(function)){
            // Both hidden-chest marker names share one loot table.
            this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_INFESTED, Blocks.field_150486_ae.func_176223_P());
        }else if("chestBossRoom".equals(function)){
            // The boss room chest has its own loot table.
            this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_BOSS, Blocks.field_150486_ae.func_176223_P());
        }
    }
}
