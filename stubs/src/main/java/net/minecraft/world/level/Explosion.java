// Stand-in for Minecraft: an explosion's centre, radius and what it may break; the blast itself is not simulated.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
