/*
 * Runs the player screen for the player presenter: the presenter pushes state and callbacks in
 * through the PlayerView methods, and each playVideo puts a fresh PlaybackFragment into the
 * fragmentPlayerPlaybackFl container. That child reads titles, logo, episode buttons, orientation
 * locks, cast permission and callbacks back through the PlaybackDataProvider methods, so most
 * setters here only store a value for it to ask for later. Lifecycle events are handed on to
 * actions the presenter registered: resume and pause report the view appearing and disappearing,
 * and a start after a stop asks for the view to be filled again. Stopping playback saves the
 * position together with the uuid that was playing, and that saved value is offered again only
 * while the same uuid is current. A parent fragment can steer orientation locks and close buttons,
 * and when it implements PlayerPlaybackStateListener it hears about playback starts and decides
 * casting.
 */
package co.dalmelor.ott.android.vectra.view.player

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.unlockOrientationChanges
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithTwoButtonsDialog
import co.dalmelor.ott.android.vectra.view.shared.ForceSoftwareDecodingHandler
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.player.AndroidPlayerPresenter
import co.dalmelor.ott.vectra.usecase.player.PlayerControlsVisibilityModifier
import co.dalmelor.ott.vectra.usecase.player.PlayerNavigator
import co.dalmelor.ott.vectra.usecase.player.PlayerView

import org.kodein.di.instance

import timber.log.Timber

import unnamed.makeGone
import unnamed.makeVisible

/**
 * The player screen part: driven by the player presenter, it hosts a [PlaybackFragment] for each
 * video the presenter plays and serves as that fragment's [PlaybackFragment.PlaybackDataProvider].
 * A parent implementing [PlayerPlaybackStateListener] hears when playback starts and decides
 * whether casting is allowed.
 */
