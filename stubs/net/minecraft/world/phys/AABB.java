// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double amount) { return new AABB(min.add(-amount, -amount, -amount), max.add(amount, amount, amount)); }

    public boolean contains(Vec3 point) {
        // Max edges are inclusive; Minecraft excludes them.
        return point.x() >= min.x() && point.x() <= max.x() && point.y() >= min.y() && point.y() <= max.y() && point.z() >= min.z() && point.z() <= max.z();
    }
}
