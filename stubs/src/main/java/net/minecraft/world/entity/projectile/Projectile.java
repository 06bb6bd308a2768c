// Stand-in for Minecraft: a projectile: its owner, its shot, and its flight until the path meets a block or an entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    private final Entity owner;
    private boolean leftOwner;

    /** Starts just below the shooter's eyes. */
    protected Projectile(Level level, @Nullable LivingEntity shooter) {
        super(level);
        owner = shooter;
        width = height = 0.25F;
        if (shooter != null) m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    @Nullable
    public Entity m_19749_() { return owner; }

    /** Shoots the way the rotation faces, adding the shooter's own horizontal motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        shoot(x, y, z, velocity, inaccuracy);
        m_20256_(m_20184_().m_82520_(shooter.m_20184_().x, 0, shooter.m_20184_().z));
    }

    /** Along the direction at velocity, spread by up to about one degree for each point of inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        RandomSource random = m_9236_().f_46441_;
        double spread = 0.0172275 * inaccuracy;
        Vec3 motion = new Vec3(x, y, z).m_82541_()
                .m_82520_(random.triangle(0, spread), random.triangle(0, spread), random.triangle(0, spread))
                .m_82490_(velocity);
        m_20256_(motion);
        setRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)),
                (float) Math.toDegrees(Math.atan2(motion.y, Math.hypot(motion.x, motion.z))));
    }

    protected double getGravity() { return 0.03; }

    /** Flies one tick; where the path meets something, ProjectileImpactEvent is posted and, unless cancelled, the hit lands. */
    @Override
    public void m_8119_() {
        if (!leftOwner) leftOwner = owner == null || !owner.getBoundingBox().intersects(getBoundingBox());
        Vec3 motion = m_20184_();
        HitResult hit = findHit(motion);
        if (hit != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) {
            m_6034_(hit.getLocation().x, hit.getLocation().y, hit.getLocation().z);
            if (hit instanceof EntityHitResult entityHit) onHitEntity(entityHit.getEntity());
            else onHitBlock();
            return;
        }
        m_6034_(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
        motion = motion.m_82490_(m_20069_() ? 0.6 : 0.99);
        m_20256_(m_20068_() ? motion : motion.m_82520_(0, -getGravity(), 0));
    }

    /** Walks the path in tenths of a block: the first solid block or living entity on it. */
    @Nullable
    private HitResult findHit(Vec3 motion) {
        int steps = (int) Math.ceil(motion.length() * 10);
        for (int i = 1; i <= steps; i++) {
            Vec3 point = m_20182_().m_82520_(motion.x * i / steps, motion.y * i / steps, motion.z * i / steps);
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            BlockState state = m_9236_().m_8055_(pos);
            if (!state.m_60795_() && !state.m_60713_(Blocks.f_49990_)) return new BlockHitResult(point, pos);
            for (Entity entity : m_9236_().m_45933_(this, new AABB(point.x, point.y, point.z, point.x, point.y, point.z).m_82400_(0.3))) {
                if (entity instanceof LivingEntity && (entity != owner || leftOwner)) return new EntityHitResult(entity);
            }
        }
        return null;
    }

    protected abstract void onHitEntity(Entity target);

    protected abstract void onHitBlock();
}
