/*
 * Sets the color order for each colored row of the mod's creative tab, which differs from
 * DyeColor's declaration order: e.g. LIGHT_GRAY comes second and BLACK fourth.
 */
package dev.BrineTra.backport.registry;

import static net.minecraft.world.item.DyeColor.*;

import java.util.List;

import net.minecraft.world.item.DyeColor;

/**
 * Порядок цветов ванильной вкладки цветных блоков.
 */
public final class ModColors {

    public static final List<DyeColor> DISPLAY_ORDER = List.of(
            WHITE, LIGHT_GRAY, GRAY, BLACK, BROWN, RED, ORANGE, YELLOW,
            LIME, GREEN, CYAN, LIGHT_BLUE, BLUE, PURPLE, MAGENTA, PINK);

    private ModColors() {
    }
}
