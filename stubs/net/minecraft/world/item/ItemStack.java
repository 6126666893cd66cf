// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.enchantment.*;

public class ItemStack {
    public final Item item;
    public final Map<ResourceKey<Enchantment>, Integer> enchantments = new HashMap<>();
    public int damage;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean isEmpty() { return count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return item.maxDamage(); }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        copy.damage = damage;
        return copy;
    }

    /**
     * Ignores Unbreaking, creative mode and undamageable items, unlike Minecraft; at maximum
     * damage it empties the whole stack.
     */
    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
        damage += amount;
        if (damage >= getMaxDamage()) { count = 0; onBreak.accept(item); }
    }
}
