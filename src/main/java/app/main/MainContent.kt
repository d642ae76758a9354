/*
 * Lays out the app's main screen. PaywallComposables is built from the navigation controller, a
 * shared SnackbarHostState and the root's overlayHidden state, and is drawn inside a Material
 * Scaffold with the scaffold's padding.
 */
package app.main

import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.content.PaywallComposables
import app.root.AppRoot
import app.video.LocalNavigationController

/**
 * The main content: the navigation graph with its snackbar host, and the root's dialogs.
 */
@Composable
fun MainContent(root: AppRoot) {
    val navController = LocalNavigationController.current.navController
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the controller and the snackbar state, so the content is built once for each pair.
    val content = remember(navController, snackbarHostState) {
        PaywallComposables(navController, snackbarHostState, root.overlayHidden, 3)
    }
    // The scaffold uses the same SnackbarHostState that PaywallComposables received, so its
    // messages appear in this scaffold.
    Scaffold(scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)) { padding ->
        content(padding, currentComposer, 0)
    }
}
