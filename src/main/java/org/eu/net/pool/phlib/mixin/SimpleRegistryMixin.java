/*
 * Mixin on class_2370 and class_2348 that runs at the head of method_10223(class_2960). It asks
 * the registryLookup event with the registry and id, and any value it yields replaces the lookup's
 * result.
 */
package org.eu.net.pool.phlib.mixin;

import net.minecraft.class_2348;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.eu.net.pool.phlib.Events;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import scala.Tuple2;

@Mixin({class_2370.class, class_2348.class})
public abstract class SimpleRegistryMixin<T> implements class_2378<T> {
    // Lets registry lookup listeners override the value returned for an id
    @Inject(at = @At("HEAD"), method = "method_10223(Lnet/minecraft/class_2960;)Ljava/lang/Object;", cancellable = true)
    void preGet(class_2960 id, CallbackInfoReturnable<T> cir) {
        // The Tuple2 pairs this registry with the requested id; when unapply yields nothing, the
        // normal lookup runs.
        Events.registryLookup().invoker().unapply(new Tuple2(this, id)).foreach(x -> {
            // On a cancellable callback, setting a return value skips the original method; if
            // several values were yielded, the last one wins.
            cir.setReturnValue((T) x);
            // A Scala function must return a value; the result is ignored.
            return null;
        });
    }
}
