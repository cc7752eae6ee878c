/*
 * Holds the mod's entity types in one deferred register. Its single entry, the cushion, is built
 * from CushionEntity's constructor in the MISC category, 1.0 wide and 0.5 tall. That size matches
 * the half-block box CushionEntity uses for occlusion tests, and placement at a block's bottom
 * center lines the hitbox up with that block.
 */
package dev.BrineTra.backport.registry;

import dev.BrineTra.backport.Backport;
import dev.BrineTra.backport.content.CushionEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Сущности мода.
 */
public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, Backport.MODID);

    /** Бока подушки лежат на гранях её блока. */
    public static final DeferredHolder<EntityType<?>, EntityType<CushionEntity>> CUSHION = ENTITY_TYPES.register("cushion",
            () -> EntityType.Builder.<CushionEntity>of(CushionEntity::new, MobCategory.MISC).sized(1.0F, 0.5F).build("cushion"));

    private ModEntities() {
    }
}
