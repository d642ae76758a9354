// Stand for androidx.compose.animation.EnterTransition and ExitTransition.
package animation

typealias EnterTransition = androidx.compose.animation.EnterTransition

typealias ExitTransition = androidx.compose.animation.ExitTransition
