package app.video

import androidx.navigation.NavHostController

class NavigationController(val navController: NavHostController) {
    fun back() {
        // popBackStack returns false when nothing can be popped. That result is ignored.
        navController.popBackStack()
    }

    fun navigate(route: Route) {
        navController.navigate(route)
    }
}
