// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

import java.util.*;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public static DyeColor byName(String name, DyeColor fallback) { return Arrays.stream(values()).filter(c -> c.getName().equals(name)).findFirst().orElse(fallback); }
}
