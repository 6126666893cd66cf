// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public interface Registries {
    ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(new Identifier("minecraft", "enchantment"));
}
