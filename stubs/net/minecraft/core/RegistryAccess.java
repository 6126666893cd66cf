// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.*;

public class RegistryAccess {
    /**
     * Never throws here, unlike Minecraft's.
     */
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return new Registry<>(key); }
}
