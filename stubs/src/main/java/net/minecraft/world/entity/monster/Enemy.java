// Stand-in for Minecraft: marks the mobs that are hostile to players.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
