/*
 * Hosts a video player as a child fragment. On first resume it builds a PxPlayer and a
 * StyledMediaController, turns the PlayerConfiguration and PlayerPlaylist into a PxSource, and
 * starts playback. UI choices and callbacks go to the parent fragment through
 * PlaybackDataProvider, found by casting parentFragment; when the parent does not implement it,
 * each lookup falls back to false, null or no action. Player events return through one
 * PxPlayerListener, which resizes the surface, toggles the loader, shows the first error and
 * finishes pending seeks. Resume times enter through currentWatchingTime in seconds and wait in
 * expectedPosition until the player reports a positive bitrate or 500 ms pass.
 */
package co.dalmelor.ott.android.vectra.view.player

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.getSavedLanguageCodeOrLocale
import co.dalmelor.ott.android.vectra.common.util.extension.toPxPlayerPlaylist
import co.dalmelor.ott.android.vectra.common.util.extension.tryToMapStringToStringResourceOrDefault
import co.dalmelor.ott.android.vectra.util.extension.configureCastButton
import co.dalmelor.ott.android.vectra.util.extension.enableFullscreen
import co.dalmelor.ott.android.vectra.util.extension.hideCastButton
import co.dalmelor.ott.android.vectra.util.extension.showCastButton
import co.dalmelor.ott.android.vectra.view.player.options.PlayerSettingsDialogFragment
import co.dalmelor.ott.android.vectra.view.player.options.PlayerSettingsProvider
import co.dalmelor.ott.android.vectra.view.shared.ForceSoftwareDecodingHandler
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.util.logging.Stack
import co.dalmelor.ott.vectra.usecase.base.settings.quality.AudioTrackTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.QualityTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SubtitleTile
import co.dalmelor.player.PxPlayer
import co.dalmelor.player.PxSource
import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.PlaybackOptions
import co.dalmelor.player.model.PxPlayerErrorMessage
import co.dalmelor.player.model.PxPlayerPlaylist
import co.dalmelor.player.tracking.TrackingOptions
import co.dalmelor.player.util.PxPlayerListener
import co.dalmelor.player.util.SubtitleDisplayer
import co.dalmelor.player.util.SubtitleViewExtension
import co.dalmelor.player.util.createPxPlayer

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.yariksoffice.lingver.Lingver

import io.github.aakira.napier.Napier

import java.util.Locale

import unnamed.makeGone
import unnamed.makeVisible

/**
 * All constructor arguments are nullable with null defaults. A null configuration makes playVideo
 * log an exception and return without starting anything. A null playlist yields no source, so the
 * player gets an init error instead of a video.
 */
