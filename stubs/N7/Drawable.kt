// Stands for org.jetbrains.compose.resources.DrawableResource and its constructor as compiled code
// calls it (id and resource items).
@file:OptIn(InternalResourceApi::class)

package N7

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

typealias Drawable = DrawableResource

fun Drawable(id: String, items: Set<ResourceFile>): DrawableResource = DrawableResource(id, items.map { it.item }.toSet())
