// Stand-in for NeoForge's @PrefixGameTestTemplate.
package net.neoforged.neoforge.gametest;

public @interface PrefixGameTestTemplate {
    boolean value();
}
