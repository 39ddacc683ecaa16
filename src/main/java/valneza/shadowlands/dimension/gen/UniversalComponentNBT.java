package valneza.shadowlands.dimension.gen;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.structure.StructureComponentTemplate;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

// generic component class for generating structures from NBT
public abstract class UniversalComponentNBT extends StructureComponentTemplate{
    /**
     * Resolved under the "shadowlands" namespace, and saved under the "Template" key.
     */
    private String templateName;
    private Rotation rotation;
    private Mirror mirror;

    /**
     * Used when a saved component is recreated; the fields are then filled by func_143011_b.
     */
    public UniversalComponentNBT() {
    }

    public UniversalComponentNBT(TemplateManager templateManager, String templateName, BlockPos pos, Rotation rotation) {
        this(templateManager, templateName, pos, rotation, Mirror.NONE);
    }

    // This constructor creates a generic form of component
    // NOTE: Subclasses need to override func_186175_a to handle what happens when a data block is hit (e.g.
    // a lootchest, a mobSpawner, etc...)
    public UniversalComponentNBT(TemplateManager templateManager, String templateName, BlockPos pos, Rotation rotation, Mirror mirror) {
        super(0);
        this.templateName = templateName;
        this.field_186178_c = pos;
        this.rotation = rotation;
        this.mirror = mirror;
        // Must run last, because loading reads templateName, rotation and mirror.
        this.loadTemplate(templateManager);
    }

    public BlockPos getTemplatePosition() {
        return this.field_186178_c;
    }

    private void loadTemplate(TemplateManager templateManager) {
        // The template is looked up with a null server.
        Template template = templateManager.func_186237_a(null, new ResourceLocation("shadowlands", this.templateName));
        PlacementSettings placementsettings = (new PlacementSettings()).func_186222_a(true).func_186220_a(this.rotation).func_186214_a(this.mirror);
        this.func_186173_a(template, this.field_186178_c, placementsettings);
    }

    // write additional component info to NBT tag for saving
    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        super.func_143012_a(tagCompound);
        // These keys must match the ones read back in func_143011_b.
        tagCompound.func_74778_a("Template", this.templateName);
        // Rotation and mirror are written from the placement settings and restored by enum name.
        tagCompound.func_74778_a("Rot", this.field_186177_b.func_186215_c().name());
        tagCompound.func_74778_a("Mi", this.field_186177_b.func_186212_b().name());
    }

    // read additional component info from NBT tag
    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager) {
        super.func_143011_b(tagCompound, templateManager);
        this.templateName = tagCompound.func_74779_i("Template");
        // valueOf throws IllegalArgumentException on a missing or unknown name.
        this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
        this.mirror = Mirror.valueOf(tagCompound.func_74779_i("Mi"));
        // The template itself is not stored in the tag, so it is reloaded after reading.
        this.loadTemplate(templateManager);
    }
}
