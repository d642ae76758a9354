/*
 * Lays out an onboarding page as a column: an Android video view filling the space left over, then
 * the title and subtitle, then a spacer. VideoViewFactory creates the view, and VideoSourceBinder
 * feeds it the resource uri, a coroutine scope, renderVideo and the playing state.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.video.VideoSourceBinder
import app.video.VideoViewFactory
import resources.Res
import resources.getUri

/**
 * An onboarding page: the looping, silent video [videoFile] (a path among the Compose resources)
 * above its [title] and [subtitle]. The video plays while [renderVideo] is true.
 */
@Composable
fun OnboardingVideoPage(
    isTablet: Boolean,
    title: String,
    subtitle: String,
    videoFile: String,
    modifier: Modifier?,
    renderVideo: Boolean
) {
    val scope = rememberCoroutineScope()
    // Starts true and survives recomposition, so the binder sees the same state object every time.
    val playing = remember { mutableStateOf(true) }
    // Resolved once per videoFile rather than on every recomposition.
    val url = remember(videoFile) { Res.getUri(videoFile) }
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(horizontal = if (isTablet) 64.dp else 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndroidView(
            factory = remember { VideoViewFactory(renderVideo) },
            modifier = Modifier.weight(1f).fillMaxWidth().padding(top = 24.dp),
            update = VideoSourceBinder(url, scope, renderVideo, playing)
        )
        Text(
            text = title,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 24.dp)
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
        // Room for the continue button the pager lays over the page's foot.
        Spacer(Modifier.height(110.dp))
    }
}