open class PlayerFragment : MobileBaseFragment<AndroidPlayerPresenter, PlayerView>(),
    PlayerView,
    PlaybackFragment.PlaybackDataProvider,
    ForceSoftwareDecodingHandler {

    /**
     * Implemented by the parent fragment that embeds the player.
     */
    interface PlayerPlaybackStateListener {
        fun notifyPlaybackStarted()
        /**
         * When the parent implements this, its answer overrides any value the presenter sets
         * through castAllowed.
         */
        fun isCastAllowed(): Boolean
    }

    /**
     * createPlayerFragmentWithBundle writes the channel and programme arguments that setupView
     * reads back.
     */
    companion object BundleManager : BaseBundleManager {
        private const val PLAYER_ASPECT_RATIO_DEFAULT = 16.0f / 9.0f
        /**
         * Marks that no video session is active; playVideo replaces it with the configuration's
         * session id and clearVideoSessionId puts it back.
         */
        private const val NO_VIDEO_SESSION_ID = ""

        /**
         * Builds the fragment with [init] and gives it the channel and, when known, the programme.
         */
        fun <FragmentType : Fragment> createPlayerFragmentWithBundle(
            channelUuid: String,
            programmeUuid: String?,
            init: () -> FragmentType
        ): FragmentType = init().apply {
            // Set on the newly built fragment before it is attached, so the values are already in
            // place when setupView runs.
            arguments = createBundle(channelUuid, programmeUuid)
        }
    }

    /**
     * Resolved from the Kodein graph on first access; presenter only hands it out.
     */
    private val _presenter: AndroidPlayerPresenter by instance()
    override val presenter: AndroidPlayerPresenter
        get() = _presenter
    override val navigator: PlayerNavigator by instance()
    override val mvpView: PlayerFragment
        get() = this
    override val layoutResId: Int
        get() = R.layout.fragment_player
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.PLAYER

    private val remoteImageLoader: RemoteImageLoader by instance()

    /**
     * The single hosted playback, null while nothing plays; playVideo replaces it and
     * removePlayback clears it.
     */
    private var playbackFragment: PlaybackFragment? = null

    /**
     * Each callback stays null, and its use is skipped, until the matching setter is called; a
     * later call to a setter replaces the earlier callback.
     */
    private var onCloseBtnListener: (() -> Unit)? = null
    private var onFullscreenLockBtnListener: (() -> Unit)? = null
    private var onPlaybackDidStartAction: (() -> Unit)? = null
    private var onStartPlaybackAction: (() -> Unit)? = null
    private var onClosePlayerAction: (() -> Unit)? = null
    private var onViewAppearedAction: (() -> Unit)? = null
    private var onViewDisappearedAction: (() -> Unit)? = null
    private var afterViewReadyToBeFilledAction: (() -> Unit)? = null
    private var playerControlsVisibilityModifier: PlayerControlsVisibilityModifier? = null

    /**
     * Set by the parent when fullscreen is locked; requestOrientationChangeUnlock leaves rotation
     * alone while it is true.
     */
    private var absoluteOrientationChangeLocked = false
    /**
     * Kept only for the playback fragment, which writes and reads it through the provider methods.
     */
    private var temporaryLockedToPortrait = false
    /**
     * Set in onStop and cleared in onStart, so the first start after creation does not trigger a
     * refill.
     */
    private var wasStopped = false

    /**
     * Null until the presenter reports a value; the getters hand the null on.
     */
    private var isAvailable: Boolean? = null
    private var npvrStatus: Boolean? = null
    private var audioOnly = false
    private var seekEnabled = true
    private var playerLogoUrl: String? = null
    private var previousEpisodeVisible = false
    private var nextEpisodeVisible = false
    private var previousButtonAction: (() -> Unit)? = null
    private var nextButtonAction: (() -> Unit)? = null
    /**
     * Used only when no parent listener answers the cast question.
     */
    private var castAllowedValue = false

    /**
     * Watching time saved when playback stops, kept with the uuid it belongs to.
     */
    private var lastKnownWatchingTime: Int? = null
    /**
     * The uuid that was playing when lastKnownWatchingTime was saved; the saved time is offered
     * only while playbackUuid still equals it.
     */
    private var lastKnownWatchingTimeUuid: String? = null

    override var title: String = ""
    override var videoType: VideoType = VideoType.UNAVAILABLE
    override var videoSessionStartDate: Date = Date()
    override var productType: ProductType? = null
    /**
     * Starts as the channel uuid from the arguments and also keys the saved watching time.
     */
    override var playbackUuid: String? = null
    override var nextEpisodeUuid: String? = null
    override var previousEpisodeUuid: String? = null
    override var trailerId: String? = null
    override var catchupUuid: String? = null
    /**
     * Reset to the empty marker by clearVideoSessionId; the presenter reads it through PlayerView.
     */
    override var videoSessionId: String = NO_VIDEO_SESSION_ID
    override var playerVideoType: PlayerVideoType = PlayerVideoType.NONE

    /**
     * The embedding parent decides when it implements [PlayerPlaybackStateListener].
     */
    override var castAllowed: Boolean
        get() = getPlaybackStateListener()?.isCastAllowed() ?: castAllowedValue
        set(value) {
            // Stored even when a parent listener exists; the getter then ignores it.
            castAllowedValue = value
        }

    /**
     * Seconds of the running playback; before any playback the last saved time, else 0.
     */
    override var currentWatchingTime: Int
        get() = playbackFragment?.currentWatchingTime ?: getLastKnownWatchingTime() ?: 0
        set(value) {
            // With no playback running, the value is dropped and not saved anywhere. Example of
            // the getter: stopped at 125 s while playing uuid A gives 125 as long as playbackUuid
            // is A; after switching to uuid B with nothing playing it gives 0.
            playbackFragment?.currentWatchingTime = value
        }

    override fun setupView() {
        super<MobileBaseFragment>.setupView()
        // The channel and programme given by the parent stand until a play command replaces them.
        readNullableChannelUuidFromBundle(arguments)?.let { playbackUuid = it }
        readNullableProgrammeUuidFromBundle(arguments)?.let { catchupUuid = it }
        // The stored action is looked up at tap time, so a later setOnActionButtonTapAction takes
        // effect without binding the button again.
        view?.findViewById<Button>(R.id.fragmentPlayerActionBtn)?.setOnClickListener { onActionButtonTapAction?.invoke() }
    }

    /**
     * The fragment's own foreground notifier serves the presenter.
     */
    override fun setOnAppBackInForegroundAction(action: () -> Unit) =
        super<MobileBaseFragment>.setOnAppBackInForegroundAction(action)

    override fun onStart() {
        super.onStart()
        // The playback was released while stopped, so the presenter is asked for it again.
        if (wasStopped) {
            // Cleared before invoking, so a second onStart without a stop in between does not ask
            // again.
            wasStopped = false
            afterViewReadyToBeFilledAction?.invoke()
        }
    }

    override fun onStop() {
        // Flagged before super.onStop so the flag is already set whatever the base class does on
        // stop.
        wasStopped = true
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, and the disappearing action runs before super.onPause, so
        // presenter work stays inside the resumed window.
        onViewAppearedAction?.invoke()
    }

    override fun onPause() {
        onViewDisappearedAction?.invoke()
        super.onPause()
    }

    /**
     * Null when there is no parent fragment or it does not implement the listener; then casting
     * falls back to castAllowedValue and start notices are dropped.
     */
    private fun getPlaybackStateListener(): PlayerPlaybackStateListener? =
        parentFragment as? PlayerPlaybackStateListener

    //region Parent controls
    fun setOnCloseBtnListener(listener: () -> Unit) {
        onCloseBtnListener = listener
    }

    fun setOnFullscreenLockBtnListener(listener: () -> Unit) {
        onFullscreenLockBtnListener = listener
    }

    fun requestAbsoluteOrientationChangeLock() {
        // Also flips what isAbsoluteOrientationChangeLocked and
        // isAbsoluteOrientationChangeUnlocked report to the playback fragment.
        absoluteOrientationChangeLocked = true
    }

    fun requestAbsoluteOrientationChangeUnlock() {
        absoluteOrientationChangeLocked = false
    }

    /**
     * The device is held upright again: rotation is freed unless the user locked fullscreen.
     */
    fun requestOrientationChangeUnlock() {
        if (!absoluteOrientationChangeLocked) {
            unlockOrientationChanges()
        }
    }

    fun setFullscreenLockDrawableToUnlock() {
        // Nothing changes when the fragment has no context or nothing is playing.
        context?.let {
            playbackFragment?.getStyledMediaController()
                ?.setLockFullscreenBtnDrawable(ContextCompat.getDrawable(it, R.drawable.ic_fullscreen_unlock))
        }
    }

    /**
     * Null while nothing plays.
     */
    fun getPlaybackAspectRatio(): Float? = playbackFragment?.playbackAspectRatio

    fun hasPlaybackFragment(): Boolean = playbackFragment != null

    /**
     * Closing the player lets the presenter save the position and end the video session, which
     * stops the playback.
     */
    fun removePlaybackFragment() {
        // Runs before removePlayback, while playbackFragment is still set, so reading
        // currentWatchingTime in the action still reaches the live playback.
        onClosePlayerAction?.invoke()
        removePlayback()
    }

    private fun removePlayback() {
        playbackFragment?.let {
            removeFragment(it)
        }
        // Cleared even when nothing was hosted, so hasPlaybackFragment and getPlaybackAspectRatio
        // report no playback afterwards.
        playbackFragment = null
    }
    //endregion

    //region PlaybackFragment.PlaybackDataProvider
    override fun isFullscreenLockButtonHidden(): Boolean = false

    override fun getOnFullscreenLockBtnListener(): (() -> Unit)? = onFullscreenLockBtnListener

    override fun isAbsoluteOrientationChangeLocked(): Boolean = absoluteOrientationChangeLocked

    /**
     * Always the opposite of isAbsoluteOrientationChangeLocked.
     */
    override fun isAbsoluteOrientationChangeUnlocked(): Boolean = !absoluteOrientationChangeLocked

    override fun setTemporaryLockedToPortrait(create: Boolean) {
        temporaryLockedToPortrait = create
    }

    override fun isTemporaryLockedToPortrait(): Boolean = temporaryLockedToPortrait

    override fun getOnCloseBtnListener(): (() -> Unit)? = onCloseBtnListener

    override fun getOnPlayBackDidStartAction(): (() -> Unit)? = onPlaybackDidStartAction

    /**
     * Goes through the castAllowed getter, so a listening parent decides.
     */
    override fun isCastAvailable(): Boolean = castAllowed

    /**
     * Answered by the ForceSoftwareDecodingHandler default.
     */
    override fun getShouldForceSoftwareDecoder(): Boolean = shouldForceSoftwareDecoder()

    override fun hideError() = hidePlayerError()

    /**
     * Errors are shown over the player rather than in a dialog.
     */
    override fun showError(message: String) = showPlayerError(message)

    override fun notifyPlaybackStarted() {
        // With no listening parent the notice is dropped.
        getPlaybackStateListener()?.notifyPlaybackStarted()
    }

    /**
     * The playback is started again once the connection is back.
     */
    override fun showNoInternetDialog() {
        MessageWithButtonDialog.show(getString(StringKey.GLOBAL_NO_NETWORK_CONNECTION_ERROR), childFragmentManager)
        // Each call schedules another action, so repeated dialogs queue repeated start attempts.
        scheduleOnConnectedAction { onStartPlaybackAction?.invoke() }
    }

    override fun isPrevEpisodeVisible(): Boolean = previousEpisodeVisible

    override fun isNextEpisodeVisible(): Boolean = nextEpisodeVisible

    override fun getPlayerTitle(): String = title

    override fun getPlayerLogoUrl(): String? = playerLogoUrl

    /**
     * Wraps the current action at call time; a later setPreviousButtonAction reaches only controls
     * that ask again. The next-episode button works the same way.
     */
    override fun getPrevEpisodeButtonClickAction(): View.OnClickListener? =
        previousButtonAction?.let { action -> View.OnClickListener { action() } }

    override fun getNextEpisodeButtonClickAction(): View.OnClickListener? =
        nextButtonAction?.let { action -> View.OnClickListener { action() } }
    //endregion

    //region PlayerView
    override fun getIsAvailable(): Boolean? = isAvailable

    override fun setIsAvailable(isAvailable: Boolean) {
        this.isAvailable = isAvailable
    }

    override fun getNpvrStatus(): Boolean? = npvrStatus

    override fun setNpvrStatus(isNpvr: Boolean) {
        npvrStatus = isNpvr
    }

    /**
     * Known only for the uuid that was playing when it was saved.
     */
    override fun getLastKnownWatchingTime(): Int? =
        lastKnownWatchingTime.takeIf { lastKnownWatchingTimeUuid == playbackUuid }

    /**
     * audioOnly is stored next to the type and is not read in this class.
     */
    override fun setPlayerVideoType(playerVideoType: PlayerVideoType, audioOnly: Boolean) {
        this.playerVideoType = playerVideoType
        this.audioOnly = audioOnly
    }

    override fun setOnPlaybackDidStartAction(action: () -> Unit) {
        onPlaybackDidStartAction = action
    }

    override fun setPreviousButtonAction(action: () -> Unit) {
        previousButtonAction = action
    }

    override fun showPreviousButton() {
        previousEpisodeVisible = true
    }

    override fun hidePreviousButton() {
        previousEpisodeVisible = false
    }

    override fun setNextButtonAction(action: () -> Unit) {
        nextButtonAction = action
    }

    override fun showNextButton() {
        nextEpisodeVisible = true
    }

    override fun hideNextButton() {
        nextEpisodeVisible = false
    }

    /**
     * Each video gets a new playback fragment in place of the previous one.
     */
    override fun playVideo(
        configuration: PlayerConfiguration,
        playlistUrl: String,
        playlist: PlayerPlaylist?,
        headers: HashMap<String, String>,
        cookies: Set<PlayerCookie>,
        videoId: String
    ) {
        // The session id comes from the configuration, and the start date is taken now, before the
        // new playback exists.
        videoSessionId = configuration.videoSession.videoSessionId
        videoSessionStartDate = Date()
        // The screenshot is hidden so it does not cover the new video.
        hideScreenshot()
        val fragment = PlaybackFragment(configuration, playlist, headers)
        // Assigned before committing, so the field points to the new fragment even when the commit
        // below fails and is only logged.
        playbackFragment = fragment
        try {
            // replace removes any fragment already in the container, which ends the previous
            // playback; commitAllowingStateLoss lets the commit go through even after the state
            // has been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentPlayerPlaybackFl, fragment)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Logged as a warning and not rethrown, so the presenter's call returns normally.
            Timber.w(e)
        }
    }

    /**
     * The position reached is kept, so the same video can resume there.
     */
    override fun stopVideoPlayback() {
        // With nothing playing, the earlier saved time and uuid are kept. Example: playing uuid A
        // and stopped at 300 s saves 300 for A.
        playbackFragment?.let {
            lastKnownWatchingTime = it.currentWatchingTime
            lastKnownWatchingTimeUuid = playbackUuid
        }
        // Removes the child and clears the field, and unlike removePlaybackFragment does not run
        // the close-player action.
        removePlayback()
    }

    override fun suspendVideoPlayback() {
        // Nothing happens while no playback is hosted, both here and in resumeVideoPlayback.
        playbackFragment?.pauseVideo()
    }

    override fun resumeVideoPlayback() {
        playbackFragment?.resumeVideo()
    }

    override fun showContinueWatchingAlert(
        question: String,
        yesTitle: String,
        noTitle: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        // The left button carries the yes action and the right button the no action.
        MessageWithTwoButtonsDialog.show(question, yesTitle, noTitle, childFragmentManager).apply {
            onLeftAction = yesAction
            onRightAction = noAction
        }
    }

    override fun setOnStartPlaybackAction(action: () -> Unit) {
        onStartPlaybackAction = action
    }

    override fun setOnClosePlayerAction(action: () -> Unit) {
        onClosePlayerAction = action
    }

    override fun setOnViewAppearedAction(action: () -> Unit) {
        onViewAppearedAction = action
    }

    override fun setOnViewDisappearedAction(action: () -> Unit) {
        onViewDisappearedAction = action
    }

    override fun clearVideoSessionId() {
        videoSessionId = NO_VIDEO_SESSION_ID
    }

    override fun showScreenshot(screenshotUrl: String?) {
        view?.findViewById<ImageView>(R.id.fragmentPlayerScreenshotIv)?.let {
            // The URL may be null; the view is made visible whatever the loader does with it.
            remoteImageLoader.loadDrawableInto(screenshotUrl, it)
            it.makeVisible()
        }
    }

    override fun hideScreenshot() {
        // Without a view, nothing happens; the same holds for every view lookup below.
        view?.findViewById<ImageView>(R.id.fragmentPlayerScreenshotIv)?.makeGone()
    }

    override fun setIsSeekEnabled(seekEnabled: Boolean) {
        // Stored only; not read in this class.
        this.seekEnabled = seekEnabled
    }

    override fun clearTitle() {
        // Resets to the same empty title the property starts with.
        title = ""
    }

    override fun showPlayerError(message: String) {
        // Sets the text before showing the view, so it never appears with an old message.
        view?.findViewById<TextView>(R.id.fragmentPlayerErrorTv)?.apply {
            text = message
            makeVisible()
        }
    }

    override fun hidePlayerError() {
        view?.findViewById<TextView>(R.id.fragmentPlayerErrorTv)?.makeGone()
    }

    override fun clearChannelLogo() {
        // getPlayerLogoUrl returns null afterwards.
        playerLogoUrl = null
    }

    override fun setChannelLogoUrl(url: String) {
        playerLogoUrl = url
    }

    override fun setPlayerControlsVisibilityModifier(playerControlsVisibilityModifier: PlayerControlsVisibilityModifier) {
        this.playerControlsVisibilityModifier = playerControlsVisibilityModifier
    }

    override fun setAfterViewReadyToBeFilledAction(action: () -> Unit) {
        afterViewReadyToBeFilledAction = action
    }

    override fun showNotAvailableView(message: String) {
        view?.findViewById<TextView>(R.id.fragmentPlayerNotAvailableTv)?.apply {
            text = message
            makeVisible()
        }
    }

    override fun hideNotAvailableView() {
        view?.findViewById<TextView>(R.id.fragmentPlayerNotAvailableTv)?.makeGone()
    }

    /**
     * Read by the click listener that setupView puts on the action button.
     */
    private var onActionButtonTapAction: (() -> Unit)? = null

    override fun setActionButtonText(text: String?) {
        // A null text clears the button label.
        view?.findViewById<Button>(R.id.fragmentPlayerActionBtn)?.text = text
    }

    override fun setOnActionButtonTapAction(action: () -> Unit) {
        onActionButtonTapAction = action
    }

    override fun showActionButton() {
        view?.findViewById<Button>(R.id.fragmentPlayerActionBtn)?.makeVisible()
    }

    override fun hideActionButton() {
        view?.findViewById<Button>(R.id.fragmentPlayerActionBtn)?.makeGone()
    }
    //endregion
}
