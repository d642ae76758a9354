/*
 * Transitions for the navigation graph. One route uses the enter, exit, pop-enter and pop-exit
 * transitions that NavTransitions builds for argument 1. The stand-alone paywall's entry is a 400
 * ms slide up by its full height.
 */
package app.subscription2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.navigation.NavBackStackEntry
import app.video.NavTransitions

/** The screens of the navigation graph, one per route. */
typealias NavigationRegistry = ScreenComposable

// The onboarding route's four slides, entering from the right.
val paywallBottomNav = NavTransitions.enter(1)

/**
 * Exit runs when another screen is pushed over this destination.
 */
val stripTopBar = NavTransitions.exit(1)

/**
 * Pop-enter runs when this destination returns after the screen above it is popped.
 */
val stripBottomBar = NavTransitions.popEnter(1)

/**
 * Pop-exit runs when this destination itself is popped off the back stack.
 */
val paywallTopNav = NavTransitions.popExit(1)

/** The stand-alone paywall slides up from the bottom. */
val paywallEnterClassic: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideInVertically(animationSpec = tween(400)) { it }
}
