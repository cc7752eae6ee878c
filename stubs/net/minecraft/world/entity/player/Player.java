// Stand-in for Minecraft's Player: the mock player's hands.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * An empty hand gives null here; Minecraft gives an empty stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
