/*
 * Holds shared composables for the app's look.
 */
package app.compose.defaults

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shared building blocks of the app's look.
 */
object ThemeBuilder {
    /**
     * A spinner centred in [modifier]'s bounds.
     */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier) {
        // The Box takes its size entirely from modifier and centres its only child; with a
        // fillMaxSize modifier, for example, the spinner sits in the middle of the screen.
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
