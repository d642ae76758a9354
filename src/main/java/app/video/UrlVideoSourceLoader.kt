/*
 * Downloads the bytes behind a URL on the IO dispatcher through UrlBytesLoader and plays them from
 * memory through ByteArrayMediaDataSource.
 */
package app.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlVideoSourceLoader(val url: String, val videoView: VideoView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = withContext(Dispatchers.IO, UrlBytesLoader(url))
        videoView.setVideoSource(ByteArrayMediaDataSource(bytes))
    }
}
