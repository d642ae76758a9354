/*
 * Plays one video onto a TextureView's surface with a MediaPlayer. Setting a source and the
 * surface becoming available both call openVideo, which builds a player only when both exist, so
 * they can arrive in either order. A play request is remembered in playRequested until the
 * asynchronous prepare finishes, and the prepared callback then starts playback. Destroying the
 * surface releases the player and the surface. The next available surface builds a fresh player
 * for the last source set. VideoPreparedListener turns a prepared player into a muted loop.
 */
package app.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaDataSource
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView

/**
 * A TextureView that plays one video through a MediaPlayer. The player is built once both the
 * source and the view's surface are there; [start] before that plays as soon as it is prepared.
 */
class VideoView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener {
    /**
     * Replaced by each openVideo, and null before the first open and after the surface is
     * destroyed.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set from the player's size-change callback, and 0 until a size is reported.
     */
    var videoWidth = 0
    var videoHeight = 0
    /**
     * When true, start requests audio focus on the music stream before playing.
     */
    var manageAudioFocus = true
    var surface: Surface? = null
    var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var dataSource: MediaDataSource? = null
    private var uri: Uri? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    /**
     * Set only in the prepared callback and cleared whenever the player is replaced or released.
     * This means start and pause never act on an unprepared player.
     */
    private var prepared = false
    /**
     * Records the last requested play state. It survives player rebuilds, so a new player starts
     * once it is prepared.
     */
    private var playRequested = false

    init {
        // The view listens to its own surface texture, which drives both openVideo and the release
        // on destroy.
        surfaceTextureListener = this
    }

    fun setShouldRequestAudioFocus(requestAudioFocus: Boolean) {
        manageAudioFocus = requestAudioFocus
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        onPreparedListener = listener
    }

    fun setVideoSource(source: MediaDataSource) {
        dataSource = source
        // Clearing the URI makes openVideo use this data source. setVideoURI clears the data
        // source in the same way.
        uri = null
        openVideo()
    }

    fun setVideoURI(videoUri: Uri) {
        uri = videoUri
        dataSource = null
        openVideo()
    }

    fun start() {
        playRequested = true
        // Before preparation this only records the request, and the prepared callback calls start
        // again.
        if (prepared) {
            if (manageAudioFocus) {
                val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Focus is requested for the music stream with no focus-change listener, and play
                // follows whatever the result.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            }
            mediaPlayer?.start()
        }
    }

    fun pause() {
        playRequested = false
        if (prepared) mediaPlayer?.pause()
    }

    /**
     * Returns false before preparation, even if a player exists.
     */
    fun isPlaying(): Boolean = prepared && mediaPlayer?.isPlaying == true

    private fun openVideo() {
        // With no surface, nothing is built yet; onSurfaceTextureAvailable calls back here later.
        val target = surface ?: return
        // With no source yet, setVideoSource or setVideoURI will call back here.
        if (dataSource == null && uri == null) return
        // The earlier player is released before its replacement, so only one player holds the
        // surface.
        mediaPlayer?.release()
        prepared = false
        mediaPlayer = MediaPlayer().apply {
            // A data source takes precedence. Otherwise the URI is used, and the check above
            // guarantees it is set.
            dataSource?.let { setDataSource(it) } ?: setDataSource(context, uri!!)
            setSurface(target)
            setOnVideoSizeChangedListener { _, width, height ->
                this@VideoView.videoWidth = width
                this@VideoView.videoHeight = height
            }
            // The listener is read through the field at completion time, so one assigned after the
            // player is built is still called.
            setOnCompletionListener { player -> onCompletionListener?.onCompletion(player) }
            setOnPreparedListener { player ->
                prepared = true
                onPreparedListener?.onPrepared(player)
                // A start requested during preparation takes effect here, and start now sees
                // prepared as true.
                if (playRequested) start()
            }
            // prepareAsync returns at once, and playback waits for the prepared callback.
            prepareAsync()
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        // A source set before the surface existed is opened now.
        openVideo()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // The player is released before the surface it draws on.
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the texture right away.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}

/** Loops the video silently, starting it at once when [startOnPrepared]. */
class VideoPreparedListener(private val startOnPrepared: Boolean) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.isLooping = true
        // Volume 0 on both the left and right channels.
        player.setVolume(0f, 0f)
        // Without startOnPrepared, the player stays paused until start is called.
        if (startOnPrepared) player.start()
    }
}

/**
 * isLoading is volatile, so a write on one thread is visible to readers on other threads.
 */
object PlaybackFlags {
    /** True until the onboarding's config has loaded. */
    @Volatile
    var isLoading = true
}
