// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public int experience;

    /**
     * A plain Level counts as client side here.
     */
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }
    public void destroyBlock(BlockPos pos, boolean drop) { destroyBlock(pos, drop, null); }

    /**
     * Void here, and air is not skipped; Minecraft returns false for air.
     */
    public void destroyBlock(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = getBlockState(pos);
        blocks.remove(pos);
        if (drop) Block.dropResources(state, this, pos, null, entity, null);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.position())).toList();
    }
}
