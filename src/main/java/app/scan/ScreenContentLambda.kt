/*
 * Renders one of three composable bodies picked by kind, casting the argument to the type that
 * branch expects. Kind 0 maps each scan state to its screen. Kind 1 shows a full-screen overlay
 * image and hands the state to dismissAfterDelay. Other kinds draw a snackbar inset by the system
 * bars. The shared state must hold whatever the chosen branch reads: SystemInsets for the
 * snackbar, and the value that StateAction and dismissAfterDelay work on otherwise.
 */
package app.scan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppImage
import app.progress.LoadingIndicator
import app.resources.ResourceItem
import app.state.StateAction
import app.theme.AppColors
import app.video.SystemInsets
import app.ui.SystemInsetsPadding
import app.ui.dismissAfterDelay
import app.widgets.EmptyContent
import app.widgets.RecognizingContent
import app.widgets.ResultContent
import org.jetbrains.compose.resources.painterResource

/**
 * Composable content selected by [kind]: the scan state (0), an overlay image (1)
 * and a snackbar padded by the system insets (2).
 */
class ScreenContentLambda(
    val state: MutableState<*>,
    val kind: Int,
) {
    @Composable
    operator fun invoke(x: Any) {
        when (kind) {
            // A value that is not a ScanState fails the cast; an error message is centred inside a
            // 24dp padded full-size area.
            0 -> when (val s = x as ScanState) {
                is ErrorState -> Text(
                    text = s.message,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                        .wrapContentSize(),
                )
                is ResultState -> ResultContent(s)
                is RecognizingState -> RecognizingContent(s.image)
                ScanState.Loading -> LoadingIndicator(
                    Modifier
                        .fillMaxSize()
                        .wrapContentSize(),
                )
                ScanState.Empty -> {
                    // remember keeps one StateAction across recompositions, so EmptyContent gets
                    // the same click handler each time.
                    val onClick = remember { StateAction(state, 3) }
                    EmptyContent(onClick)
                }
            }
            1 -> {
                x as AnimatedVisibilityScope
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.overlay),
                    contentAlignment = Alignment.Center,
                ) {
                    AppImage(painterResource(ResourceItem.OverlayImage), Modifier.size(170.dp), null)
                }
                // With Unit as the key, the effect starts once when the overlay enters composition
                // and is cancelled if it leaves first.
                LaunchedEffect(Unit) {
                    dismissAfterDelay(state)
                }
            }
            else -> {
                val data = x as SnackbarData
                Snackbar(
                    snackbarData = data,
                    modifier = Modifier.padding(
                        SystemInsetsPadding.paddingValues(state.value as SystemInsets, false, true),
                    ),
                )
            }
        }
    }
}
