/*
 * A colored half-block entity whose only state of its own is its dye color, saved under "Color".
 * When it is picked or hit, it turns back into the matching cushion item, custom name included. It
 * also answers two questions about nearby blocks: whether a face is covered, and which block light
 * applies when a lamp is in or under it.
 */
package dev.BrineTra.backport.content;

import dev.BrineTra.backport.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Подушка: цветная сущность в полблока.
 */
public class CushionEntity extends Entity {

    /**
     * A local half-block box 0.5 high, the same size as the entity type; in this class it serves
     * only to test faces against the occlusion shapes of neighbouring blocks.
     */
    private static final VoxelShape BOX = Shapes.box(0, 0, 0, 1, 0.5, 1);

    private DyeColor color = DyeColor.WHITE;

    public CushionEntity(EntityType<? extends CushionEntity> type, Level level) {
        super(type, level);
    }

    public DyeColor getColor() {
        return color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // A missing or unknown color name falls back to white instead of failing the load.
        color = DyeColor.byName(tag.getString("Color"), DyeColor.WHITE);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("Color", color.getName());
    }

    @Override
    public ItemStack getPickResult() {
        ItemStack stack = new ItemStack(ModItems.CUSHIONS.get(color).get());
        if (hasCustomName()) {
            stack.set(DataComponents.CUSTOM_NAME, getCustomName());
        }
        return stack;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Hits count only on the server and only until the entity is removed, so a second hit in
        // the same tick returns false and drops nothing.
        if (level().isClientSide || isRemoved()) {
            return false;
        }
        // Dropping the pick result keeps the color and custom name, so placing the item again with
        // CushionItem restores both.
        spawnAtLocation(getPickResult());
        discard();
        return true;
    }

    @Override
    public boolean isPickable() {
        return true;
    }

    /** Грань скрыта внутри сплошного блока или когда сосед закрывает её целиком. */
    public boolean isFaceHidden(Direction side) {
        BlockPos pos = blockPosition();
        if (level().getBlockState(pos).isSolidRender(level(), pos)) {
            return true;
        }
        BlockPos next = pos.relative(side);
        return Shapes.blockOccudes(BOX, level().getBlockState(next).getOcclusionShape(level(), next), side);
    }

    /**
     * Свет лампы, в которой или на которой подушка, из её состояния в том же тике;
     * вне сплошной лампы — не меньше окружающего блочного света.
     */
    public int blockLightLevel(BlockPos pos) {
        // The cushion's own block is tried before the block below, and the first one with a LIT
        // property decides the result.
        for (BlockPos lamp : new BlockPos[] {pos, pos.below()}) {
            BlockState state = level().getBlockState(lamp);
            if (state.hasProperty(BlockStateProperties.LIT)) {
                // A solid lamp at pos gives just its emission; otherwise the larger of emission
                // and surrounding block light applies, e.g. resting on an unlit lamp with
                // surrounding light 7 gives max(0, 7) = 7.
                return lamp.equals(pos) && state.isSolidRender(level(), lamp) ? state.getLightEmission()
                        : Math.max(state.getLightEmission(), level().getBrightness(LightLayer.BLOCK, pos));
            }
        }
        return level().getBrightness(LightLayer.BLOCK, pos);
    }
}
