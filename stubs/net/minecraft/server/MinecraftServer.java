// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;

public record MinecraftServer(List<ServerLevel> levels) {
    public Iterable<ServerLevel> getAllLevels() { return levels; }
}
