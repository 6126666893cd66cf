// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public abstract class Entity {
    public Vec3 position = Vec3.ZERO;

    public Vec3 position() { return position; }
    /**
     * Zero-size box, unlike Minecraft's sized hitbox.
     */
    public AABB getBoundingBox() { return new AABB(position, position); }
}
