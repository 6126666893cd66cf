// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Block {
    public static List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Ignores the tool and loot tables, copying the state's fixed drops.
        return state.drops().stream().map(ItemStack::copy).toList();
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        getDrops(state, level, pos, blockEntity, entity, tool).forEach(stack -> popResource(level, pos, stack));
        state.spawnAfterBreak(level, pos, tool, true);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // No random offset or motion, unlike Minecraft.
        level.entities.add(new ItemEntity(new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), stack));
    }
}
