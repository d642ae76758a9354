/*
 * Given a VideoView, it loads a source only when the URL differs from the one held in the view's
 * tag, then starts or pauses playback to match the flags.
 */
package app.video

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds a video source to a [VideoView] and starts or pauses playback.
 */
class VideoSourceBinder(val url: String, val scope: CoroutineScope, val autoPlay: Boolean, val playingState: MutableState<Boolean>) : (VideoView) -> Unit {
    override fun invoke(v: VideoView) {
        val videoView = v
        // The tag is set before the async load begins, so repeated calls for the same URL do not
        // start a second load.
        if (videoView.getTag() != url) {
            videoView.setTag(url)
            // jar: URLs and packaged assets are read fully into memory in the given scope, and any
            // other URL goes straight to setVideoURI.
            if (url.startsWith("jar:")) {
                scope.launch(block = UrlVideoSourceLoader(url, videoView))
            } else if (url.startsWith("file:///android_asset/")) {
                scope.launch(block = AssetVideoSourceLoader(url, videoView))
            } else {
                videoView.setVideoURI(Uri.parse(url))
            }
        }
        // Plays only when both autoPlay and the playing state are true; otherwise a playing view
        // is paused.
        if (autoPlay && playingState.value) {
            videoView.start()
        } else if (videoView.isPlaying()) {
            videoView.pause()
        }
    }
}
