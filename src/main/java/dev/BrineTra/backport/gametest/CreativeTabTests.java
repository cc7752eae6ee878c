package dev.BrineTra.backport.gametest;

import dev.BrineTra.backport.registry.ModColors;
import dev.BrineTra.backport.registry.ModCreativeTabs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

/**
 * Цветные предметы во вкладке мода должны идти в том же порядке цветов,
 * что и шерсть в ванильной вкладке цветных блоков.
 */
@GameTestHolder("backport")
@PrefixGameTestTemplate(false)
public final class CreativeTabTests {

    /**
     * Template prefixing is turned off, so this names the structure template directly.
     */
    private static final String EMPTY = "empty";

    /** Ряды блоков, которым обязан соответствовать каждый ряд нашей вкладки. */
    private static final List<String> COLORED_FAMILIES = List.of(
            "_cushion",
            "_wool_stairs", "_wool_slab",
            "_concrete_stairs", "_concrete_slab");

    private CreativeTabTests() {}

    @GameTest(template = EMPTY)
    public static void coloredVariantsFollowVanillaOrder(GameTestHelper helper) {
        // Наполняем вкладки, чтобы getDisplayItems вернул их содержимое.
        CreativeModeTabs.tryRebuildTabContents(
                FeatureFlags.DEFAULT_FLAGS, true, helper.getLevel().registryAccess());

        List<DyeColor> vanillaOrder = colors(vanillaColoredBlocks(), "_wool");
        // If the vanilla coloured blocks tab is missing, the list is empty and this check fails
        // here. Without it, empty lists would compare equal further down and the test would pass.
        helper.assertValueEqual(vanillaOrder.size(), 16,
                "цветов шерсти в ванильной вкладке");
        helper.assertValueEqual(ModColors.DISPLAY_ORDER, vanillaOrder,
                "порядок цветов мода");

        Collection<ItemStack> tab = ModCreativeTabs.MAIN.get().getDisplayItems();
        // Each family must list all sixteen colours exactly once in vanilla order. A missing,
        // duplicate or extra colour changes the list and fails the comparison.
        for (String family : COLORED_FAMILIES) {
            helper.assertValueEqual(
                    colors(tab, family), vanillaOrder, "порядок цветов" + family);
        }
        helper.succeed();
    }

    /** Предметы ванильной вкладки цветных блоков; пустой список, если вкладки нет. */
    private static Collection<ItemStack> vanillaColoredBlocks() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(
                CreativeModeTabs.COLORED_BLOCKS);
        return tab == null ? List.of() : tab.getDisplayItems();
    }

    /**
     * Цвета предметов, путь которых оканчивается на {@code suffix} и начинается
     * с имени цвета, в порядке следования предметов.
     */
    private static List<DyeColor> colors(Collection<ItemStack> items, String suffix) {
        List<DyeColor> result = new ArrayList<>();
        for (ItemStack stack : items) {
            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            if (!path.endsWith(suffix)) {
                continue;
            }
            // The part before the suffix must be an exact dye name: "light_blue_wool_slab" minus
            // "_wool_slab" gives "light_blue". Items whose prefix is not a colour name are
            // dropped, not failed.
            DyeColor color = DyeColor.byName(path.substring(0, path.length() - suffix.length()), null);
            if (color != null) {
                result.add(color);
            }
        }
        return result;
    }
}
