// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Component customName;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(new SynchedEntityData.Builder());
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public Vec3 getLightProbePosition(float partialTicks) { return position.add(0, type.height * 0.85, 0); }
    public Component getCustomName() { return customName; }
    public boolean hasCustomName() { return customName != null; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isPickable() { return false; }
    public ItemStack getPickResult() { return null; }
    public boolean hurt(DamageSource source, float amount) { return false; }

    /**
     * Always spawns here; the game returns null for an empty stack and on the client.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = EntityType.ITEM.create(level);
        item.setItem(stack);
        item.setPos(position);
        level.addFreshEntity(item);
        return item;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // The name is stored as plain text here, while the game saves it as serialized JSON.
        if (customName != null) tag.putString("CustomName", customName.getString());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
        readAdditionalSaveData(tag);
    }
}
