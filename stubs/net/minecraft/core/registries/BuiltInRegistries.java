// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public interface BuiltInRegistries {
    Registry<Block> BLOCK = new Registry<>();
    Registry<Item> ITEM = new Registry<>();
    Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
