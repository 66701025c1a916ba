/*
 * Defines the contract for a playback wrapper built on ExoPlayer; by extending Player.Listener, an
 * implementation can be registered to receive the player's own events. Callers pass a source to
 * playVideo and attach listeners, a subtitle displayer and surface views through setters. They
 * then read back tracks, bitrate, positions and live-window values. It also covers multicast
 * checks and fallback to unicast, tracking setup and release, and stop, pause and release calls.
 */
package co.dalmelor.player

import android.content.Context
import android.view.View
import android.widget.TextView
import co.dalmelor.player.model.AudioTrack
import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.SubtitleTrack
import co.dalmelor.player.model.VideoTrack
import co.dalmelor.player.tracking.TrackingOptions
import co.dalmelor.player.util.PlayerControlsCompat
import co.dalmelor.player.util.PxPlayerListener
import co.dalmelor.player.util.SubtitleDisplayer
import com.google.android.exoplayer2.Player

interface PxPlayer: Player.Listener {

    val playerControls: PlayerControlsCompat

    val audioTracks: List<AudioTrack>?

    val subtitles: List<SubtitleTrack>?

    fun getVideoQualities(adaptiveQualityTitle: String): List<VideoTrack>?

    val maxAvailableBitrate: Int?

    val bitrate: Int?

    fun canShift(): Boolean

    val liveMaxTime: Long
    val mediaPosition: Long
    val mediaTime: Long
    val duration: Long
    val bufferPercentage: Int
    val currentPosition: Long

    val livePosition: Float
    val liveWindow: Long

    /**
     * The two overloads take the window position as a Long or a Float; only the Long one accepts
     * an optional callback with a String and a Long.
     */
    fun seekLiveTo(windowPosition: Long, multicastFallbackEventAction: ((String, Long) -> Unit)? = null)
    fun seekLiveTo(windowPosition: Float)
    fun seekLive()
    fun isMulticastAvailable(multicastUrl : String, multicastOptions: MulticastOptions): Boolean

    fun prepare()

    fun setPlayerListener(playerListener: PxPlayerListener)

    fun playVideo(source: PxSource)

    /**
     * Only the unicast URL can be written here; the multicast and last-node URLs are read-only for
     * callers.
     */
    var unicastVideoSourceUrl: String?
    val originMulticastUrl: String?
    val isMulticastSession: Boolean
    val lastNodeUrl: String?

    val isLive: Boolean
    val isLiveMode: Boolean

    fun canSeek(): Boolean

    fun seekTo(positionMs: Long)

    val availabilityStartTime: Long

    fun selectVideo(index: Int)
    fun selectAudio(index: Int)
    fun selectSubtitle(index: Int)

    fun setVolume(volume: Float)

    fun setCaptionListener(view: SubtitleDisplayer)

    fun start()

    fun clearPlayer()

    /**
     * switchReasonId defaults to 0, and the callback and analytics URL may be left out.
     */
    fun switchToUnicast(switchReasonId: Int = 0, onMulticastFallbackEventAction:((String, Long) -> Unit)? = null, analyticsVideoUrl: String? = null)
    fun setOnAudioOnlyAction(action: (Boolean) -> Unit)
    fun showSurfaceViewMask()
    fun hideSurfaceViewMask()
    fun setSurfaceViewMask(view: View)

    fun setSurfaceView(view: View)
    fun showSurfaceView()
    fun hideSurfaceView()

    fun setDebugTextView(debugTextView: TextView)

    val isAudioOnly: Boolean

    fun handleInitError(reason: String)

    /**
     * debug defaults to false, so tracking starts without debug mode unless a caller asks for it.
     */
    fun initTracker(tracking: TrackingOptions, context: Context, trackingPlatform: String, debug: Boolean = false)
    fun pause()
    fun releaseTracker()

    val isPlaying: Boolean

    fun removeOriginMulticastUrl()

    fun setCanPerformAutostart(canPlayWhenReady: Boolean)

    fun stop()

    fun stopPlayback()

    fun releasePlayer()

    fun createPlaybackEndMessage(position: Long)

    val isTextOn: Boolean
}
