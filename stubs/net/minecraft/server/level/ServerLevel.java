// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();

    public List<ServerPlayer> players() { return players; }
    public RecipeManager recipeAccess() { return recipes; }
}
