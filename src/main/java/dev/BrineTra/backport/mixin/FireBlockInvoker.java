/*
 * Exposes the fire block's setFlammable method, letting other code set a block's fire
 * encouragement and flammability.
 */
package dev.BrineTra.backport.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(FireBlock.class)
public interface FireBlockInvoker {
    /**
     * Cast a FireBlock instance to this interface, then call this to run its setFlammable with
     * these arguments.
     */
    @Invoker("setFlammable")
    void backport$setFlammable(Block block, int encouragement, int flammability);
}
