package app.video

import androidx.compose.runtime.Composable

/**
 * The app's root composable.
 */
@Composable
fun MainScreen() {
}
