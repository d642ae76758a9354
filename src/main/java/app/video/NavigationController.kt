package app.video

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

class NavigationController(val navController: NavHostController) {
    fun back() {
        // popBackStack returns false when nothing can be popped. That result is ignored.
        navController.popBackStack()
    }

    fun navigate(route: Route) {
        navController.navigate(route)
    }

    fun goBack() = back()

    fun navigateBack() = back()

    fun navigateTo(route: Route) = navigate(route)

    /**
     * Stores that the onboarding was shown and opens the main screen with the back stack cleared.
     */
    fun finishOnboarding() = settings.OnboardingActions(this, 4).invoke()

    /**
     * Nothing to release: the NavHostController belongs to the composition that made it.
     */
    fun dispose() {}
}

val LocalNavigationController = staticCompositionLocalOf<NavigationController> {
    error("No NavigationController provided")
}
