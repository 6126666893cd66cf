// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key) {
    public Optional<Holder.Reference<T>> get(ResourceKey<T> entry) {
        String file = "/data/" + entry.location().namespace() + "/" + key.location().path() + "/" + entry.location().path() + ".json";
        // Finds entries only through a JSON file on the classpath.
        return Optional.ofNullable(Registry.class.getResource(file)).map(found -> new Holder.Reference<>(entry));
    }
}