class PlaybackFragment(
    private val configuration: PlayerConfiguration? = null,
    private val playlist: PlayerPlaylist? = null,
    private val headers: HashMap<String, String>? = null,
    private val adsUrl: String? = null
) : Fragment(), ForceSoftwareDecodingHandler, PlayerSettingsProvider, StyledMediaController.PlayerUiDataProvider {

    companion object BundleManager {

        /**
         * Milliseconds added to a requested resume time, so playback restarts one second early.
         * For example, 90 s becomes 89000 ms. A result of zero or less drops the seek entirely.
         */
        private const val VIDEO_RESUME_OFFSET = -1000
        private const val AFTER_RESUME_CONTROLS_HIDE_DELAY = 3000L
        private const val IN_ZOOM_CONTROLS_SHOW_DELAY = 250L
        private const val ZOOM_ANIMATION_DURATION = 200L

        /**
         * Dead band around DEFAULT_ZOOM. A pinch must push the accumulated scale past 1.075 to
         * zoom in, or below 0.925 to zoom out, so small finger jitter does not toggle the zoom.
         */
        private const val ZOOM_MARGIN = 0.075f
        private const val DEFAULT_ZOOM: Float = 1.0f

        private const val PLAYER_ASPECT_RATIO_SQUARE = 1.0f
        private const val PLAYER_ASPECT_RATIO_DEFAULT = 16.0f / 9.0f

        private const val SETTINGS_DIALOG_FRAGMENT_TAG = "SETTINGS_DIALOG_FRAGMENT_TAG"

        private const val SUBTITLE_RES_PREFIX = "player__settings_subtitles_"
        private const val AUDIO_RES_PREFIX = "player__settings_audio_"
        /**
         * Index used when an audio or quality tile carries no itemIndex.
         */
        private const val DEFAULT_TRACK_INDEX = 0
    }

    /**
     * Implemented by the parent fragment. getPlaybackDataProvider casts parentFragment to this
     * type, so nesting this fragment under any other parent silently disables every callback
     * below.
     */
    interface PlaybackDataProvider : StyledMediaController.PlayerUiDataProvider {
        fun isFullscreenLockButtonHidden(): Boolean
        fun getOnFullscreenLockBtnListener(): (() -> Unit)?
        fun isAbsoluteOrientationChangeLocked(): Boolean
        fun isAbsoluteOrientationChangeUnlocked(): Boolean
        fun setTemporaryLockedToPortrait(create: Boolean)
        fun isTemporaryLockedToPortrait(): Boolean
        fun getOnCloseBtnListener(): (() -> Unit)?
        fun getOnPlayBackDidStartAction(): (() -> Unit)?
        fun isCastAvailable(): Boolean
        fun getShouldForceSoftwareDecoder(): Boolean
        fun hideError()
        fun showError(message: String)
        fun notifyPlaybackStarted()
        fun showNoInternetDialog()
        fun isNetworkAvailable(): Boolean
    }

    /**
     * Width over height of the current video. It stays 16:9 until onVideoSizeChanged reports a
     * real size, and is pushed into the AspectRatioFrameLayout on each change.
     */
    var playbackAspectRatio = PLAYER_ASPECT_RATIO_DEFAULT

    private var pxPlayer: PxPlayer? = null
    private var mediaController: StyledMediaController? = null
    private var onPlayerEndAction: (() -> Unit)? = null

    /**
     * True while the surface container is scaled up. It keeps zoomIn and zoomOut from re-running
     * while a pinch stays beyond the margin.
     */
    private var zoomed = false

    /**
     * Set by the first coded player error and never cleared in this class, hideErrorView included.
     * Later errors are therefore not shown again for the life of this fragment instance.
     */
    private var errorAlreadyDisplayed = false

    /**
     * Kept as a single Runnable instance so removeCallbacks in cancelShowController can match and
     * drop the exact callback that postShowController queued.
     */
    private val showControllerAction = Runnable { mediaController?.show() }

    /**
     * Position in milliseconds captured in onPause. currentWatchingTime falls back to it when the
     * player gives no current position.
     */
    private var lastKnowPlayerPosition: Int? = null
    /**
     * Pending seek target in milliseconds. It is set by currentWatchingTime and cleared once
     * seekToExpectedPosition or its delayed retry has issued the seek.
     */
    private var expectedPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_playback, container, false)

    /**
     * Returns null unless the parent fragment implements PlaybackDataProvider. The UI-provider
     * overrides below forward to it with false or null defaults.
     */
    private fun getPlaybackDataProvider(): PlaybackDataProvider? {
        return parentFragment as? PlaybackDataProvider
    }

    override fun isPrevEpisodeVisible(): Boolean {
        return getPlaybackDataProvider()?.isPrevEpisodeVisible() ?: false
    }

    override fun getPrevEpisodeButtonClickAction(): View.OnClickListener? {
        return getPlaybackDataProvider()?.getPrevEpisodeButtonClickAction()
    }

    override fun getPlayerLogoUrl(): String? {
        return getPlaybackDataProvider()?.getPlayerLogoUrl()
    }

    override fun isNextEpisodeVisible(): Boolean {
        return getPlaybackDataProvider()?.isNextEpisodeVisible() ?: false
    }

    override fun getPlayerTitle(): String? {
        return getPlaybackDataProvider()?.getPlayerTitle()
    }

    override fun getNextEpisodeButtonClickAction(): View.OnClickListener? {
        return getPlaybackDataProvider()?.getNextEpisodeButtonClickAction()
    }

    /**
     * playVideo runs only while no player exists. onPause releases the player but keeps the
     * pxPlayer reference, so later resumes only call prepare on it. The delayed post re-applies
     * fullscreen 3 s after resume when the device is not in portrait.
     */
    override fun onResume() {
        super.onResume()
        pxPlayer?.prepare()
        if (pxPlayer == null) {
            playVideo()
        }
        requireView()
            .findViewById<AspectRatioFrameLayout>(R.id.fragmentPlaybackSurfaceContainerArfl)
            ?.postDelayed({ hideActionBarWhenOrientationIsNotPortrait() }, AFTER_RESUME_CONTROLS_HIDE_DELAY)
    }

    /**
     * The position is read before release so it is not lost. The tracker and the player are both
     * released on every pause.
     */
    override fun onPause() {
        super.onPause()
        pxPlayer?.apply {
            lastKnowPlayerPosition = playerControls.currentPosition
            pause()
            releaseTracker()
            releasePlayer()
        }
    }

    /**
     * Order matters here. The player and controller must exist before the listeners are attached,
     * and the subtitle view must be attached before playback begins. The start-over seek is queued
     * before playVideo and waits for a usable bitrate.
     */
    private fun playVideo() {

        if (configuration == null) {
            Stack.logException(IllegalArgumentException("No configuration provided"))
            return
        }

        createPlayerIfNeeded()

        val sessionId = configuration.videoSession.videoSessionId

        val playlist = playlist?.toPxPlayerPlaylist(sessionId)

        val startOver = configuration.startOver
        val startOverActive = startOver?.active ?: false

        // Unicast is never allowed here, software decoding is forced when the parent says so
        // (my account's switch), and a missing multicast threshold becomes 0.0.
        val playerOptions = PlaybackOptions(
            startOver = startOverActive,
            videoSessionId = sessionId,
            contentType = null,
            allowUnicast = false,
            maxBitrate = configuration.maxBitrate,
            seekAvailable = configuration.seekAvailable,
            multicastThreshold = configuration.multicastSettings?.threshold ?: 0.0,
            shouldForceSoftwareDecoder = getPlaybackDataProvider()?.getShouldForceSoftwareDecoder() ?: false
        )

        // Both setups act on mediaController and pxPlayer through safe calls. If createPlayer had
        // no context, they silently do nothing.
        setupScreenListener()
        setupPlayerListener()

        val scaleGestureDetector = createScaleGestureDetector()

        // Each touch re-arms a 250 ms delayed controller show. In landscape the event also reaches
        // the pinch detector, whose onScale cancels that pending show while a pinch is in
        // progress. In other orientations the touch is consumed without zooming.
        view?.setOnTouchListener { _, event ->
            postShowController()
            if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                scaleGestureDetector.onTouchEvent(event)
            } else {
                true
            }
        }

        val source = buildPlayerSource(
            playlist,
            playerOptions,
            MulticastOptions()
        )

        // The surface and the whole window are flagged secure, which blocks screenshots and screen
        // recording of the playback.
        requireView().findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)?.setSecure(true)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        context?.let {
            // Existing children are removed first, so a repeated playVideo leaves only one
            // subtitle view. The new view is then registered as the player's caption listener.
            requireView().findViewById<FrameLayout>(R.id.playerFragmentSubtitlesFl).removeAllViews()
            val subtitlesView = SubtitleViewExtension.createView(it)
            requireView().findViewById<FrameLayout>(R.id.playerFragmentSubtitlesFl).addView(subtitlesView.getView())
            setSubtitlesView(subtitlesView)
        }

        getPlaybackDataProvider()?.getOnPlayBackDidStartAction()?.invoke()

        seekPositionToConfiguration(configuration)
        initTracker(configuration)

        // Any running playback is stopped before the new source starts. A null source, from a
        // missing playlist or no usable URL, is reported through handleInitError instead.
        source?.let {
            pxPlayer?.stop()
            pxPlayer?.playVideo(source)
            log("current source is: $source")
        } ?: run {
            pxPlayer?.handleInitError("At least one is null: playlist=${this.playlist}, source=null")
        }
    }

    /**
     * The detector instance is created once per playVideo and captured by the touch listener. Its
     * listener keeps a running scale for the current gesture only.
     */
    private fun createScaleGestureDetector(): ScaleGestureDetector {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            var scale = DEFAULT_ZOOM

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Each new pinch starts again from 1.0, so zoom decisions depend only on the
                // current gesture.
                scale = DEFAULT_ZOOM
                return super.onScaleBegin(detector)
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                cancelShowController()
                handleScaleChange(detector.scaleFactor)
                return true
            }

            // Per-event factors are summed as deltas, not multiplied. For example, factors 1.05
            // then 1.04 give 1.0 + 0.05 + 0.04 = 1.09, which is above 1.075, so zoomIn runs if not
            // already zoomed.
            private fun handleScaleChange(scaleFactor: Float) {
                Napier.d("scalechange $scaleFactor")
                scale += scaleFactor - 1.0f
                if (scale < DEFAULT_ZOOM - ZOOM_MARGIN && zoomed) {
                    zoomOut()
                } else if (scale > DEFAULT_ZOOM + ZOOM_MARGIN && !zoomed) {
                    zoomIn()
                }
            }
        }

        return ScaleGestureDetector(requireContext(), listener)
    }

    /**
     * The fragment's view is the bounds, and the surface is scaled by the larger of the two
     * bound-to-surface ratios so the video fills the view, cropping one axis. For example, a
     * 2400x1080 view over a 1920x1080 surface gives max(1.0, 1.25) = 1.25.
     */
    private fun zoomIn() {
        val maxHeight = view?.height?.toFloat()
        val videoHeight = requireView()
            .findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)!!
            .height.toFloat()
        val maxWidth = view?.width?.toFloat()
        val videoWidth = requireView()
            .findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)!!
            .width.toFloat()

        if (maxHeight != null && maxWidth != null) {
            zoomed = true
            val scaleHeight = maxHeight / videoHeight
            val scaleWidth = maxWidth / videoWidth

            Napier.d("scale video height $scaleHeight width $scaleWidth")
            scaleVideo(maxOf(scaleHeight, scaleWidth))
        }
    }

    /**
     * The start-over time is used as seconds and goes through the currentWatchingTime setter. The
     * seek offset and the bitrate wait therefore apply to it as well.
     */
    private fun seekPositionToConfiguration(configuration: PlayerConfiguration) {
        configuration.startOver?.let { startOver ->
            if (startOver.active) {
                currentWatchingTime = startOver.startTime.toInt()
            }
        }
    }

    /**
     * Scales the container rather than the SurfaceView, animating over 200 ms. Both axes always
     * share the same factor.
     */
    private fun scaleVideo(factor: Float) {
        requireView()
            .findViewById<AspectRatioFrameLayout>(R.id.fragmentPlaybackSurfaceContainerArfl)!!
            .animate()
            .scaleX(factor)
            .scaleY(factor)
            .setDuration(ZOOM_ANIMATION_DURATION)
            .start()
    }

    private fun zoomOut() {
        zoomed = false
        scaleVideo(DEFAULT_ZOOM)
    }

    /**
     * Removing first keeps at most one pending show, so a stream of touch events only shows the
     * controller 250 ms after the last one.
     */
    private fun postShowController() {
        cancelShowController()
        view?.postDelayed(showControllerAction, IN_ZOOM_CONTROLS_SHOW_DELAY)
    }

    private fun cancelShowController() {
        view?.removeCallbacks(showControllerAction)
    }

    private fun setupScreenListener() {
        mediaController?.setKeepScreenOnListener(object : KeepScreenOnListener {
            override fun enableKeepScreenOn() {
                this@PlaybackFragment.enableKeepScreenOn()
            }

            override fun disableKeepScreenOn() {
                this@PlaybackFragment.disableKeepScreenOn()
            }
        })
    }

    /**
     * One listener per player. This is where player events are turned into UI changes, parent
     * notifications and deferred seeks.
     */
    private fun setupPlayerListener() {
        pxPlayer?.setPlayerListener(object : PxPlayerListener {

            override fun onUrl(url: String, name: String, value: String) {
                super.onUrl(url, name, value)
            }

            // A size report is treated as the point where playback has visibly started. The parent
            // and the controller are notified on every size change, not only the first.
            override fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {
                handleVideoAspectRatio(width, height, pixelWidthHeightRatio)
                Napier.d("onVideoSizeChanged ${getPlaybackDataProvider()}")
                getPlaybackDataProvider()?.notifyPlaybackStarted()
                mediaController?.onPlaybackStarted()
            }

            override fun onPlaybackStarted() {
                handlePlaybackStarted()
            }

            // A bitrate change is one of the triggers for a pending seek, since
            // seekToExpectedPosition seeks at once only when the bitrate is positive.
            override fun onBitrateChanged(bitrate: Int) {
                seekToExpectedPosition()
            }

            override fun showWatermark() {
                super.showWatermark()
            }

            override fun hideWatermark() {
                super.hideWatermark()
            }

            override fun onPlaybackEnd() {
                onPlayerEndAction?.invoke()
                disableKeepScreenOn()
            }

            override fun onStateChange(state: Int) {
                // For state 2 the loader is shown and the parent is asked to show its no-internet
                // dialog when the network is down. Every other state hides the loader.
                if (state == 2) {
                    requireView().findViewById<View>(R.id.playbackFragmentLoaderV)?.requestLayout()
                    requireView().findViewById<View>(R.id.playbackFragmentLoaderV)?.makeVisible()

                    getPlaybackDataProvider()?.let {
                        if (!it.isNetworkAvailable()) {
                            it.showNoInternetDialog()
                        }
                    }
                } else {
                    requireView().findViewById<View>(R.id.playbackFragmentLoaderV)?.makeGone()
                }
            }

            override fun onDvbFailed(reason: Int) {
            }

            // A multicast failure falls back to unicast on the same player.
            override fun onMulticastFailed() {
                pxPlayer?.switchToUnicast()
            }

            override fun onPlaylistChanged() {
            }

            override fun onFramesDownloadFailed() {
            }

            override fun onError(e: Exception) {
                super.onError(e)
            }

            override fun logException(e: Exception) {
                super.logException(e)
            }

            // Errors without a code are ignored. Coded errors go to handlePlayerError, which shows
            // only the first one.
            override fun showErrorView(errorType: PxPlayerErrorMessage, errorCode: Int?) {
                errorCode?.let {
                    handlePlayerError(errorType, errorCode)
                }
            }

            override fun hideErrorView() {
                hidePlayerError()
            }
        })
    }

    /**
     * Example: 1920x1080 with a pixel ratio of 1.0 gives 1.777. A zero height falls back to a
     * square ratio instead of dividing by zero.
     */
    private fun handleVideoAspectRatio(width: Int, height: Int, pixelWidthAspectRatio: Float) {
        playbackAspectRatio = if (height == 0) PLAYER_ASPECT_RATIO_SQUARE
        else pixelWidthAspectRatio * width.toFloat() / height.toFloat()
        requireView().findViewById<AspectRatioFrameLayout>(R.id.fragmentPlaybackSurfaceContainerArfl)!!
            .setAspectRatio(playbackAspectRatio)
    }

    /**
     * The controller is wired here, after playback starts. The close button triggers the
     * activity's back press, not the parent's close listener.
     */
    private fun handlePlaybackStarted() {
        mediaController?.run {
            setActive()
            show()
            setCloseBtnListener { activity?.onBackPressed() }
            setPlayerUiDataProvider(this@PlaybackFragment)
            // The parent's lock listener runs first. The lock state is then read back from the
            // parent to pick the drawable, so the icon reflects the state after toggling.
            setOnLockFullscreenBtnListener {
                getPlaybackDataProvider()?.getOnFullscreenLockBtnListener()?.invoke()
                context?.let {
                    if (getPlaybackDataProvider()?.isAbsoluteOrientationChangeLocked() == true) {
                        setFullscreenLockDrawableToLock()
                    } else {
                        setFullscreenLockDrawableToUnlock()
                    }
                }
            }

            setPlayerSettingsDisplayer(this@PlaybackFragment)

            enableKeepScreenOn()
            hideActionBarWhenOrientationIsNotPortrait()

            // The cast button is configured and shown only when the parent reports cast as
            // available, and hidden otherwise.
            if (getPlaybackDataProvider()?.isCastAvailable() == true) {
                this@PlaybackFragment.configureCastButton()
                this@PlaybackFragment.showCastButton()
            } else {
                this@PlaybackFragment.hideCastButton()
            }
        }
    }

    /**
     * The message is the formatted error string with the code. When the parent forces software
     * decoding, a hint is appended. No context means no message and no parent call, although the
     * flag is still set.
     */
    private fun handlePlayerError(errorType: PxPlayerErrorMessage, errorCode: Int) {
        if (errorAlreadyDisplayed) return
        errorAlreadyDisplayed = true
        context?.let {
            val message = StringBuilder()
            message.append(
                it.getString(
                    R.string.player__playing_error,
                    errorCode
                )
            )
            getPlaybackDataProvider()?.let {
                if (it.getShouldForceSoftwareDecoder()) {
                    message.append(getString(R.string.player__software_decoding_hint))
                }
            }
            getPlaybackDataProvider()?.showError(message.toString())
        }
    }

    private fun hidePlayerError() {
        getPlaybackDataProvider()?.hideError()
    }

    private fun onPlayerClosing() {
        getPlaybackDataProvider()?.getOnCloseBtnListener()?.invoke()
    }

    private fun setSubtitlesView(view: SubtitleDisplayer) {
        pxPlayer?.setCaptionListener(view)
    }

    /**
     * Ensures at most one player per fragment instance, since pxPlayer is never reset to null
     * here.
     */
    private fun createPlayerIfNeeded() {
        if (pxPlayer == null) {
            createPlayer()
        }
    }

    /**
     * Requires the view to exist, because the anchor and the surface holder are looked up in it.
     * The locale is set to the saved language before the controller is built, and the new player
     * is handed to the controller and prepared.
     */
    private fun createPlayer() {
        context?.let {
            Lingver.getInstance().setLocale(it, it.getSavedLanguageCodeOrLocale())
            mediaController = StyledMediaController(it, isFullscreenLockButtonHidden())
            mediaController?.setAnchorView(requireView().findViewById<FrameLayout>(R.id.fragmentPlaybackContainerFl)!!)
            mediaController?.onFinishInflate()

            pxPlayer?.stop()

            pxPlayer = createPxPlayer(
                it,
                requireView().findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)!!.holder,
                false,
                false,
                false,
            )

            pxPlayer?.let { mediaController?.setMediaPlayer(it) }
            pxPlayer?.prepare()
        }
    }

    private fun isFullscreenLockButtonHidden(): Boolean {
        getPlaybackDataProvider()?.let {
            return it.isFullscreenLockButtonHidden()
        }
        return false
    }

    /**
     * Needs both a context and a created player, otherwise no tracker is set up. The tracking
     * fields are copied one to one from config.tracking.
     */
    private fun initTracker(playerConfiguration: PlayerConfiguration?) {
        val context = context
        val pxPlayer = pxPlayer
        if (context != null && pxPlayer != null) {
            playerConfiguration?.let { config ->
                val trackingOptions = with(config.tracking) {
                    TrackingOptions(
                        trackingUrl = url,
                        trackingSessionId = sessionId,
                        trackingCustomerId = customerId,
                        trackingSubscriberId = subscriberId,
                        trackingContentId = contentId,
                        customData = customData
                    )
                }
                pxPlayer.initTracker(
                    trackingOptions,
                    context,
                    LibConfig.platformParam
                )
            }
        }
    }

    fun getStyledMediaController(): StyledMediaController? {
        return mediaController
    }

    private fun hideActionBarWhenOrientationIsNotPortrait() {
        context?.let {
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                enableFullscreen()
            }
        }
    }

    private fun enableKeepScreenOn() {
        requireView().findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)?.apply {
            keepScreenOn = true
        }
    }

    private fun disableKeepScreenOn() {
        requireView().findViewById<SurfaceView>(R.id.fragmentPlaybackSurfaceView)?.apply {
            keepScreenOn = false
        }
    }

    private fun setFullscreenLockDrawableToLock() {
        context?.let {
            mediaController?.run {
                setLockFullscreenBtnDrawable(ContextCompat.getDrawable(it, R.drawable.ic_fullscreen_lock))
            }
        }
    }

    private fun setFullscreenLockDrawableToUnlock() {
        context?.let {
            mediaController?.run {
                setLockFullscreenBtnDrawable(ContextCompat.getDrawable(it, R.drawable.ic_fullscreen_unlock))
            }
        }
    }

    /**
     * Exposed in whole seconds. The getter uses integer division of milliseconds, so 89500 ms
     * reads as 89; with no position known it reads 0. The setter converts back to milliseconds
     * with the resume offset before seeking.
     */
    var currentWatchingTime: Int
        get() {
            val rawTime = pxPlayer?.playerControls?.currentPosition ?: lastKnowPlayerPosition
            return (rawTime ?: 0) / 1000
        }
        set(time) {
            expectedPosition = ((time * 1000) + VIDEO_RESUME_OFFSET)
                .takeIf { it > 0 }
            seekToExpectedPosition()
        }

    /**
     * Seeks at once when a player exists and reports a positive bitrate. Otherwise, or if a new
     * target is still set, a 500 ms main-thread retry seeks to the captured target without
     * checking bitrate, then clears the pending value.
     */
    private fun seekToExpectedPosition() {
        val safeExpectedPosition = expectedPosition
        val safeCurrentBitrate = pxPlayer?.bitrate?.takeIf { it > 0 }

        if (pxPlayer != null
            && safeExpectedPosition != null
            && safeCurrentBitrate != null
        ) {
            pxPlayer?.playerControls?.seekTo(safeExpectedPosition)
            expectedPosition = null
        }

        val delayedSafeExpectedPosition = expectedPosition
        if (delayedSafeExpectedPosition != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                pxPlayer?.playerControls?.seekTo(delayedSafeExpectedPosition)
                expectedPosition = null
            }, 500L)
        }
    }

    override fun showSettingsDialog() {
        showSettingsDialog(
            onGetQualityList = this::getVideoQualityList,
            onGetSubtitlesList = this::getSubtitlesList,
            onGetAudioTracksList = this::getAudioTrackList,
            onSettingsItemSelectedAction = this::applySettingsChange
        )
    }

    /**
     * A subtitle tile without an index becomes -1 with enable false, which matches the "none"
     * entry. Missing audio and quality indexes fall back to track 0.
     */
    private fun applySettingsChange(new: SettingsItem) {
        when (new) {
            is SubtitleTile -> onSubtitleChosen(index = new.itemIndex ?: -1,
                enable = (new.itemIndex ?: -1) >= 0
            )
            is AudioTrackTile -> onAudioTrackChosen(index = new.itemIndex ?: DEFAULT_TRACK_INDEX)
            is QualityTile -> onVideoQualityChosen(index = new.itemIndex ?: DEFAULT_TRACK_INDEX)
        }
    }

    /**
     * No dialog opens when the quality list is null or empty, even if subtitles or audio tracks
     * exist. The lists are passed as lambdas so the dialog reads them from the player when it
     * needs them.
     */
    private fun showSettingsDialog(
        onGetQualityList: () -> List<SettingsItem>?,
        onGetSubtitlesList: () -> List<SettingsItem>?,
        onGetAudioTracksList: () -> List<SettingsItem>?,
        onSettingsItemSelectedAction: (SettingsItem) -> Unit
    ) {
        if (onGetQualityList().isNullOrEmpty()) return
        val fm = fragmentManager
        fm?.let {
            PlayerSettingsDialogFragment()
                .apply {
                    setQualityList { onGetQualityList().orEmpty() }
                    setSubtitlesList { onGetSubtitlesList().orEmpty() }
                    setAudioTrackList { onGetAudioTracksList().orEmpty() }
                    setOnSettingsItemClickedAction(onSettingsItemSelectedAction)
                }.show(fm, SETTINGS_DIALOG_FRAGMENT_TAG)
        }
    }

    override fun onVideoQualityChosen(index: Int) {
        pxPlayer?.selectVideo(index)
    }

    /**
     * The label for the automatic quality option is passed to the player, which builds the quality
     * list. A null player gives null, so the settings dialog will not open.
     */
    override fun getVideoQualityList(): List<QualityTile>? {
        pxPlayer?.let {
            val autoTrackName = context?.getString(R.string.player__settings_quality_auto) ?: getString(R.string.player__settings_quality_auto)
            return it.getVideoQualities(autoTrackName)?.map { track ->
                QualityTile(
                    title = track.title,
                    isSelected = track.isSelected,
                    itemIndex = track.itemIndex,
                    bitrate = track.bitrate
                )
            }
        }
        return null
    }

    /**
     * A "none" entry with index -1 is put first. It is marked selected when text is off. For
     * example, player subtitles en and de give the list none, en, de. With no player the result is
     * null and no entry is added.
     */
    override fun getSubtitlesList(): List<SubtitleTile>? {
        val result = pxPlayer?.subtitles?.map { track ->
            SubtitleTile(
                title = mapSubtitleName(track.title),
                isSelected = track.isSelected,
                itemIndex = track.itemIndex
            )
        }?.toMutableList()
        result?.add(
            0,
            SubtitleTile(getContext()?.getString(R.string.player__settings_subtitles_none) ?: "",
                (pxPlayer == null || pxPlayer?.isTextOn == false),
                -1
            )
        )
        return result
    }

    /**
     * The lowercased track title is appended to the prefix and looked up as a string resource; for
     * example, "EN" looks up player__settings_subtitles_en. A null title or a missing context
     * yields an empty string.
     */
    private fun mapSubtitleName(name: String?): String {
        val text = context?.let { ctx ->
            name?.let {
                ctx.tryToMapStringToStringResourceOrDefault(
                    "$SUBTITLE_RES_PREFIX${name.lowercase(Locale.getDefault())}"
                )
            }
        }
        return text ?: ""
    }

    override fun getAudioTrackList(): List<AudioTrackTile>? {
        val result = pxPlayer?.audioTracks?.map { track ->
            AudioTrackTile(
                title = mapAudioTrackName(track.title),
                isSelected = track.isSelected,
                itemIndex = track.itemIndex
            )
        }
        return result
    }

    private fun mapAudioTrackName(name: String?): String {
        val text = context?.let { ctx ->
            name?.let {
                ctx.tryToMapStringToStringResourceOrDefault(
                    "$AUDIO_RES_PREFIX${name.lowercase(Locale.getDefault())}"
                )
            }
        }
        return text ?: ""
    }

    /**
     * Only the index reaches the player; the enable flag is not used here.
     */
    override fun onSubtitleChosen(index: Int, enable: Boolean) {
        pxPlayer?.selectSubtitle(index)
    }

    override fun onAudioTrackChosen(index: Int) {
        pxPlayer?.selectAudio(index)
    }

    /**
     * Pinch zoom works only in landscape, so leaving landscape always animates back to 1.0.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //Reset to default zoom
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            zoomOut()
        }
    }

    private fun log(text: String) {
        Napier.d { "PlaybackFragment $text" }
    }

    fun setOnPlayerEndAction(action: () -> Unit) {
        onPlayerEndAction = action
    }

    fun getDuration(): Int? {
        return pxPlayer?.duration?.toInt()
    }

    /**
     * DASH wins over HLS, and HLS wins over a plain file. Only the DASH source receives the
     * multicast options. Without a playlist or any of the three URLs, the result is null.
     */
    private fun buildPlayerSource(
        playerPlaylist: PxPlayerPlaylist?,
        playbackOptions: PlaybackOptions,
        multicastOptions: MulticastOptions,
        shouldExcludeDvbSource: Boolean = false
    ): PxSource? {
        if (playerPlaylist == null) return null

        return if (playerPlaylist.dashUrl != null) {
            val dashUrl = playerPlaylist.dashUrl
            if (dashUrl != null) {
                PxSource.Dash(
                    dashUrl,
                    playbackOptions,
                    playerPlaylist,
                    multicastOptions
                )
            } else {
                null
            }
        } else if (playerPlaylist.hlsUrl != null) {
            val hlsUrl = playerPlaylist.hlsUrl
            if (hlsUrl != null) {
                PxSource.HLS(
                    url = hlsUrl,
                    playbackOptions = playbackOptions,
                    playlist = playerPlaylist
                )
            } else {
                null
            }
        } else if (playerPlaylist.fileUrl != null) {
            val fileUrl = playerPlaylist.fileUrl
            if (fileUrl != null) {
                PxSource.File(
                    playbackOptions = playbackOptions,
                    filePath = fileUrl,
                    playlist = playerPlaylist
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    fun pauseVideo() {
        pxPlayer?.pause()
    }

    fun resumeVideo() {
        pxPlayer?.start()
    }
}
