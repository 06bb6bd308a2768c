// Stand-in for Minecraft: the game's own blocks that the mod and its tests name.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * None of these blocks is registered, unlike Minecraft, so no registry lookup by id finds
     * them.
     */
    public static final Block f_50016_ = new Block("air", false);
    public static final Block f_50069_ = new Block("stone", true);
    public static final Block f_49990_ = new Block("water", false);
    public static final Block f_50752_ = new Block("bedrock", true);
    public static final Block f_50258_ = new Block("end_portal_frame", true);
    public static final Block f_50622_ = new Block("fletching_table", true);
    public static final Block f_50699_ = new Block("crimson_nylium", true);
    public static final Block f_50700_ = new Block("crimson_fungus", false);
    public static final Block f_50690_ = new Block("warped_nylium", true);
    public static final Block f_50691_ = new Block("warped_fungus", false);
    public static final Block f_220855_ = new Block("sculk", true);
    public static final Block f_152500_ = new Block("sculk_sensor", false);
    public static final Block f_50259_ = new Block("end_stone", true);
    public static final Block f_50491_ = new Block("chorus_flower", false);
}
