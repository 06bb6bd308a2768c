// Stand-in for Minecraft: a level's source of random numbers, seeded.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) { random = new Random(seed); }

    public int m_188503_(int bound) { return random.nextInt(bound); }

    /** A value around mean, at most deviation away, likelier near the mean. */
    public double triangle(double mean, double deviation) {
        return mean + deviation * (random.nextDouble() - random.nextDouble());
    }
}
