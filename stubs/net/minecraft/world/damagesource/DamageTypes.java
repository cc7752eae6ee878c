// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

public interface DamageTypes {
    Object GENERIC = "minecraft:generic";
}
