/*
 * Calls the registry mixin handlers directly, checking that the earliest matching lookup listener
 * answers and that addSuppressed attaches the creation sites of tracked entries to an exception.
 */
package org.eu.net.pool.phlib.mixin

import net.minecraft.{class_2960, class_6880}
import org.eu.net.pool.phlib.Events
import org.junit.Assert._
import org.junit.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

// No mixin is woven here: the tests call the handlers.
class MixinTest {
  @Test def firstMatchingListenerAnswersLookup(): Unit = {
    val registry = new SimpleRegistryMixin[String] {}
    val id = new class_2960("phlib", "a")
    // Listeners chain with orElse in registration order, so this one wins over the next.
    Events.registryLookup.register { case (`registry`, `id`) => "first" }
    Events.registryLookup.register { case (`registry`, `id`) => "second" }
    // Scala evaluates the right side once per name, so hit and miss are separate callbacks.
    val hit, miss = new CallbackInfoReturnable[String]("method_10223", true)
    // A fresh identifier matches the backquoted id because identifiers compare by value.
    registry.preGet(new class_2960("phlib", "a"), hit)
    registry.preGet(new class_2960("phlib", "b"), miss)
    assertEquals("first", hit.getReturnValue)
    assertFalse(miss.isCancelled)
  }

  @Test def freezeCarriesCreationSitesOfTrackedEntries(): Unit = {
    val tracked = new AllocationTrackerMixin
    val registry = new ActuallySimpleRegistryMixin[AnyRef]
    val field = registry.getClass.getDeclaredField("field_40584")
    field.setAccessible(true)
    val entry = new class_6880.class_6883[AnyRef]
    // The String key is not tracked, so only one suppressed site is expected.
    field.set(registry, java.util.Map.of(tracked, entry, "untracked", entry))
    val original = new IllegalStateException
    assertSame(original, registry.addSuppressed(original))
    val site = tracked.phlib$createdAt
    assertArrayEquals(Array[AnyRef](site), original.getSuppressed.asInstanceOf[Array[AnyRef]])
    assertEquals(s"unregistered $tracked (${tracked.getClass}) created", site.getMessage)
    // Frame 1 being this method shows the site was captured in a call made from the test.
    assertEquals("freezeCarriesCreationSitesOfTrackedEntries", site.getStackTrace()(1).getMethodName)
  }
}
