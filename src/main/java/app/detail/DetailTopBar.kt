/*
 * Copies the latest system insets into a remembered state on every composition, then builds the
 * top bar content once per navigator. That content reads the insets through the state, so inset
 * changes reach it without the content being rebuilt.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.scan.TextRecognizeContent
import app.state.StateAction
import app.video.LocalNavigationController
import app.video.SystemBarPadding

/** The text recognition screen's top bar; its settings button opens the language dialog. */
@Composable
fun DetailTopBar(showDialog: MutableState<Boolean>) {
    val current = SystemBarPadding.insetsState.collectAsState().value
    val insets = remember { mutableStateOf(current) }
    // Written on every composition so the remembered state follows each change in the insets.
    insets.value = current
    val navigator = LocalNavigationController.current
    val onSettings = remember { StateAction(showDialog, 3) }
    // Keyed only on navigator; the content it builds is called at once to draw the bar.
    remember(navigator) { TextRecognizeContent(insets, navigator, onSettings) }()
}
