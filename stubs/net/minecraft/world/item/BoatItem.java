// Stand-in for Minecraft's BoatItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.vehicle.Boat;

public class BoatItem extends Item {
    /**
     * The chest flag and type are ignored, unlike Minecraft.
     */
    public BoatItem(boolean hasChest, Boat.Type type, Properties properties) { super(properties); }
}
