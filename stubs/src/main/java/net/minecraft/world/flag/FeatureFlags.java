// Stand-in for Minecraft: the feature sets.
package net.minecraft.world.flag;

public class FeatureFlags {
    /** The features every world has. */
    public static final FeatureFlagSet f_244332_ = new FeatureFlagSet();
}
