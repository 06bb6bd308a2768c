// Stand-in for Minecraft: a point or a motion in the world.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

    public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

    public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.x, -other.y, -other.z); }

    public Vec3 m_82541_() {
        double length = length();
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }

    public double length() { return Math.sqrt(x * x + y * y + z * z); }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
