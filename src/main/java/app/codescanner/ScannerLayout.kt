/*
 * Lays out the code scanner in a black full-screen box. The camera preview from ScannerViewFactory
 * is at the bottom, with either the result card or the type label on top. The camera view appears
 * only while the status is not LoadStatus and showLoading is true. Each decoded text starts a
 * ScanResultActionJob in this composable's coroutine scope. Pressing the card's button emits the
 * shown result on the view model's actions, which ScannerNavJob collects.
 */
package app.codescanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.ScannerViewFactory
import app.result.ResultCard
import app.result.TypeLabel
import app.video.NavigationController
import kotlinx.coroutines.launch

/**
 * The code scanner: the camera view once the permission is held and showLoading is set, the frame
 * hint over it, and the result card once a code is decoded. The frame is 3/4 of the width, square
 * for QR codes and half as high for barcodes.
 */
@Composable
fun ScannerLayout(
    route: CodeScannerScreen,
    viewModel: ScannerViewModel,
    showLoading: MutableState<Boolean>,
    state: State<LoadingStatus>,
    navController: NavigationController,
    padding: PaddingValues,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        // The sizes are dp values; on a 360 dp wide screen, for example, the frame is 270 wide,
        // and 270 high for "qr" or 135 high for any other type.
        val frameWidth = maxWidth.value * 0.75f
        val frameHeight = if (route.type == "qr") frameWidth else frameWidth / 2
        // Read once so that both checks below see the same status in this composition.
        val status = state.value
        if (status != LoadStatus && showLoading.value) {
            // Keyed only on route, so the factory and the frame sizes it captured are built once
            // per scan type.
            val factory = remember(route) {
                ScannerViewFactory(route.type, frameWidth, frameHeight) { text ->
                    scope.launch { ScanResultActionJob(text, viewModel).run() }
                }
            }
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
        }
        // The hint, the card's title and its button label read white on the black screen.
        CompositionLocalProvider(LocalContentColor provides Color.White, androidx.compose.material.LocalContentColor provides Color.White) {
            if (status is ScanResultState) {
                // tryEmit is used because a click handler cannot suspend.
                ResultCard(status, frameHeight) { viewModel.actions.tryEmit(status) }
            } else {
                TypeLabel(route.type, frameHeight)
            }
        }
    }
}
