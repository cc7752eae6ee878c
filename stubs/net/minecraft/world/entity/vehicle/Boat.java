// Stand-in for Minecraft's Boat: only its Type.
package net.minecraft.world.entity.vehicle;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Boat {
    public record Type(Supplier<Block> planks, String getName, Supplier<Item> boat, Supplier<Item> chestBoat, Supplier<Item> stick, boolean isRaft) {
        private static final List<Type> VALUES = new ArrayList<>();
        public Type { VALUES.add(this); }
        public Block getPlanks() { return planks.get(); }
        /**
         * An unknown name gives null here; Minecraft falls back to oak.
         */
        public static Type byName(String name) { return VALUES.stream().filter(type -> type.getName.equals(name)).findFirst().orElse(null); }
    }
}
