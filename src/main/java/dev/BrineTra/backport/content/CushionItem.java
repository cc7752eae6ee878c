/*
 * Places a cushion of this item's color against the clicked face, copies the stack's custom name
 * onto it, and uses up one item.
 */
package dev.BrineTra.backport.content;

import dev.BrineTra.backport.registry.ModEntities;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ставит подушку своего цвета с именем стака.
 */
public class CushionItem extends Item {

    private final DyeColor color;

    public CushionItem(DyeColor color, Item.Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        ItemStack stack = context.getItemInHand();
        // The entity is created only on the server, while the stack shrinks on both sides.
        if (!level.isClientSide) {
            CushionEntity cushion = ModEntities.CUSHION.get().create(level);
            cushion.setColor(color);
            // A stack without a name passes null, which leaves the cushion unnamed.
            cushion.setCustomName(stack.get(DataComponents.CUSTOM_NAME));
            // Uses the bottom center of the block next to the clicked face, e.g. clicking the top
            // of (0, 64, 0) gives (0.5, 65, 0.5).
            cushion.setPos(Vec3.atBottomCenterOf(context.getClickedPos().relative(context.getClickedFace())));
            level.addFreshEntity(cushion);
        }
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
