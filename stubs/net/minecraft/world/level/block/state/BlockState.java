// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record BlockState(float destroySpeed, List<ItemStack> drops) {
    public static final BlockState AIR = new BlockState(0, List.of());

    public boolean isAir() { return this == AIR; }
    public float getDestroySpeed(Level level, BlockPos pos) { return destroySpeed; }
}
