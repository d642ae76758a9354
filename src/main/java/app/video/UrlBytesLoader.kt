package app.video

import kotlinx.coroutines.CoroutineScope
import java.net.URL

/**
 * Loads raw bytes from a jar: URL.
 */
class UrlBytesLoader(val url: String) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        // Reads the whole stream into memory. The stream is closed even if reading throws.
        return URL(url).openStream().use { it.readBytes() }
    }
}
