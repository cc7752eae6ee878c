/*
 * Registers the mod's one creative tab, titled by the itemGroup.backport key and showing a white
 * cushion icon. When its items are listed, it emits five colored families, each a run in
 * DISPLAY_ORDER, then poplar planks and the two poplar boats. Colored items are found by registry
 * name, so each must exist as color name plus suffix in this mod's namespace.
 */
package dev.BrineTra.backport.registry;

import dev.BrineTra.backport.Backport;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Вкладка мода: цветные ряды в порядке {@link ModColors#DISPLAY_ORDER}, затем тополь.
 */
public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, Backport.MODID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + Backport.MODID))
                    .icon(() -> new ItemStack(ModItems.CUSHIONS.get(DyeColor.WHITE).get()))
                    .displayItems((parameters, output) -> {
                        // The family is the outer loop, so all cushions come first, then all wool
                        // stairs, and so on, giving 5 × 16 = 80 colored entries.
                        for (String family : List.of("_cushion", "_wool_stairs", "_wool_slab",
                                "_concrete_stairs", "_concrete_slab")) {
                            for (DyeColor color : ModColors.DISPLAY_ORDER) {
                                output.accept(item(color.getName() + family));
                            }
                        }
                        output.accept(item("poplar_planks"));
                        output.accept(ModItems.POPLAR_BOAT.get());
                        output.accept(ModItems.POPLAR_CHEST_BOAT.get());
                    })
                    .build());

    private ModCreativeTabs() {
    }

    private static Item item(String path) {
        // The lookup happens when the tab is filled, after registration, not when this class
        // loads.
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(Backport.MODID, path));
    }
}
