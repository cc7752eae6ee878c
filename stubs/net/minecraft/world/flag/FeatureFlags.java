// Stand-in for Minecraft's FeatureFlags.
package net.minecraft.world.flag;

public interface FeatureFlags {
    /**
     * A plain string here; Minecraft's is a FeatureFlagSet.
     */
    Object DEFAULT_FLAGS = "minecraft:vanilla";
}
