package app.video

import android.content.Context

/**
 * Factory function for creating a VideoView with audio focus disabled.
 */
class VideoViewFactory(val startOnPrepared: Boolean) : (Context) -> VideoView {
    override fun invoke(context: Context): VideoView {
        // Whether playback starts once prepared is fixed per factory by startOnPrepared.
        return VideoView(context).apply {
            // Do not request audio focus when playing
            setShouldRequestAudioFocus(false)
            setOnPreparedListener(VideoPreparedListener(startOnPrepared))
        }
    }
}
