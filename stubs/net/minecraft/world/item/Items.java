// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item STICK = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("stick"), new Item(new Item.Properties()));

    static {
        for (DyeColor color : DyeColor.values()) {
            ResourceLocation wool = ResourceLocation.withDefaultNamespace(color.getName() + "_wool");
            BuiltInRegistries.ITEM.register(wool, new BlockItem(BuiltInRegistries.BLOCK.get(wool), new Item.Properties()));
        }
    }
}
