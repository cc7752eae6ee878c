// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

public interface DataComponents {
    Object CUSTOM_NAME = "minecraft:custom_name";
}
