/*
 * Builds horizontal slide transitions for NavHost, each a 400 ms tween. On forward navigation the
 * new screen slides in a full width from the side picked by the sign of direction, while the old
 * one shifts a quarter width the other way. On pop, the returning screen comes back from that
 * quarter offset and the popped one leaves a full width.
 */
package app.video

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * Horizontal slide transitions for NavHost; [direction] sets the sign of the slide.
 */
object NavTransitions {
    fun enter(direction: Int): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(animationSpec = tween(400)) { it * direction }
    }

    /**
     * Example: with a width of 1080 px and direction 1, the old screen moves to -270 px.
     */
    fun exit(direction: Int): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(animationSpec = tween(400)) { direction * -it / 4 }
    }

    fun popEnter(direction: Int): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(animationSpec = tween(400)) { direction * -it / 4 }
    }

    fun popExit(direction: Int): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(animationSpec = tween(400)) { it * direction }
    }
}
