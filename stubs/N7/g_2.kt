// Stands for org.jetbrains.compose.resources.DrawableResource.
package N7

typealias g_2 = org.jetbrains.compose.resources.DrawableResource
