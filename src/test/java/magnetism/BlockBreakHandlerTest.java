/*
 * Tests the drill, auto-smelt and magnetism enchantments through Example's harness, matching
 * mine()'s text or the motion one tick gives an item. JUnit makes a new instance for each test, so
 * the level field is a fresh ore cube each time, while load() runs only once per class.
 */
package magnetism;

import static magnetism.BlockBreakHandler.*;
import static magnetism.example.Example.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.junit.*;

public class BlockBreakHandlerTest {
    private final ServerLevel level = level();

    @BeforeClass
    public static void loadMod() throws Exception {
        load();
    }

    @Test
    public void drillBreaksTheBoxOfItsLevel() {
        // Drill 2 leaves 18 of the 27 blocks: the 3x3 layer at z=0 is gone, with 9 wear and 9×2
        // raw iron.
        assertEquals("false 18 9 {raw_iron=18}", mine(level, player(Map.of(DRILL, 2))));
        assertTrue(level.blocks.keySet().stream().allMatch(pos -> pos.z() != 0));
        ServerLevel row = level();
        // Drill 1 breaks only the 3-block row at y=0, z=0.
        assertEquals("false 24 3 {raw_iron=6}", mine(row, player(Map.of(DRILL, 1))));
        assertTrue(row.blocks.keySet().stream().allMatch(pos -> pos.y() != 0 || pos.z() != 0));
    }

    @Test
    public void drillSkipsAirAndBedrockAndStopsWithTheTool() {
        level.blocks.remove(new BlockPos(1, 1, 1));
        level.blocks.put(new BlockPos(-1, 0, 0), new BlockState(-1, List.of(), 0));
        ServerPlayer player = player(Map.of(DRILL, 3));
        // The corner is removed and (-1,0,0) is made unbreakable at speed -1, so 25 blocks break
        // and only that one is left.
        assertEquals("false 1 25 {raw_iron=50}", mine(level, player));
        // The same pickaxe, now 3 wear short of its 1561 maximum, still breaks 4 blocks.
        player.mainHand.damage = 1558;
        assertEquals("false 23 1561 {raw_iron=8}", mine(level(), player));
    }

    @Test
    public void autoSmeltKeepsTheDropsCount() {
        // Two raw iron become two ingots, although the recipe yields one.
        assertEquals("false 26 1 {iron_ingot=2}", mine(level(), player(Map.of(AUTO_SMELT, 1))));
        level.blocks.put(new BlockPos(1, 0, 0), new BlockState(1, List.of(new ItemStack(new Item("coal", 0), 1)), 1));
        // Coal has no recipe, so it stays coal; its block adds 1 experience.
        assertEquals("false 24 3 {coal=1, iron_ingot=4}", mine(level, player(Map.of(DRILL, 1, AUTO_SMELT, 1))));
        assertEquals(1, level.experience);
    }

    @Test
    public void creativeClientAndPlainBreaksStayVanilla() {
        ServerPlayer enchanted = player(Map.of(DRILL, 3, AUTO_SMELT, 1));
        // A plain Level counts as client side, so mining stays vanilla; it holds no blocks.
        assertEquals("true 0 0 {}", mine(new Level(), enchanted));
        enchanted.creative = true;
        assertEquals("true 26 0 {raw_iron=2}", mine(level, enchanted));
        assertEquals("true 26 0 {raw_iron=2}", mine(level(), player(Map.of())));
    }

    private static Vec3 pull(ServerPlayer player, double z, boolean delayed) {
        // The player stays at the origin, and the item is placed at (0, 0.5, z).
        ServerLevel level = new ServerLevel();
        level.players().add(player);
        ItemEntity item = new ItemEntity(new Vec3(0, 0.5, z), new ItemStack(RAW_IRON, 1));
        item.pickUpDelay = delayed;
        level.entities.add(item);
        tick(new MinecraftServer(List.of(level)));
        return item.deltaMovement;
    }

    @Test
    public void magnetismPullsNearbyFreeItemsToAHolder() {
        ServerPlayer magnet = player(Map.of(MAGNETISM, 1));
        // At 4 blocks away the item gets a motion of 0.35 toward the player.
        assertEquals(new Vec3(0, 0, -0.35), pull(magnet, 4, false));
        assertEquals(Vec3.ZERO, pull(magnet, 4, true));
        assertEquals(Vec3.ZERO, pull(magnet, 8.5, false));
        assertEquals(Vec3.ZERO, pull(player(Map.of(DRILL, 1)), 4, false));
        magnet.spectator = true;
        assertEquals(Vec3.ZERO, pull(magnet, 4, false));
    }
}
