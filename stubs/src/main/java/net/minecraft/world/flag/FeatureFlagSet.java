// Stand-in for Minecraft: the experimental features a thing needs; the stand-in has none.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
