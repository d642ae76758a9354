/*
 * Builds the UI root from shared app state and a navigation wrapper, starts inset observation, and
 * composes the recognition content.
 */
package app.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.media.AppContext
import app.scan.TextRecognizeContent

/**
 * The app's root composable: the navigation controller, the insets reader and the app-wide
 * composition locals around the main content.
 */
@Composable
fun MainScreen() {
    val root = AppContext.appCompose
    val navController = rememberNavController()
    // Keyed on the controller, so the wrapper is rebuilt only when rememberNavController returns a
    // new controller.
    val navigator = remember(navController) { NavigationController(navController) }
    SystemBarPadding.ObserveInsets()
    // TextRecognizeContent is built from the navigator and the shared state, then invoked to
    // compose.
    TextRecognizeContent(navigator, root.strings, root)()
}
