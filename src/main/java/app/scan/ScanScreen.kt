/*
 * Builds the padded body for a scan route: inside BoxWithConstraints it creates or reuses a
 * ScanViewModel through a factory whose initializer is remembered per link, density, box scope and
 * insets. The view model's uiState is collected as Compose state and cross-faded into the body,
 * which is padded by the bottom system inset only. showDialog is shared by the body lambda and the
 * dialog, and the dialog is shown while it is true.
 */
package app.scan

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import app.video.SystemInsets
import app.common.toPaddingValues
import app.dialogs.ResultCallbackContent
import app.content.StateUpdateAction
import h4.Crossfades

fun scanScreenContent(
    link: ScanLink,
    settings: androidx.compose.ui.unit.Density,
    insets: MutableState<SystemInsets>,
    showDialog: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = {
    BoxWithConstraints {
        val scope = this
        // A change to any of these four keys yields a new initializer, but an existing view model
        // in the store is still reused, so the new initializer does not replace it.
        val initializer = remember(link, settings, scope, insets) {
            TextRecognizeViewModelInitializer(
                link,
                settings,
                scope,
                insets
            )
        }

        // Fails with an IllegalStateException when this is composed outside any
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val viewModel: ScanViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = viewModelFactory {
                addInitializer(ScanViewModel::class, initializer)
            },
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        )

        val state by viewModel.uiState.collectAsState()

        Crossfades.crossfade(
            state,
            Modifier
                .fillMaxSize()
                .padding(paddingValues = insets.value.toPaddingValues(
                    top = false,
                    bottom = true
                )
                ),
            null,
            null,
            { ScreenContentLambda(showDialog, 0)(it) }
        )

        // The dismiss handler is remembered once, so every recomposition passes the same instance
        // to Dialog.
        if (showDialog.value) {
            Dialog(
                remember { StateUpdateAction(showDialog, 2) },
                content = ResultCallbackContent(viewModel, showDialog)
            )
        }
    }
}
