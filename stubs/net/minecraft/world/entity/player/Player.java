// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class Player extends Entity {
    public ItemStack mainHand;
    public boolean creative, spectator;

    public ItemStack getMainHandItem() { return mainHand; }
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return spectator; }
    /**
     * Does nothing here; Minecraft shows the break effects.
     */
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) {}
}
