// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record BlockState(float destroySpeed, List<ItemStack> drops, int experience) {
    public static final BlockState AIR = new BlockState(0, List.of(), 0);

    public boolean isAir() { return this == AIR; }
    public float getDestroySpeed(Level level, BlockPos pos) { return destroySpeed; }
    /**
     * Adds to a counter instead of spawning experience orbs.
     */
    public void spawnAfterBreak(Level level, BlockPos pos, ItemStack tool, boolean dropExperience) { if (dropExperience) level.experience += experience; }
}
