/*
 * Declares an extra boat type for poplar through a NeoForge enum proxy. It is wired to the poplar
 * planks block, the poplar boat and chest boat items, and the vanilla stick.
 */
package dev.BrineTra.backport.registry;

import java.util.function.Supplier;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

/**
 * Свой {@link Boat.Type} — тополь в строчку с ванильным набором.
 *
 * <p>Значение добавляется в перечисление через
 * {@code net.neoforged.fml.common.asm.enumextension.EnumProxy}.
 */
public final class ModBoatTypes {

    /**
     * Each registry object is wrapped in a lambda that runs only when the proxy builds the value,
     * so the blocks and items need not exist when this class loads. The casts fix each argument's
     * type as Supplier.
     */
    public static final EnumProxy<Boat.Type> POPLAR = new EnumProxy<>(
            Boat.Type.class,
            (Supplier<Block>) () -> ModBlocks.POPLAR_PLANKS.get(),
            "backport:poplar",
            (Supplier<Item>) () -> ModItems.POPLAR_BOAT.get(),
            (Supplier<Item>) () -> ModItems.POPLAR_CHEST_BOAT.get(),
            (Supplier<Item>) () -> Items.STICK,
            false);

    /**
     * Resolves the proxy to the extended Boat.Type constant, for callers that need the enum value
     * itself.
     */
    public static Boat.Type poplar() {
        return POPLAR.getValue();
    }

    private ModBoatTypes() {
    }
}
