package app.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.i18n.StringResources
import app.media.LocalizedStrings
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The app's Compose root: the state the root composables share, made by MainActivity before it
 * sets its content.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppCompose {
    /** The app's strings, provided to every screen with their layout direction. */
    val strings: MutableState<StringResources?> = mutableStateOf(LocalizedStrings.store.getCompleted())

    /** While true, the root keeps its prompts and notices hidden. */
    val overlayHidden: MutableState<Boolean> = mutableStateOf(false)
}
