// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private int count = 1;
    private final Map<Object, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    @SuppressWarnings("unchecked") public <T> T get(Object type) { return (T) components.get(type); }
    public void set(Object type, Object value) { components.put(type, value); }
    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
    /**
     * The count can drop below one here; Minecraft treats such a stack as empty.
     */
    public void shrink(int amount) { count -= amount; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.components.putAll(components);
        return copy;
    }
}
