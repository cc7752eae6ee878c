// Stand-in for Minecraft's DamageSource, also making sources as DamageSources does.
package net.minecraft.world.damagesource;

public record DamageSource(Object type) {
    public DamageSource source(Object type) { return new DamageSource(type); }
}
