package app.media

import androidx.compose.runtime.Composable

import app.video.MainScreen

@Composable
fun ComposeContent() {
    // Fails fast if the compose root has not been set up yet.
    AppContext.appCompose
    // Reached only once appCompose has been assigned.
    MainScreen()
}
