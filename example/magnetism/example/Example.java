// Plays the game's part.
package magnetism.example;

import static magnetism.BlockBreakHandler.*;

import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Runs the mod without a game: it loads the mod's entrypoint, builds stub worlds, fires the break
 * and tick events by hand and reports the results as text.
 */
public class Example {
    /**
     * Serves as both the ore's drop and the smelting ingredient, so the recipe lookup matches
     * mined drops.
     */
    public static final Item RAW_IRON = new Item("raw_iron", 0);

    public static void load() throws Exception {
        // Takes the first main entrypoint, so "main":["a.B","c.D"] gives a.B; any space inside
        // "main":[ makes split(...)[1] throw.
        String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) Class.forName(json.split("\"main\":\\[\"")[1].split("\"")[0]).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        // This is the only recipe, so other drops find none.
        level.recipeAccess().smelting.add(new SmeltingRecipe(RAW_IRON, new ItemStack(new Item("iron_ingot", 0), 1)));
        // Destroy speed 3, two raw iron per break and no experience; all 27 positions share this
        // one state.
        BlockState ore = new BlockState(3, List.of(new ItemStack(RAW_IRON, 2)), 0);
        // Each axis runs from -1 to 1; i=13 gives (0,0,0), the block mine() targets.
        for (int i = 0; i < 27; i++) level.blocks.put(new BlockPos(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1), ore);
        return level;
    }

    public static ServerPlayer player(Map<ResourceKey<Enchantment>, Integer> enchantments) {
        ServerPlayer player = new ServerPlayer();
        player.mainHand = new ItemStack(new Item("diamond_pickaxe", 1561), 1);
        player.mainHand.enchantments.putAll(enchantments);
        return player;
    }

    public static String mine(Level level, ServerPlayer player) {
        BlockPos pos = new BlockPos(0, 0, 0);
        // allMatch stops at the first false and gives true when no listener is registered.
        boolean allowed = PlayerBlockBreakEvents.BEFORE.stream().allMatch(listener -> listener.beforeBlockBreak(level, player, pos, level.getBlockState(pos), level.getBlockEntity(pos)));
        if (allowed) level.destroyBlock(pos, true, player);
        Map<String, Integer> drops = new TreeMap<>();
        // Includes drops left by earlier mines of the same level; the TreeMap sorts names so the
        // output is stable.
        level.entities.forEach(entity -> drops.merge(((ItemEntity) entity).item.item.name(), ((ItemEntity) entity).item.getCount(), Integer::sum));
        // For example "false 18 9 {raw_iron=18}": allowed, blocks left, tool damage, drops.
        return allowed + " " + level.blocks.size() + " " + player.mainHand.getDamageValue() + " " + drops;
    }

    public static void tick(MinecraftServer server) {
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(server));
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        load();
        ServerLevel level = level();
        ServerPlayer miner = player(Map.of(DRILL, 2, AUTO_SMELT, 1, MAGNETISM, 1));
        level.players().add(miner);
        System.out.println("Vanilla break, blocks left, tool wear, drops: " + mine(level, miner));
        tick(new MinecraftServer(List.of(level)));
        // Shows the motion the tick gave each remaining item entity.
        level.entities.forEach(item -> System.out.println("Pulled from " + item.position() + ": " + ((ItemEntity) item).deltaMovement));
    }
}
