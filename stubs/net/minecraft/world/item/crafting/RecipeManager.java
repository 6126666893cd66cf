// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    public final List<SmeltingRecipe> smelting = new ArrayList<>();

    /**
     * Ignores type and level and matches the ingredient item exactly.
     */
    public Optional<RecipeHolder<SmeltingRecipe>> getRecipeFor(RecipeType<SmeltingRecipe> type, SingleRecipeInput input, Level level) {
        return smelting.stream().filter(recipe -> recipe.ingredient().equals(input.item().item)).findFirst().map(RecipeHolder::new);
    }
}
