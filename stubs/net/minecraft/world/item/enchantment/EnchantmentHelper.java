// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder.Reference<Enchantment> enchantment, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment.key(), 0);
    }
}
