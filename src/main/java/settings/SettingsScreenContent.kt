/*
 * Mirrors the premium flag into a state of its own and passes it, together with the navigation
 * controller, to the settings pieces inside one column padded by the given insets.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.video.NavigationController

/**
 * The settings screen: the close icon, the premium state button and the column of entries, drawn
 * by the compiled-style SettingsScreenLayout and SettingsSwitchContent.
 */
@Composable
fun SettingsScreenContent(navController: NavigationController, isPremium: State<Boolean>, padding: PaddingValues) {
    // remember keeps one MutableState across recompositions. Reading isPremium here subscribes to
    // it.
    val checked = remember { mutableStateOf(isPremium.value) }
    // Assigned on every recomposition, so the mirrored state follows isPremium whenever it
    // changes.
    checked.value = isPremium.value
    Column(Modifier.fillMaxSize().padding(padding)) {
        IconButton(onClick = OnboardingActions(navController, 0)) {
            // The pieces take the composer explicitly, so currentComposer passes this
            // composition's own, with 0 as changed flags.
            SettingsScreenLayout.closeAction(currentComposer, 0)
        }
        // Built with the controller and the mirrored state, then invoked with the padding.
        SettingsSwitchContent(navController, checked)(padding, currentComposer, 0)
        SettingsScreenLayout.contentAction(currentComposer, 0)
    }
}
