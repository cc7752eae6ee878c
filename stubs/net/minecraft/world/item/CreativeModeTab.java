// Stand-in for Minecraft's CreativeModeTab, its own Builder; no client, so no title or icon.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private BiConsumer<Object, Consumer<ItemLike>> generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    /**
     * The title and icon are dropped here; Minecraft keeps them.
     */
    public CreativeModeTab title(Component title) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return this; }
    public Collection<ItemStack> getDisplayItems() { return displayItems; }

    void buildContents(Object parameters) {
        displayItems.clear();
        generator.accept(parameters, item -> displayItems.add(new ItemStack(item)));
    }
}
