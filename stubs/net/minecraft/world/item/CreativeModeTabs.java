// Stand-in for Minecraft's CreativeModeTabs: the coloured-blocks tab.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceLocation COLORED_BLOCKS = ResourceLocation.withDefaultNamespace("colored_blocks");

    static {
        BuiltInRegistries.CREATIVE_MODE_TAB.register(COLORED_BLOCKS, CreativeModeTab.builder().displayItems((parameters, output) -> {
            for (String color : "white light_gray gray black brown red orange yellow lime green cyan light_blue blue purple magenta pink".split(" ")) {
                output.accept(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(color + "_wool")));
            }
        }).build());
    }

    /**
     * Rebuilds on every call, ignoring permissions and registries; Minecraft rebuilds only when
     * these change.
     */
    public static void tryRebuildTabContents(Object flags, boolean hasPermissions, Object registries) { BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(flags)); }
}
