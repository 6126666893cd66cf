/*
 * Implements three tool enchantments, found by key in the level's enchantment registry, through
 * two Fabric server events. Before a survival player breaks a block, the main-hand tool is
 * checked. Drill breaks neighbouring blocks, and auto smelt swaps drops for their smelting
 * results. Either path removes the block itself, spawns the drops, wears the tool and cancels the
 * vanilla break. At the end of every server tick, a held magnetism tool pulls nearby item entities
 * toward the player.
 */
package magnetism;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlockBreakHandler {

    public static final ResourceKey<Enchantment> DRILL = ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("magnetism", "drill"));
    public static final ResourceKey<Enchantment> MAGNETISM = ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("magnetism", "magnetism"));
    public static final ResourceKey<Enchantment> AUTO_SMELT = ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("magnetism", "auto_smelt"));

    /**
     * Static flag shared by all players and levels; it is set only while mineAndDropArea runs, and
     * while it is set the break listener lets any break proceed normally.
     */
    private static boolean isMining = false;

    public static void register() {

        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
            // Returning true leaves the break to vanilla, so client-side calls, creative players
            // and breaks arriving during an area mine are not altered.
            if (level.isClientSide() || isMining || player.isCreative()) return true;

            ItemStack tool = player.getMainHandItem();
            Registry<Enchantment> registry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

            // If a key is not in the registry the entry is null and its level counts as 0, which
            // turns that feature off.
            Holder.Reference<Enchantment> drillEntry = registry.get(DRILL).orElse(null);
            Holder.Reference<Enchantment> autoSmeltEntry = registry.get(AUTO_SMELT).orElse(null);

            int drillLevel = drillEntry != null ? EnchantmentHelper.getItemEnchantmentLevel(drillEntry, tool) : 0;
            boolean hasAutoSmelt = autoSmeltEntry != null && EnchantmentHelper.getItemEnchantmentLevel(autoSmeltEntry, tool) > 0;

            if (drillLevel > 0) {
                isMining = true;

                mineAndDropArea((ServerLevel) level, (ServerPlayer) player, pos, drillLevel, tool, hasAutoSmelt);

                isMining = false;

                // The origin block is handled after the surrounding area, using the same
                // smelt-or-normal choice, and costs one more damage point.
                if (hasAutoSmelt) {
                    handleAutoSmeltDrop((ServerLevel) level, player, pos, state, tool);
                } else {
                    // dropResources spawns the tool-based drops; destroyBlock with false then
                    // removes the block without spawning a second set.
                    Block.dropResources(state, level, pos, blockEntity, player, tool);
                    level.destroyBlock(pos, false, player);
                }

                damageTool(tool, (ServerLevel) level, player);
                // Cancels the vanilla break because the block is already removed and its drops
                // spawned here.
                return false;
            }

            if (hasAutoSmelt) {
                handleAutoSmeltDrop((ServerLevel) level, player, pos, state, tool);
                damageTool(tool, (ServerLevel) level, player);
                return false; // cancel normal break
            }

            return true; // allow normal break
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerLevel level : server.getAllLevels()) {
                for (ServerPlayer player : level.players()) {
                    if (player.isSpectator()) continue;

                    ItemStack tool = player.getMainHandItem();
                    // The registry and entry are looked up again for every player on every tick.
                    Registry<Enchantment> registry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                    Holder.Reference<Enchantment> magnetismEntry = registry.get(MAGNETISM).orElse(null);

                    // Magnetism pull logic
                    if (magnetismEntry != null && EnchantmentHelper.getItemEnchantmentLevel(magnetismEntry, tool) > 0) {

                        // 8-block pull radius
                        AABB area = player.getBoundingBox().inflate(8.0);
                        // The search box is the player's bounding box grown by 8 blocks on each
                        // side, so it is a cube rather than a sphere.
                        List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, area);

                        for (ItemEntity item : items) {
                            // Items still under a pickup delay are left alone and keep their own
                            // motion.
                            if (item.hasPickUpDelay()) continue;

                            // Target slightly above the player's feet
                            Vec3 target = player.position().add(0.0, 0.5, 0.0);

                            // Direction vector from item to player
                            Vec3 direction = target.subtract(item.position()).normalize();

                            // Motion: reduced speed (via scale) for a gradual approach
                            Vec3 motion = direction.scale(0.35);

                            // This overrides the item's current motion, moving it toward the player
                            item.setDeltaMovement(motion);
                        }
                    }
                }
            }
        });
    }

    /**
     * Breaks the blocks around origin in a box fixed to the world axes, whichever way the player
     * faces. Level 1 gives a 3x1x1 row along X (2 extra blocks), level 2 a 3x3x1 slab (8 extra)
     * and level 3 or more a 3x3x3 cube (26 extra).
     */
    private static void mineAndDropArea(ServerLevel level, ServerPlayer player, BlockPos origin,
                                        int drillLevel, ItemStack tool, boolean hasAutoSmelt) {

        int radiusX = 1;
        int radiusY = (drillLevel == 1) ? 0 : 1;
        int radiusZ = (drillLevel < 3) ? 0 : 1;

        for (int x = -radiusX; x <= radiusX; x++) {
            for (int y = -radiusY; y <= radiusY; y++) {
                for (int z = -radiusZ; z <= radiusZ; z++) {

                    BlockPos targetPos = origin.offset(x, y, z);
                    // The origin is skipped because the caller breaks it afterwards.
                    if (targetPos.equals(origin)) continue;

                    BlockState targetState = level.getBlockState(targetPos);
                    // Air and unbreakable blocks (negative destroy speed) are skipped and cost no
                    // durability.
                    if (targetState.isAir() || targetState.getDestroySpeed(level, targetPos) < 0.0f) continue;

                    if (hasAutoSmelt) {
                        handleAutoSmeltDrop(level, player, targetPos, targetState, tool);
                    } else {
                        Block.dropResources(targetState, level, targetPos, level.getBlockEntity(targetPos), player, tool);
                        level.destroyBlock(targetPos, false, player);
                    }

                    // Each extra block costs one damage point, and mining stops as soon as the
                    // tool is gone or worn out, leaving the remaining blocks in place.
                    damageTool(tool, level, player);
                    if (tool.isEmpty() || tool.getDamageValue() >= tool.getMaxDamage()) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Spawns the block's tool-dependent drops, smelting each one that has a smelting recipe. For
     * example, 3 raw iron becomes a stack of 3 ingots, because the result count is overwritten
     * with the drop count.
     */
    private static void handleAutoSmeltDrop(ServerLevel level, Player player, BlockPos pos, BlockState state, ItemStack tool) {

        // Get normal drops according to the tool and block, NOT just the block item
        List<ItemStack> drops = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, tool);

        for (ItemStack drop : drops) {
            RecipeManager recipeManager = level.recipeAccess();
            SingleRecipeInput recipeInput = new SingleRecipeInput(drop);

            Optional<RecipeHolder<SmeltingRecipe>> recipeHolderOpt =
                    recipeManager.getRecipeFor(RecipeType.SMELTING, recipeInput, level);

            if (recipeHolderOpt.isPresent()) {
                SmeltingRecipe recipe = recipeHolderOpt.get().value();
                ItemStack result = recipe.assemble(recipeInput).copy();
                result.setCount(drop.getCount()); // maintain stack count
                Block.popResource(level, pos, result);
            } else {
                Block.popResource(level, pos, drop); // drop unsmeltable items normally
            }
        }
        // Passing true lets the block spawn its after-break extras, such as experience, because
        // destroyBlock below drops nothing.
        state.spawnAfterBreak(level, pos, tool, true);

        // Remove the block without triggering vanilla drop logic
        level.destroyBlock(pos, false);
    }

    /**
     * Removes one durability point. Creative players and empty hands are skipped, and a tool that
     * breaks triggers the main-hand break effects. The player is cast to ServerPlayer, so this
     * runs only on the server.
     */
    private static void damageTool(ItemStack tool, ServerLevel level, Player player) {
        if (player.isCreative() || tool.isEmpty()) return;
        tool.hurtAndBreak(1, level, (ServerPlayer) player, item -> player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND));
    }
}
