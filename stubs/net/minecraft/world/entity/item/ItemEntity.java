// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class ItemEntity extends Entity {
    public final ItemStack item;
    /**
     * A flag here; Minecraft counts down ticks instead.
     */
    public boolean pickUpDelay;
    public Vec3 deltaMovement = Vec3.ZERO;

    public ItemEntity(Vec3 position, ItemStack item) { this.position = position; this.item = item; }

    public boolean hasPickUpDelay() { return pickUpDelay; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
}
