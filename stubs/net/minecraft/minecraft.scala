// Stand-ins for the Minecraft classes the code names: Registry, Identifier (a namespace and a
// path, equal by value), SimpleRegistry, DefaultedRegistry, Item and Block.
package net.minecraft {
  trait class_2378[T]
  case class class_2960(namespace: String, path: String)
  class class_2370
  class class_2348
}
package net.minecraft.item { class Item }
package net.minecraft.block { class Block }
