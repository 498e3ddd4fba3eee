/*
 * Mixes allocation tracking into Item and Block, so each instance keeps an exception made when it
 * was constructed.
 */
package org.eu.net.pool.phlib.mixin

import org.eu.net.pool.phlib.AllocationTracked
import org.spongepowered.asm.mixin.Mixin

@Mixin(value=Array(classOf[net.minecraft.item.Item], classOf[net.minecraft.block.Block]))
private[phlib] class AllocationTrackerMixin extends AllocationTracked {
  override private[phlib] val phlib$createdAt: Exception = {
    // Its stack trace records the call site that constructed the object.
    new RuntimeException(s"unregistered $this (${this.getClass}) created")
  }
}
