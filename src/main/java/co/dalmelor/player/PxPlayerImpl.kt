/*
 * Implements PxPlayer on a lazily built ExoPlayer and also listens to that ExoPlayer as its
 * Player.Listener. playVideo records the source and derives the data provider and the unicast and
 * multicast URLs. load then picks multicast or unicast and passes a MediaItem to startMedia, which
 * builds the MediaSource and prepares the player. Playback events return through the listener
 * callbacks to PxPlayerListener and the events tracker, and a one-second bitrate poll reports
 * changes. Shared state (source, resumePosition, pendingLiveSeek, isMulticastSession) lets
 * prepare, releasePlayer and the unicast fallback pick up where playback stood.
 */
package co.dalmelor.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.TextView
import co.dalmelor.player.analytics.ManifestDownloader
import co.dalmelor.player.analytics.ManifestDownloaderImpl
import co.dalmelor.player.model.AudioTrack
import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.PlaybackOptions
import co.dalmelor.player.model.PlayerError
import co.dalmelor.player.model.PlaylistException
import co.dalmelor.player.model.PxPlayerErrorMessage
import co.dalmelor.player.model.Subtitle
import co.dalmelor.player.model.SubtitleTrack
import co.dalmelor.player.model.Track
import co.dalmelor.player.model.VideoTrack
import co.dalmelor.player.tracking.DummyEventsTracker
import co.dalmelor.player.tracking.EventsTracker
import co.dalmelor.player.tracking.Session
import co.dalmelor.player.tracking.Tracker
import co.dalmelor.player.tracking.TrackerConfig
import co.dalmelor.player.tracking.TrackingOptions
import co.dalmelor.player.util.PlayerControlsCompat
import co.dalmelor.player.util.PxDrmSessionProvider
import co.dalmelor.player.util.PxNetworkHelper
import co.dalmelor.player.util.PxPlayerConstants.DEFAULT_MIN_VIDEO_HEIGHT
import co.dalmelor.player.util.PxPlayerConstants.DEFAULT_MIN_VIDEO_WIDTH
import co.dalmelor.player.util.PxPlayerConstants.DEFAULT_THRESHOLD_VALUE
import co.dalmelor.player.util.PxPlayerConstants.DISABLE_MULTICAST_THESHOLD_MAX_VALUE
import co.dalmelor.player.util.PxPlayerConstants.REDEFINE_HOST
import co.dalmelor.player.util.PxPlayerConstants.REDEFINE_PARAM_SESSION_ID
import co.dalmelor.player.util.PxPlayerConstants.SWITCH_TO_UNICAST_REASON_FAILED
import co.dalmelor.player.util.PxPlayerConstants.SWITCH_TO_UNICAST_REASON_SEEK
import co.dalmelor.player.util.PxPlayerConstants.TIME_UNAVAILABLE
import co.dalmelor.player.util.PxPlayerConstants.TS_MINIMUM_WINDOW
import co.dalmelor.player.util.PxPlayerConstants.UNUSED_TRACK_INDEX
import co.dalmelor.player.util.PxPlayerConstants.USER_AGENT_VECTRA
import co.dalmelor.player.util.PxPlayerListener
import co.dalmelor.player.util.RendererType
import co.dalmelor.player.util.SubtitleDisplayer
import co.dalmelor.player.util.Terminal
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * PxPlayer on ExoPlayer 2. The ExoPlayer is built on first use and again after releasePlayer, when
 * prepare loads the last source at the position it had (live content at the live edge).
 *
 * A Dash source with a multicast URL plays it (TS over UDP) when multicast is enabled and the
 * network allows it; PxTransferListener watches its quality and multicast failures go to
 * unicast, by the player itself when allowUnicast is set, else through onMulticastFailed.
 */
