// Stand-in for Minecraft's EntityType; its Builder is the type it builds.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("item"),
            Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("item"));
    BiFunction<EntityType<T>, Level, T> factory;
    float height = 1.8F;

    public T create(Level level) { return factory.apply(this, level); }
    public String getDescriptionId() { return BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity"); }

    public static class Builder<T extends Entity> extends EntityType<T> {
        /**
         * The category is ignored here, while the game's type keeps it.
         */
        public static <T extends Entity> Builder<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) {
            Builder<T> builder = new Builder<>();
            builder.factory = factory;
            return builder;
        }

        /**
         * The width is ignored here; the game uses it for the hitbox.
         */
        public Builder<T> sized(float width, float height) { this.height = height; return this; }
        public EntityType<T> build(String id) { return this; }
    }
}
