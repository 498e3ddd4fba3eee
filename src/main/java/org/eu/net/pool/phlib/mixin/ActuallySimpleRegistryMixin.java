/*
 * Mixin on class_2370 that changes the second IllegalStateException(String) built inside
 * method_40276 (ordinal 1). Before that exception is thrown, the creation points of tracked keys
 * in the shadowed field_40584 map are added to it.
 */
package org.eu.net.pool.phlib.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import java.util.Map;

import net.minecraft.class_2370;
import net.minecraft.class_6880;

import org.eu.net.pool.phlib.AllocationTracked;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2370.class)
public class ActuallySimpleRegistryMixin<T> {
    /**
     * Shadowed so the handler can read the target's own map; only its keys are inspected.
     */
    @Shadow
    private Map<T, class_6880.class_6883<T>> field_40584;
    // Attaches the allocation site of every tracked entry to the exception thrown on freeze
    @ModifyExpressionValue(method = "method_40276()Lnet/minecraft/class_2378;", at = @At(value = "NEW", target = "(Ljava/lang/String;)Ljava/lang/IllegalStateException;", ordinal = 1))
    IllegalStateException addSuppressed(IllegalStateException original) {
        for (var entry : this.field_40584.entrySet()) {
            // Keys that do not implement AllocationTracked are skipped, so an empty or untracked
            // map leaves the exception unchanged.
            if (entry.getKey() instanceof AllocationTracked t) {
                // Each recorded Throwable is added as suppressed and prints under the main stack
                // trace.
                original.addSuppressed(t.phlib$createdAt());
            }
        }
        // The same instance is returned, so the original throw still happens.
        return original;
    }
}