internal class PxPlayerImpl(
    context: Context,
    private val surfaceHolder: SurfaceHolder?,
    private val isTunnelingEnabled: Boolean,
    private val handleAudioFocus: Boolean,
    private val isMakerAmazon: Boolean
) : PxPlayer {

    /**
     * Kept as the application context, so this long-lived player does not hold on to the caller's
     * Activity or any other short-lived context.
     */
    private val context: Context = context.applicationContext
    /**
     * Main-looper handler that postMulticastFailed uses, so the fallback touches the player on the
     * main thread whatever thread reported the failure.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs the repeating bitrateCheck. Its callbacks are removed in load, stopPlayback and
     * releasePlayer, so reloads do not pile up extra poll chains.
     */
    private val periodicHandler = PxPeriodicHandlerProvider()
    /**
     * Main-dispatcher scope for building offline-DRM sources off the main thread; the built source
     * is applied back on the main thread.
     */
    private val mainScope = MainScope()
    private val drmSessionProvider = PxDrmSessionProvider(this.context)
    private val networkHelper = PxNetworkHelper(this.context)
    private val manifestDownloader: ManifestDownloader = ManifestDownloaderImpl()

    /**
     * Null until first use and again after releasePlayer. Reads go through this field so they
     * never create a player, while actions go through player.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Track selection captured by releasePlayer and applied by createExoPlayer to the next player,
     * so the viewer's choices outlive a release.
     */
    private var savedTrackSelectionParameters: TrackSelectionParameters? = null
    private var listener: PxPlayerListener? = null
    /**
     * Starts as a DummyEventsTracker, and releaseTracker puts one back, so tracker calls never
     * need a null check.
     */
    private var tracker: EventsTracker = DummyEventsTracker()
    private var captionView: SubtitleDisplayer? = null
    private var onAudioOnlyAction: ((Boolean) -> Unit)? = null
    private var surfaceView: View? = null
    private var surfaceViewMask: View? = null
    private var debugTextView: TextView? = null
    private var debugTextViewHelper: DebugTextViewHelper? = null

    /**
     * Last source given to playVideo. prepare and switchToUnicast reload it, an offline-DRM build
     * checks it to drop stale results, and clearPlayer forgets it.
     */
    private var source: PxSource? = null
    /**
     * Options, multicast options and playlist of the current source; replaced on every playVideo.
     */
    private var dataProvider: PlayerDataProvider = PlayerDataProviderImpl(PlaybackOptions(), MulticastOptions(), null)
    /**
     * Start position in ms for the next setMediaSource, consumed once. C.TIME_UNSET means the
     * default position, which for live is the live edge.
     */
    private var resumePosition = C.TIME_UNSET
    /**
     * Fraction of the live window to seek to once the unicast fallback reaches READY; only
     * seekLiveTo(Float) sets it, and only during multicast.
     */
    private var pendingLiveSeek: Float? = null
    /**
     * Makes onReady's one-time work run once per load; load resets it.
     */
    private var hasStarted = false
    /**
     * Bitrate last reported by bitrateCheck. 0 means none yet, so the first real value after a
     * load goes to the listener but not to the tracker.
     */
    private var lastBitrate = 0

    /** Read by the renderers' codec selector each time a decoder is chosen. */
    private var forceSoftwareDecoder = false

    /**
     * Current MediaSource; set by setMediaSource and cleared by stopPlayback, switchToUnicast and
     * releasePlayer.
     */
    internal var mediaSource: MediaSource? = null
    /**
     * Copied into playWhenReady by every setMediaSource, so a new load only starts by itself while
     * this is true.
     */
    internal var canPerformAutoStart = true

    /**
     * Both getters fall back to default options when the data provider holds null.
     */
    internal val multicastOptions: MulticastOptions
        get() = dataProvider.multicastOptions ?: MulticastOptions()

    private val options: PlaybackOptions
        get() = dataProvider.options ?: PlaybackOptions()

    /** Creates the ExoPlayer when there is none, so only actions go through it; reads use exoPlayer. */
    internal val player: ExoPlayer
        get() = exoPlayer ?: createExoPlayer().also { exoPlayer = it }

    /**
     * Adapter for controls that use Int positions. currentPosition truncates the Long media
     * position, and isPlaying reports playWhenReady, so it stays true while buffering.
     */
    override val playerControls: PlayerControlsCompat = object : PlayerControlsCompat {
        override val bufferPercentage: Int get() = this@PxPlayerImpl.bufferPercentage
        override val currentPosition: Int get() = mediaPosition.toInt()
        override val duration: Long get() = this@PxPlayerImpl.duration
        override val isPlaying: Boolean get() = exoPlayer?.playWhenReady == true
        override fun pause() = this@PxPlayerImpl.pause()
        override fun seekTo(newPosition: Int) = this@PxPlayerImpl.seekTo(newPosition.toLong())
        override fun start() = this@PxPlayerImpl.start()
    }

    private val analyticsListener = object : AnalyticsListener {
        override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            // The manifest's URI after redirects names the node that serves the stream.
            if (mediaLoadData.dataType == C.DATA_TYPE_MANIFEST) {
                lastNodeUrl = loadEventInfo.uri.toString()
            }
        }
    }

    /**
     * Polls once per BITRATE_CHECK_PERIOD_MS and reposts itself until its callbacks are removed.
     */
    private val bitrateCheck: Runnable = object : Runnable {
        override fun run() {
            // A null bitrate counts as 0 and is never reported.
            val current = bitrate ?: 0
            // Example: with lastBitrate 0, a reading of 3000000 goes to the listener only; a later
            // 2500000 goes to both the tracker and the listener; a repeat of 2500000 goes to
            // neither.
            if (current > 0 && current != lastBitrate) {
                if (lastBitrate > 0) tracker.trackChanged(trackerPosition, current)
                lastBitrate = current
                listener?.onBitrateChanged(current)
            }
            periodicHandler.postDelayed(this, BITRATE_CHECK_PERIOD_MS)
        }
    }

    /**
     * Builds a fresh ExoPlayer and restores the listeners, saved track selection, surface and
     * debug view, so a player recreated after releasePlayer is wired like the old one.
     */
    private fun createExoPlayer(): ExoPlayer {
        val trackSelector = DefaultTrackSelector(context, DefaultTrackSelector.Parameters.Builder(context)
            .setTunnelingEnabled(isTunnelingEnabled)
            .setMinVideoSize(DEFAULT_MIN_VIDEO_WIDTH, DEFAULT_MIN_VIDEO_HEIGHT)
            // Fire devices report the UI's display size, which can be below the TV's.
            .apply { if (isMakerAmazon) clearViewportSizeConstraints() }
            .build())
        // The selector runs each time a decoder is chosen, so the forceSoftwareDecoder value set
        // by playVideo applies to the next choice without rebuilding the player.
        val renderersFactory = PxRenderersFactory(context).setMediaCodecSelector { mimeType, secure, tunneling ->
            val decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling)
            // With forcing on, hardware decoders are dropped. If the device has no software
            // decoder for the MIME type, the full list is kept rather than none.
            if (forceSoftwareDecoder) decoders.filter { it.softwareOnly }.ifEmpty { decoders } else decoders
        }
        // handleAudioFocus decides whether ExoPlayer manages audio focus by itself.
        return ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(AudioAttributes.DEFAULT, handleAudioFocus)
            .build().apply {
                addListener(this@PxPlayerImpl)
                addAnalyticsListener(analyticsListener)
                // Saved choices are restored before any media is set, so the first track selection
                // already uses them.
                savedTrackSelectionParameters?.let { trackSelectionParameters = it }
                attachSurface(this)
                debugTextView?.let { startDebugView(this, it) }
            }
    }

    /**
     * A SurfaceView or TextureView from setSurfaceView wins; otherwise the constructor's holder is
     * used, and with neither no output is attached.
     */
    private fun attachSurface(player: ExoPlayer) {
        when (val view = surfaceView) {
            is SurfaceView -> player.setVideoSurfaceView(view)
            is TextureView -> player.setVideoTextureView(view)
            else -> surfaceHolder?.let { player.setVideoSurfaceHolder(it) }
        }
    }

    /**
     * Any earlier helper is stopped first, so only one helper updates the text view.
     */
    private fun startDebugView(player: ExoPlayer, view: TextView) {
        debugTextViewHelper?.stop()
        debugTextViewHelper = DebugTextViewHelper(player, view).apply { start() }
    }

    override fun setPlayerListener(playerListener: PxPlayerListener) {
        listener = playerListener
    }

    /**
     * Per-source state is reset first, so no resume position, pending seek or multicast URL of the
     * previous source carries into this load.
     */
    override fun playVideo(source: PxSource) {
        log("playVideo: $source")
        this.source = source
        resumePosition = C.TIME_UNSET
        pendingLiveSeek = null
        originMulticastUrl = null
        when (source) {
            is PxSource.Dash -> {
                // A threshold in the playback options wins over the multicast options' one.
                val threshold = source.playbackOptions.multicastThreshold.takeIf { it != DEFAULT_THRESHOLD_VALUE }
                    ?: source.multicastOptions.threshold
                // Example: if the playback threshold equals DEFAULT_THRESHOLD_VALUE, the multicast
                // options keep their own threshold; any other value replaces it.
                dataProvider = PlayerDataProviderImpl(source.playbackOptions, source.multicastOptions.copy(threshold = threshold), source.playlist)
                // A local content URL, when present, takes the place of the network URL for
                // unicast.
                unicastVideoSourceUrl = source.playbackOptions.localContentUrl ?: source.contentUrl
                // The playlist's multicast URL is kept only when the playback options enable
                // multicast; otherwise the Dash source always goes unicast.
                originMulticastUrl = source.playlist.multicastUrl?.takeIf { source.playbackOptions.isMulticastEnabled }
            }
            is PxSource.HLS -> {
                dataProvider = PlayerDataProviderImpl(source.playbackOptions, MulticastOptions(), source.playlist)
                unicastVideoSourceUrl = source.playbackOptions.localContentUrl ?: source.url
            }
            is PxSource.File -> {
                dataProvider = PlayerDataProviderImpl(source.playbackOptions, MulticastOptions(), source.playlist)
                unicastVideoSourceUrl = source.playbackOptions.localContentUrl ?: source.filePath
            }
            is PxSource.DVB -> {
                // DVB builds its options from the source's own timeshift and seek flags, and it
                // has no playlist.
                dataProvider = PlayerDataProviderImpl(
                    PlaybackOptions(startOver = source.isTimeshiftEnabled, seekAvailable = source.isSeekAvailable), MulticastOptions(), null
                )
                // DVB has no unicast URL; the origin URI or channel URI of its first multicast
                // channel becomes the multicast URL.
                unicastVideoSourceUrl = null
                originMulticastUrl = source.channels.firstOrNull { it.isMulticast }?.let { it.originUri ?: it.channelUri?.toString() }
            }
        }
        // Set before load, so the very first decoder choice already honours the option.
        forceSoftwareDecoder = options.shouldForceSoftwareDecoder
        // A new source starts with video selection back on automatic, under the options' bitrate
        // cap.
        load(source, ResetVideoTrackSelectionLevel.MAX_BITRATE)
    }

    /**
     * Starts the media for the current routing and restarts the bitrate poll. playVideo, prepare
     * and switchToUnicast all reload through here with different reset levels.
     */
    private fun load(source: PxSource, resetLevel: ResetVideoTrackSelectionLevel) {
        hasStarted = false
        lastBitrate = 0
        resetVideoTrackSelection(resetLevel)
        // Read once. switchToUnicast clears originMulticastUrl before reloading, which sends Dash
        // to unicast and makes DVB skip its multicast channels.
        val multicastUrl = originMulticastUrl
        when (source) {
            is PxSource.Dash -> if (multicastUrl != null && isMulticastAvailable(multicastUrl, multicastOptions)) {
                startMulticast(Uri.parse(multicastUrl))
            } else {
                startUnicast(MimeTypes.APPLICATION_MPD)
            }
            is PxSource.HLS -> startUnicast(MimeTypes.APPLICATION_M3U8)
            is PxSource.File -> startUnicast(null)
            is PxSource.DVB -> {
                // Multicast channels are skipped once the player has gone over to unicast.
                val channel = source.channels.firstOrNull { it.channelUri != null && (!it.isMulticast || multicastUrl != null) }
                // Example: channels [multicast A, unicast B] give A while a multicast URL is kept
                // and B after the fallback; a channel without a URI is never picked.
                val uri = channel?.channelUri
                when {
                    // No usable channel is reported as a DVB failure, with a file-not-found code,
                    // and nothing is loaded.
                    channel == null || uri == null -> listener?.onDvbFailed(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND)
                    channel.isMulticast -> startMulticast(uri)
                    else -> startMedia(MediaItem.fromUri(uri), null)
                }
            }
        }
        // Removing before posting keeps a single poll chain across reloads.
        periodicHandler.removeCallbacks(bitrateCheck)
        periodicHandler.post(bitrateCheck)
    }

    private fun startUnicast(mimeType: String?) {
        // Marked unicast first, so errors from this load are not sent down the multicast failure
        // path.
        isMulticastSession = false
        // Without a URL, handleInitError reports the failure and nothing is loaded.
        val url = unicastVideoSourceUrl ?: return handleInitError("No content url")
        val playlist = dataProvider.playlist
        // options.contentType overrides the MIME type implied by the source kind; a null MIME type
        // leaves ExoPlayer to infer it from the URI.
        val item = MediaItem.Builder()
            .setUri(withSessionId(url))
            .setMimeType(options.contentType ?: mimeType)
            .setLiveConfiguration(PxLiveConfiguration())
            .setSubtitleConfigurations(playlist?.subtitles.orEmpty().mapNotNull { it.toConfiguration() })
        // Only a playlist with a Widevine licence URI gets a DRM configuration, and startMedia
        // keys on that configuration.
        playlist?.widevine?.let {
            item.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(it).build())
        }
        startMedia(item.build(), null)
        // The listener gets the unicast URL, an empty multicast URL, and the licence URI or an
        // empty string.
        listener?.onUrl(url, "", playlist?.widevine.orEmpty())
    }

    /**
     * Multicast plays the bare URI with no MIME type or DRM, and attaches a PxTransferListener
     * started at the current time.
     */
    private fun startMulticast(uri: Uri) {
        log("MULTICAST: start $uri")
        isMulticastSession = true
        startMedia(MediaItem.fromUri(uri), PxTransferListener(this, System.currentTimeMillis()))
        listener?.onUrl(unicastVideoSourceUrl.orEmpty(), uri.toString(), "")
    }

    /**
     * Every item goes through one factory with the fixed HTTP user agent; items without a DRM
     * configuration get DRM_UNSUPPORTED instead of a session.
     */
    private fun startMedia(item: MediaItem, transferListener: TransferListener?) {
        val httpFactory = DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT_VECTRA)
        drmSessionProvider.canSupportOfflineDrm = options.canSupportOfflineDrm
        val factory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory).setTransferListener(transferListener))
            .setDrmSessionManagerProvider { mediaItem ->
                if (mediaItem.localConfiguration?.drmConfiguration != null) drmSessionProvider.get(mediaItem) else DrmSessionManager.DRM_UNSUPPORTED
            }
            .setLoadErrorHandlingPolicy(PxLoadErrorHandlingPolicyProvider())
        if (options.canSupportOfflineDrm && item.localConfiguration?.drmConfiguration != null) {
            // The offline licence is fetched while the source is built, so that runs off the main thread.
            val source = source
            mainScope.launch {
                val built = withContext(Dispatchers.IO) { factory.createMediaSource(item) }
                // Also discarded when the player was released in the meantime, because
                // setMediaSource would otherwise build a new ExoPlayer through player.
                if (source === this@PxPlayerImpl.source && exoPlayer != null) setMediaSource(built)
            }
        } else {
            setMediaSource(factory.createMediaSource(item))
        }
    }

    /**
     * Starts at resumePosition when one is pending, otherwise at the default position. Clearing it
     * first makes each stored position apply to one load only.
     */
    private fun setMediaSource(mediaSource: MediaSource) {
        this.mediaSource = mediaSource
        val startPosition = resumePosition
        resumePosition = C.TIME_UNSET
        player.apply {
            if (startPosition == C.TIME_UNSET) setMediaSource(mediaSource) else setMediaSource(mediaSource, startPosition)
            // Set before prepare, so autostart follows canPerformAutoStart from the first frame.
            playWhenReady = canPerformAutoStart
            prepare()
        }
    }

    /**
     * Subtitles without a URL give null and are skipped. Example: en.SRT gives SubRip, a.dfxp
     * gives TTML, and no or an unknown extension gives WebVTT.
     */
    private fun Subtitle.toConfiguration(): MediaItem.SubtitleConfiguration? = url?.let {
        val uri = Uri.parse(it)
        val mimeType = when (uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()) {
            "srt" -> MimeTypes.APPLICATION_SUBRIP
            "ttml", "dfxp", "xml" -> MimeTypes.APPLICATION_TTML
            else -> MimeTypes.TEXT_VTT
        }
        MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLanguage(language).setId(uuid).build()
    }

    /** Streams from the redefine host are told the video session in a query parameter. */
    private fun withSessionId(url: String): Uri {
        val uri = Uri.parse(url)
        val sessionId = options.videoSessionId
        return if (uri.host == REDEFINE_HOST && sessionId != null && uri.getQueryParameter(REDEFINE_PARAM_SESSION_ID) == null) {
            uri.buildUpon().appendQueryParameter(REDEFINE_PARAM_SESSION_ID, sessionId).build()
        } else {
            uri
        }
    }

    /** NONE keeps the viewer's choice, MAX_BITRATE goes back to automatic under the options' cap. */
    private fun resetVideoTrackSelection(level: ResetVideoTrackSelectionLevel) {
        if (level == ResetVideoTrackSelectionLevel.NONE) return
        // Any level other than MAX_BITRATE (here DEFAULT) lifts the cap to Int.MAX_VALUE. Example:
        // MAX_BITRATE with maxBitrate 4000000 caps automatic video at 4000000 b/s.
        val maxBitrate = options.maxBitrate.takeIf { level == ResetVideoTrackSelectionLevel.MAX_BITRATE } ?: Int.MAX_VALUE
        // Goes through player, so it builds an ExoPlayer if there is none; clearPlayer checks
        // exoPlayer before calling it.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            .setMaxVideoBitrate(maxBitrate)
            .build()
    }

    /**
     * The first branch needs a released player with a known source. The second re-prepares an idle
     * player that still holds media, for example after stop or after an error.
     */
    override fun prepare() {
        val source = source
        when {
            exoPlayer == null && source != null -> load(source, ResetVideoTrackSelectionLevel.NONE)
            // Reached with no ExoPlayer only when no source is set; reading player then builds one
            // with no items, so nothing is prepared.
            player.mediaItemCount > 0 && player.playbackState == Player.STATE_IDLE -> player.prepare()
        }
    }

    /**
     * All four must hold: multicast active, a non-blank URL, a threshold below
     * DISABLE_MULTICAST_THESHOLD_MAX_VALUE, and ethernet, or Wi-Fi when canUseWifi allows it.
     */
    override fun isMulticastAvailable(multicastUrl: String, multicastOptions: MulticastOptions): Boolean =
        multicastOptions.isActive && multicastUrl.isNotBlank() &&
            multicastOptions.threshold < DISABLE_MULTICAST_THESHOLD_MAX_VALUE &&
            (networkHelper.isEthernetConnected() || (multicastOptions.canUseWifi && networkHelper.isWifiConnected()))

    /** Called from PxTransferListener, also on loader threads. */
    internal fun postMulticastFailed(reason: String, reasonId: Int = SWITCH_TO_UNICAST_REASON_FAILED) {
        // The session check runs on the main thread, so a failure that arrives after the switch to
        // unicast is ignored.
        mainHandler.post {
            if (!isMulticastSession) return@post
            log("MULTICAST: failed, reason=$reason")
            if (options.allowUnicast) switchToUnicast(reasonId) else listener?.onMulticastFailed()
        }
    }

    /**
     * Does nothing outside multicast. mediaTime is read before anything is torn down, so the
     * fallback event carries the time the multicast had reached.
     */
    override fun switchToUnicast(switchReasonId: Int, onMulticastFallbackEventAction: ((String, Long) -> Unit)?, analyticsVideoUrl: String?) {
        if (!isMulticastSession) return
        log("MULTICAST: switch to unicast, reason=$switchReasonId")
        val position = mediaTime
        // Clearing the URL is what makes the reload in load pick unicast.
        removeOriginMulticastUrl()
        mediaSource = null
        onMulticastFallbackEventAction?.invoke(analyticsVideoUrl ?: unicastVideoSourceUrl.orEmpty(), position)
        // NONE keeps the viewer's track choices. A resumePosition or pendingLiveSeek set by a seek
        // applies to this load.
        source?.let { load(it, ResetVideoTrackSelectionLevel.NONE) }
    }

    override fun removeOriginMulticastUrl() {
        originMulticastUrl = null
    }

    /**
     * Set by playVideo, possibly to a local content URL; null for DVB.
     */
    override var unicastVideoSourceUrl: String? = null
    override var originMulticastUrl: String? = null
        private set
    override var isMulticastSession: Boolean = false
        private set
    /**
     * Updated by analyticsListener after each manifest load.
     */
    override var lastNodeUrl: String? = null
        private set
    override var isAudioOnly: Boolean = false
        private set

    /**
     * Multicast and DVB count as live even before the player knows the stream; otherwise
     * ExoPlayer's live flag decides.
     */
    override val isLiveMode: Boolean
        get() = isMulticastSession || source is PxSource.DVB || exoPlayer?.isCurrentMediaItemLive == true

    /** At the live edge: within a few seconds of the target live offset. */
    override val isLive: Boolean
        get() = isLiveMode && (isMulticastSession || source is PxSource.DVB ||
            (exoPlayer?.currentLiveOffset ?: C.TIME_UNSET).let { it == C.TIME_UNSET || it <= LIVE_EDGE_TOLERANCE_MS })

    /**
     * Live content is seekable only when the options allow seeking, and every case needs ExoPlayer
     * to report the item seekable.
     */
    override fun canSeek(): Boolean = (!isLiveMode || options.seekAvailable) && exoPlayer?.isCurrentMediaItemSeekable == true

    /**
     * Needs live mode, seek or start-over permission, and a live window, which is the player's
     * duration, of at least TS_MINIMUM_WINDOW.
     */
    override fun canShift(): Boolean =
        isLiveMode && (options.seekAvailable || options.startOver) && liveWindow >= TS_MINIMUM_WINDOW

    /**
     * Wall-clock start of the current window. Null without a player, with an empty timeline, or
     * when the window reports no start.
     */
    private val windowStartTimeMs: Long?
        get() = exoPlayer?.takeUnless { it.currentTimeline.isEmpty }
            ?.let { it.currentTimeline.getWindow(it.currentMediaItemIndex, Timeline.Window()).windowStartTimeMs }
            ?.takeIf { it != C.TIME_UNSET }

    /**
     * Position inside the current window in ms; 0 without a player.
     */
    override val mediaPosition: Long get() = exoPlayer?.currentPosition ?: 0L

    /** Wall-clock time of the position in live streams, else the position. */
    override val mediaTime: Long
        get() = windowStartTimeMs?.let { it + mediaPosition } ?: if (isLiveMode) System.currentTimeMillis() else mediaPosition

    /**
     * Wall-clock end of the live window. Example: a start of 1000000 ms and a window of 7200000 ms
     * give 8200000; with no known start it is the current time.
     */
    override val liveMaxTime: Long
        get() = windowStartTimeMs?.let { it + liveWindow } ?: System.currentTimeMillis()

    /**
     * Both an unset duration and a missing player give TIME_UNAVAILABLE.
     */
    override val duration: Long
        get() = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: TIME_UNAVAILABLE

    override val bufferPercentage: Int get() = exoPlayer?.bufferedPercentage ?: 0

    /**
     * Live callers get wall-clock time, all others the media position.
     */
    override val currentPosition: Long get() = if (isLiveMode) mediaTime else mediaPosition

    /** Tracker offsets are in seconds. */
    private val trackerPosition: Long get() = currentPosition / 1000

    /**
     * The live window is the duration as ExoPlayer reports it.
     */
    override val liveWindow: Long get() = duration

    /**
     * Example: a position of 30 min in a 60 min window gives 0.5. With no positive window the
     * result is 1, the live edge.
     */
    override val livePosition: Float
        get() = if (liveWindow > 0) (mediaPosition.toFloat() / liveWindow).coerceIn(0f, 1f) else 1f

    /**
     * Only a DASH manifest supplies this; any other manifest, or an unset value, gives
     * TIME_UNAVAILABLE.
     */
    override val availabilityStartTime: Long
        get() = (exoPlayer?.currentManifest as? DashManifest)?.availabilityStartTimeMs?.takeIf { it != C.TIME_UNSET }
            ?: TIME_UNAVAILABLE

    /**
     * Unlike playerControls.isPlaying, this is false while buffering.
     */
    override val isPlaying: Boolean get() = exoPlayer?.isPlaying == true

    override fun seekTo(positionMs: Long) {
        // Multicast cannot seek, so the target is stored and applied when the unicast source is
        // set.
        if (isMulticastSession) {
            resumePosition = positionMs
            switchToUnicast(SWITCH_TO_UNICAST_REASON_SEEK)
        } else {
            player.seekTo(positionMs)
        }
    }

    /**
     * Same as seekTo, but the caller can receive the fallback event with the URL and the time
     * reached.
     */
    override fun seekLiveTo(windowPosition: Long, multicastFallbackEventAction: ((String, Long) -> Unit)?) {
        if (isMulticastSession) {
            // The unicast source is loaded starting at the position in its window.
            resumePosition = windowPosition
            switchToUnicast(SWITCH_TO_UNICAST_REASON_SEEK, multicastFallbackEventAction)
        } else {
            player.seekTo(windowPosition)
        }
    }

    /** windowPosition is the fraction of the live window, 1 being the live edge. */
    override fun seekLiveTo(windowPosition: Float) {
        // Example on unicast: 0.25 of a 4 h window seeks to 1 h; 1 or more goes to the live edge;
        // negative values clamp to the window start.
        if (isMulticastSession) {
            // The unicast window is known only once it has loaded, so the seek waits for READY.
            pendingLiveSeek = windowPosition
            switchToUnicast(SWITCH_TO_UNICAST_REASON_SEEK)
        } else if (windowPosition >= 1f) seekLive() else player.seekTo((liveWindow * windowPosition.coerceAtLeast(0f)).toLong())
    }

    /**
     * Does nothing during multicast, which counts as live already.
     */
    override fun seekLive() {
        if (!isMulticastSession) player.seekToDefaultPosition()
    }

    /** The tracks the device can play; of a group it can play none of (no decoder), those the stream offers. */
    private fun tracksOf(type: Int): List<Track> =
        (exoPlayer?.currentTracks ?: Tracks.EMPTY).groups.filter { it.type == type }.flatMap { group ->
            (0 until group.length).filter { group.isTrackSupported(it) }.ifEmpty { (0 until group.length).toList() }.map {
                // The index is the track's index inside its group, which select needs for the
                // override; callers use list positions instead.
                Track(it, group.isTrackSelected(it), group.getTrackFormat(it), type, group.mediaTrackGroup)
            }
        }

    /**
     * Highest bitrate first, the order getVideoQualities numbers from 1.
     */
    private fun videoTracks(): List<Track> = tracksOf(C.TRACK_TYPE_VIDEO).sortedWith(PxBitrateDescendingComparator())

    /**
     * The list position is the index selectAudio takes. The name is the language, else the format
     * label, else empty.
     */
    override val audioTracks: List<AudioTrack>
        get() = tracksOf(C.TRACK_TYPE_AUDIO).mapIndexed { index, track ->
            AudioTrack(track.format.language ?: track.format.label.orEmpty(), track.isSelected, index)
        }

    /**
     * A track is marked selected only while text is on, so after subtitles are switched off none
     * is shown as selected.
     */
    override val subtitles: List<SubtitleTrack>
        get() = tracksOf(C.TRACK_TYPE_TEXT).mapIndexed { index, track ->
            SubtitleTrack(track.format.language ?: track.format.label.orEmpty(), track.isSelected && isTextOn, index)
        }

    /** Item 0 is automatic selection, then the qualities from the highest bitrate down. */
    override fun getVideoQualities(adaptiveQualityTitle: String): List<VideoTrack> {
        val tracks = videoTracks()
        if (tracks.isEmpty()) return emptyList()
        // Automatic when no video override exists, and also when there is no player.
        val isAuto = exoPlayer?.trackSelectionParameters?.overrides?.values?.none { it.type == C.TRACK_TYPE_VIDEO } ?: true
        // Example: tracks 1080p and 720p give [auto as 0, 1080p as 1, 720p as 2]; with an
        // override, only the chosen quality is marked.
        return listOf(VideoTrack(adaptiveQualityTitle, isAuto, 0)) + tracks.mapIndexed { index, track ->
            VideoTrack("${track.format.height}p", !isAuto && track.isSelected, index + 1, track.format.bitrate)
        }
    }

    /**
     * First of the descending list, so the highest bitrate; null when there are no video tracks.
     */
    override val maxAvailableBitrate: Int? get() = videoTracks().firstOrNull()?.format?.bitrate

    /**
     * The video format's bitrate, or the audio format's for audio-only streams; null without a
     * player or a format.
     */
    override val bitrate: Int?
        get() = exoPlayer?.let { it.videoFormat ?: it.audioFormat }?.bitrate

    override fun selectVideo(index: Int) {
        // 0 or below is the automatic item of getVideoQualities; any other index maps to
        // videoTracks at index minus 1, and an index out of range does nothing.
        if (index <= 0) {
            resetVideoTrackSelection(ResetVideoTrackSelectionLevel.MAX_BITRATE)
        } else {
            videoTracks().getOrNull(index - 1)?.let { select(it) }
        }
    }

    /**
     * Indexes follow audioTracks; an index out of range does nothing.
     */
    override fun selectAudio(index: Int) {
        tracksOf(C.TRACK_TYPE_AUDIO).getOrNull(index)?.let { select(it) }
    }

    /** UNUSED_TRACK_INDEX (or any negative index) turns subtitles off. */
    override fun selectSubtitle(index: Int) {
        if (index <= UNUSED_TRACK_INDEX) {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
            // Clears the captions on screen at once instead of waiting for the next cue.
            captionView?.setCues(CueGroup.EMPTY_TIME_ZERO)
        } else {
            tracksOf(C.TRACK_TYPE_TEXT).getOrNull(index)?.let { select(it) }
        }
    }

    /**
     * Re-enables the track type, which undoes subtitles being switched off, and forces this single
     * track of its group.
     */
    private fun select(track: Track) {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(track.trackType, false)
            .setOverrideForType(TrackSelectionOverride(track.trackGroup, track.index))
            .build()
        // The tracker is told of every manual track change along with the bitrate read at this
        // moment.
        tracker.trackChanged(trackerPosition, bitrate)
    }

    /**
     * True only when text is not disabled and a text track is actually selected.
     */
    override val isTextOn: Boolean
        get() = exoPlayer?.let {
            C.TRACK_TYPE_TEXT !in it.trackSelectionParameters.disabledTrackTypes && it.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT)
        } ?: false

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun setCaptionListener(view: SubtitleDisplayer) {
        captionView = view
    }

    override fun setOnAudioOnlyAction(action: (Boolean) -> Unit) {
        onAudioOnlyAction = action
    }

    override fun setSurfaceViewMask(view: View) {
        surfaceViewMask = view
    }

    override fun showSurfaceViewMask() {
        surfaceViewMask?.visibility = View.VISIBLE
    }

    override fun hideSurfaceViewMask() {
        surfaceViewMask?.visibility = View.GONE
    }

    /**
     * Attaches at once, creating the ExoPlayer if needed; createExoPlayer attaches the same view
     * again after a release.
     */
    override fun setSurfaceView(view: View) {
        surfaceView = view
        attachSurface(player)
    }

    override fun showSurfaceView() {
        surfaceView?.visibility = View.VISIBLE
    }

    override fun hideSurfaceView() {
        surfaceView?.visibility = View.GONE
    }

    /**
     * Started on the current player, or on a new one; createExoPlayer restarts it after a release.
     */
    override fun setDebugTextView(debugTextView: TextView) {
        this.debugTextView = debugTextView
        startDebugView(player, debugTextView)
    }

    /**
     * Reports a setup failure that has no PlaybackException to the tracker, the exception log and
     * the default error view, all under ERROR_CODE_UNSPECIFIED.
     */
    override fun handleInitError(reason: String) {
        log("init error: $reason")
        val exception = PlaylistException(reason)
        tracker.error(trackerPosition, PlayerError(PlaybackException.ERROR_CODE_UNSPECIFIED, exception))
        listener?.logException(exception)
        listener?.showErrorView(PxPlayerErrorMessage.DEFAULT, PlaybackException.ERROR_CODE_UNSPECIFIED)
    }

    /**
     * Closes any running session first, then builds a new Session from the tracking options.
     */
    override fun initTracker(tracking: TrackingOptions, context: Context, trackingPlatform: String, debug: Boolean) {
        releaseTracker()
        Tracker.isLogging = debug
        Tracker.init(context)
        val config = TrackerConfig.create(context, trackingPlatform).apply {
            url = tracking.trackingUrl
            endpointUrl = tracking.trackingUrl
            sessionId = tracking.trackingSessionId
            // A customer id that is not a number becomes null.
            customerId = tracking.trackingCustomerId.toIntOrNull()
            subscriberId = tracking.trackingSubscriberId
            productId = tracking.trackingContentId
            // Entries with null values are dropped from the custom data.
            customData = tracking.customData.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            terminal = Terminal.of(context)
        }
        tracker = Session(config)
    }

    /**
     * Closes and finishes the current tracker, then puts a DummyEventsTracker in its place so
     * later tracker calls still have a target.
     */
    override fun releaseTracker() {
        tracker.closed(trackerPosition, bitrate)
        tracker.finish()
        tracker = DummyEventsTracker()
    }

    /**
     * Builds the player if needed; pause, stop and setCanPerformAutostart act only on an existing
     * one.
     */
    override fun start() {
        player.play()
    }

    override fun pause() {
        exoPlayer?.pause()
    }

    override fun setCanPerformAutostart(canPlayWhenReady: Boolean) {
        // Stored for future loads and applied to the current player at once.
        canPerformAutoStart = canPlayWhenReady
        exoPlayer?.playWhenReady = canPlayWhenReady
    }

    override fun stop() {
        // Keeps the media items, so prepare can restart them; stopPlayback also clears them.
        exoPlayer?.stop()
    }

    /** Stops and drops the media, which also ends PxTransferListener's measuring. */
    override fun stopPlayback() {
        periodicHandler.removeCallbacks(bitrateCheck)
        mediaSource = null
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
    }

    /** As stopPlayback, and forgets the source and the viewer's track choices. */
    override fun clearPlayer() {
        stopPlayback()
        source = null
        resumePosition = C.TIME_UNSET
        // DEFAULT clears video overrides and the bitrate cap; the check keeps clearing from
        // building a player.
        exoPlayer?.let { resetVideoTrackSelection(ResetVideoTrackSelectionLevel.DEFAULT) }
        captionView?.setCues(CueGroup.EMPTY_TIME_ZERO)
    }

    /**
     * Stops the bitrate poll, the manifest download and the debug helper, and saves the track
     * choices for createExoPlayer before the ExoPlayer is released.
     */
    override fun releasePlayer() {
        periodicHandler.removeCallbacks(bitrateCheck)
        manifestDownloader.cancelDownload()
        debugTextViewHelper?.stop()
        debugTextViewHelper = null
        exoPlayer?.let {
            resumePosition = if (isLiveMode) C.TIME_UNSET else it.currentPosition
            savedTrackSelectionParameters = it.trackSelectionParameters
            mediaSource = null
            it.release()
        }
        exoPlayer = null
    }

    override fun createPlaybackEndMessage(position: Long) {
        // Calls onPlaybackEnd on the main looper once playback reaches the position; the message
        // is delivered only once.
        player.createMessage { _, _ -> listener?.onPlaybackEnd() }
            .setLooper(Looper.getMainLooper())
            .setPosition(position)
            .setDeleteAfterDelivery(true)
            .send()
    }

    /**
     * Every state goes to the listener first; buffering, ready and ended also reach the tracker.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        listener?.onStateChange(playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> tracker.buffering(trackerPosition, bitrate)
            Player.STATE_READY -> onReady()
            Player.STATE_ENDED -> {
                tracker.complete(trackerPosition, bitrate)
                listener?.onPlaybackEnd()
            }
        }
    }

    /**
     * The error view is hidden on every READY; the rest runs once per load.
     */
    private fun onReady() {
        listener?.hideErrorView()
        if (hasStarted) return
        hasStarted = true
        // Runs the live seek saved during the multicast fallback now that the unicast window is
        // known. It is cleared first so it cannot run twice.
        pendingLiveSeek?.let {
            pendingLiveSeek = null
            seekLiveTo(it)
        }
        // A tracker that already reports itself started, for example across the unicast fallback,
        // is not started again.
        if (!tracker.isStarted) {
            val rendererType = when (source) {
                is PxSource.Dash -> RendererType.DASH
                is PxSource.HLS -> RendererType.HLS
                else -> null
            }
            // File and DVB sources have no renderer type. The session gets the unicast URL, or the
            // multicast URL when there is none, and the duration known at this READY.
            tracker.startSession(rendererType, unicastVideoSourceUrl ?: originMulticastUrl, duration)
        }
        // The watermark follows the playlist flag and is hidden when there is no playlist.
        if (dataProvider.playlist?.canUseWatermark == true) listener?.showWatermark() else listener?.hideWatermark()
        listener?.onPlaybackStarted()
    }

    /**
     * A pause is reported only from READY, so buffering and ending do not count as pauses.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            tracker.playing(trackerPosition, bitrate)
        } else if (exoPlayer?.playbackState == Player.STATE_READY) {
            tracker.pause(trackerPosition, bitrate)
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Only seeks are tracked; other discontinuities are not.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) tracker.seeking(trackerPosition, bitrate)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) listener?.onPlaylistChanged()
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Audio-only when the playlist says so or when known tracks contain no video; an empty
        // track list counts as audio-only only through the playlist. The action fires only on a
        // change.
        val audioOnly = dataProvider.playlist?.audioOnly == true || (!tracks.isEmpty && !tracks.containsType(C.TRACK_TYPE_VIDEO))
        if (audioOnly != isAudioOnly) {
            isAudioOnly = audioOnly
            onAudioOnlyAction?.invoke(audioOnly)
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Zero sizes are not passed on.
        if (videoSize.width > 0 && videoSize.height > 0) {
            listener?.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio)
        }
    }

    override fun onCues(cueGroup: CueGroup) {
        captionView?.setCues(cueGroup)
    }

    /**
     * Each error is logged, tracked and sent to the exception log first. For live content the
     * manifest is fetched as well; otherwise any stored one is cleared.
     */
    override fun onPlayerError(error: PlaybackException) {
        log("player error: ${error.errorCodeName}")
        tracker.error(trackerPosition, PlayerError(error.errorCode, error))
        // Crash reports then carry the live manifest the error happened on.
        if (isLiveMode) manifestDownloader.downloadManifest(exoPlayer?.currentMediaItem) else manifestDownloader.clearManifest()
        listener?.logException(error)
        when {
            // Falling behind the live window is recovered by jumping to the live edge and
            // preparing again, with no error shown.
            error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                player.seekToDefaultPosition()
                player.prepare()
                return
            }
            // Multicast errors go to the fallback path instead of the error view.
            isMulticastSession -> return postMulticastFailed(error.errorCodeName)
            // DVB errors reach onDvbFailed and then also the generic error reporting below.
            source is PxSource.DVB -> listener?.onDvbFailed(error.errorCode)
        }
        listener?.onError(error)
        // Connection failures and timeouts get the network message; every other code gets the
        // generic player error.
        val type = if (error.errorCode in NETWORK_ERROR_CODES) {
            PxPlayerErrorMessage.NETWORK_CONNECTION_ERROR
        } else {
            PxPlayerErrorMessage.ON_PLAYER_ERROR
        }
        listener?.showErrorView(type, error.errorCode)
    }

    internal fun log(message: String) {
        // Every message carries the "PxPlayer: " prefix, so one tag filter finds them all.
        Timber.d("PxPlayer: $message")
    }

    /**
     * Example for LIVE_EDGE_TOLERANCE_MS: a live offset of 35 s counts as at the edge and 45 s
     * does not; an unknown offset counts as at the edge.
     */
    private companion object {
        const val BITRATE_CHECK_PERIOD_MS = 1000L

        /** PxLiveConfiguration's 30 s target offset plus 10 s. */
        const val LIVE_EDGE_TOLERANCE_MS = 40_000L

        /**
         * Codes that onPlayerError shows with the network connection message instead of the
         * generic one.
         */
        val NETWORK_ERROR_CODES = setOf(
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
        )
    }
}
