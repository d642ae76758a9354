package app.files.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** The viewer route, under the name the compiled files give it. */
typealias ImagePreviewScreen = FileRow

/** IndexBadge as the compiled files call it. */
fun ImagePreviewScreen.pageIndicator(index: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier) =
    composer.compose { IndexBadge(index, modifier) }

/** TopBar as the compiled files call it. */
fun ImagePreviewScreen.actionButtons(onStartClick: Function0<Unit>, onEndClick: Function0<Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composer.compose { TopBar({ onStartClick() }, { onEndClick() }) }
