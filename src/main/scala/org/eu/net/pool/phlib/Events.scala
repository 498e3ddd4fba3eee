package org.eu.net.pool.phlib

import net.fabricmc.fabric.api.event.{Event, EventFactory}
import net.minecraft.{class_2378, class_2960}

object Events {
  // Asked on every lookup by id; the first listener that matches answers in place of the registry.
  val registryLookup: Event[PartialFunction[(class_2378[_], class_2960), Any]] =
    EventFactory.createArrayBacked(classOf[PartialFunction[_, _]], _.fold(PartialFunction.empty)(_ orElse _))
}
