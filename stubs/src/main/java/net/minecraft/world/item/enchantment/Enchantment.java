// Stand-in for Minecraft: an enchantment by its id.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String id;

    public Enchantment(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
