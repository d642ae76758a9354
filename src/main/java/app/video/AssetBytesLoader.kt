/*
 * Reads a whole asset into memory: it strips the android_asset URL prefix to get the asset name,
 * opens it through the view's context and closes the stream after reading.
 */
package app.video

import kotlinx.coroutines.CoroutineScope

/**
 * Loads raw bytes from an asset (android_asset-style path).
 */
class AssetBytesLoader(val path: String, val videoView: VideoView) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val assetName = path.removePrefix("file:///android_asset/")
        val inputStream = videoView.getContext().getAssets().open(assetName)
        return inputStream.use { it.readBytes() }
    }
}
