// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SmeltingRecipe(Item ingredient, ItemStack result) {
    /**
     * Returns the shared stack, not a copy as Minecraft does.
     */
    public ItemStack assemble(SingleRecipeInput input) { return result; }
}
