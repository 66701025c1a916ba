/*
 * Runs a channel details screen that holds channel info, a programme description and an
 * other-channels EPG list as child fragments, plus a player that switches between an inline size
 * and full screen. The Kodein-injected presenter drives the view methods; setupView reads the
 * bundle arguments and installs the children, and showPlayerView builds the player and a new
 * orientation listener. The player's two lock flags, an absolute orientation lock and a temporary
 * portrait lock, are the shared state. onConfigurationChanged, onBackPressed,
 * closeFullscreenPlayer and the orientation listener all read those flags to decide whether
 * rotating the device may resize the player.
 */
package co.dalmelor.ott.android.vectra.view.details.channel

import android.content.res.Configuration
import android.view.OrientationEventListener
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.ChannelDetailsBundleManager
import co.dalmelor.ott.android.vectra.cast.CastFragment
import co.dalmelor.ott.android.vectra.common.util.extension.colorResIdToColorDrawable
import co.dalmelor.ott.android.vectra.common.util.extension.setBottomDrawable
import co.dalmelor.ott.android.vectra.common.util.fragment.backPress.BackPressHandler
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.addConstraint
import co.dalmelor.ott.android.vectra.util.extension.disableFullscreen
import co.dalmelor.ott.android.vectra.util.extension.enableFullscreen
import co.dalmelor.ott.android.vectra.util.extension.lockOrientationChangesToLandscape
import co.dalmelor.ott.android.vectra.util.extension.lockOrientationChangesToPortrait
import co.dalmelor.ott.android.vectra.util.extension.removeConstraint
import co.dalmelor.ott.android.vectra.util.extension.setTextColorResId
import co.dalmelor.ott.android.vectra.util.extension.unlockOrientationChanges
import co.dalmelor.ott.android.vectra.util.fragment.ParentFragment
import co.dalmelor.ott.android.vectra.util.fragment.favourite.FavouriteModeFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.android.vectra.view.details.info.ChannelDetailsInfoFragment
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import co.dalmelor.ott.android.vectra.view.epgList.channelDetails.ChannelDetailsEpgListFragment
import co.dalmelor.ott.android.vectra.view.player.PlayerFragment
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.vectra.usecase.channelDetails.AndroidChannelDetailsPresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.AndroidChannelDetailsView
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsNavigator

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import kotlinx.android.synthetic.main.fragment_channel_details.*

import org.kodein.di.instance

import timber.log.Timber

import unnamed.makeGone
import unnamed.makeVisible

class ChannelDetailsFragment : FavouriteModeFragment<AndroidChannelDetailsPresenter, AndroidChannelDetailsView, ChannelDetailsNavigator>(),
        AndroidChannelDetailsView,
        ParentFragment,
        BackPressHandler,
        PlayerFragment.PlayerPlaybackStateListener {

    override var playerVideoType: PlayerVideoType = PlayerVideoType.NONE

    override fun hideAirPlayButton(){}
    override fun showAirPlayButton(){}

    /**
     * Replaced on each showPlayerView call and disabled in onDestroyView; it stays null until a
     * player is shown or when there is no context.
     */
    private var orientationEventListener: OrientationEventListener? = null

    override var castAllowed: Boolean = false


    companion object BundleManger : ChannelDetailsBundleManager {
        /**
         * Tolerance in degrees around each portrait angle, used by isInRange.
         */
        private const val DELTA = 10
        /**
         * Initial channelUuid, which setupView overwrites with the value read from the arguments.
         */
        private const val INIT_UUID = "init_uuid"
        private val INIT_UUID_NULLABLE: String? = null
        private const val NORMAL_PORTRAIT_DEGREES = 0
        private const val PLAYER_ASPECT_RATIO = 1.7777778F
        private const val PLAYER_ASPECT_RATIO_OFF = 0.0F
        private const val REVERSED_PORTRAIT_DEGREES = 180
    }

    private val _presenter: AndroidChannelDetailsPresenter by instance()
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.CHANNEL_DETAILS
    override val mvpView: ChannelDetailsFragment
        get() = this
    override val layoutResId: Int
        get() = R.layout.fragment_channel_details
    override val presenter: AndroidChannelDetailsPresenter
        get() = _presenter
    override var channelUuid: String? = INIT_UUID
    override var programmeUuid: String? = INIT_UUID_NULLABLE

    /**
     * Created once with this fragment, so the same instance is reused whenever setupView finds the
     * channels container without an EPG list.
     */
    private val epgListFragment: ChannelDetailsEpgListFragment = ChannelDetailsEpgListFragment()
    override val navigator: ChannelDetailsNavigator by instance()
    private var playerFragment: PlayerFragment? = null

    override fun setupView() {
        super<FavouriteModeFragment>.setupView()
        // A local copy is kept so the apply block below can pass it directly to the description
        // fragment's bundle.
        val channelUuid = BundleManger.readChannelUuidFromBundle(arguments)
        this.channelUuid = channelUuid
        programmeUuid = BundleManger.readNullableProgrammeUuidFromBundle(arguments)

        // Each child is added only when its container does not already hold that type, so children
        // the fragment manager restored are not replaced. commitAllowingStateLoss still commits
        // after state has been saved, and any IllegalStateException is logged and skipped.
        if (childFragmentManager.findFragmentById(R.id.fragmentChannelDetailsInfoFl) !is ChannelDetailsInfoFragment) {
            try {
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentChannelDetailsInfoFl, ChannelDetailsInfoFragment())
                        .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
        if (childFragmentManager.findFragmentById(R.id.fragmentChannelDetailsDescriptionFl) !is ProgrammeDetailsFragment) {
            try {
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentChannelDetailsDescriptionFl, ProgrammeDetailsFragment().apply {
                            // The qualified this makes the name read this fragment's
                            // programmeUuid, not a member of the apply receiver.
                            arguments = ProgrammeDetailsFragment.BundleManager.createBundle(
                                    channelUuid,
                                    this@ChannelDetailsFragment.programmeUuid
                            )
                        })
                        .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
        if (childFragmentManager.findFragmentById(R.id.fragmentChannelDetailsChannelsFl) !is ChannelDetailsEpgListFragment) {
            try {
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentChannelDetailsChannelsFl, epgListFragment)
                        .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
        fragmentChannelDetailsPlayerRoot.setAspectRatio(PLAYER_ASPECT_RATIO)
        // Rotation starts out free here, and onDestroyView puts the portrait lock back.
        unlockOrientationChanges()
    }

    override fun setOnChannelDescriptionBtnTapAction(action: () -> Unit) {
        fragmentChannelDetailsDescriptionTv.setOnClickListener { action.invoke() }
    }

    override fun setOnNowOnOtherChannelsBtnTapAction(action: () -> Unit) {
        fragmentChannelDetailsOtherChannelsTv.setOnClickListener { action.invoke() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playerFragment?.let {
            // While the player holds an absolute lock, the layout is left as it is, because that
            // lock forces full screen whatever the configuration says.
            if (it.isAbsoluteOrientationChangeLocked()) return
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            expandPlayer()
        } else {
            collapsePlayer()
        }
    }

    /**
     * Fullscreen, the listener and the rotation lock are reset here so the host screen is not left
     * in this fragment's player state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disableFullscreen()
        disableOrientationEventListener()
        lockOrientationChangesToPortrait()
    }

    override fun setChannelTitle(title: String) {
        setTitleBarText(title)
    }

    /**
     * MATCH_PARENT height plus a bottom constraint to the root makes the player fill the layout.
     * The black background hides the rest of the screen around it.
     */
    private fun stretchPlayerToFullScreenAndChangeBackgroundColor() {
        fragmentChannelDetailsPlayerRoot.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        channelDetailRootCl.addConstraint(fragmentChannelDetailsPlayerRoot, ConstraintSet.BOTTOM, channelDetailRootCl, ConstraintSet.BOTTOM)
        setPlayerBackgroundToBlack()
    }

    private fun stretchPlayerToDefaultSizeAndChangeBackgroundColor() {
        // After the fixed height is set, the ratio comes from the playing video, or falls back to
        // PLAYER_ASPECT_RATIO when there is no player or it returns null. The bottom constraint
        // added for full screen is then removed.
        fragmentChannelDetailsPlayerRoot.layoutParams.height = 1000
        fragmentChannelDetailsPlayerRoot.setAspectRatio(playerFragment?.getPlaybackAspectRatio() ?: PLAYER_ASPECT_RATIO)
        channelDetailRootCl.removeConstraint(fragmentChannelDetailsPlayerRoot, ConstraintSet.BOTTOM)
        setPlayerBackgroundToDarkBackground()
    }

    private fun setPlayerBackgroundToBlack() {
        channelDetailRootCl.background = context?.colorResIdToColorDrawable(android.R.color.black)
    }

    private fun setPlayerBackgroundToDarkBackground() {
        channelDetailRootCl.background = context?.colorResIdToColorDrawable(R.color.darkBackground)
    }

    /**
     * Reverses expandPlayer: it leaves fullscreen, shows the action bar again and restores the
     * inline size and background.
     */
    private fun collapsePlayer() {
        disableFullscreen()
        (activity as? MainActivity)?.supportActionBar?.show()
        stretchPlayerToDefaultSizeAndChangeBackgroundColor()
    }

    private fun expandPlayer() {
        (activity as? MainActivity)?.supportActionBar?.hide()
        enableFullscreen()
        stretchPlayerToFullScreenAndChangeBackgroundColor()
        // The OFF ratio is applied last, after the height and constraints have switched to full
        // screen.
        fragmentChannelDetailsPlayerRoot.setAspectRatio(PLAYER_ASPECT_RATIO_OFF)
    }

    private fun setupOrientationListener() {
        context?.let {
            // Releases the orientation lock once the device is held upright again
            orientationEventListener = object : OrientationEventListener(it) {
                override fun onOrientationChanged(orientation: Int) {
                    // isInRange uses strict bounds and does not wrap at 360. With DELTA 10,
                    // readings 1..9 match the normal portrait angle and 171..189 match the
                    // reversed one. ORIENTATION_UNKNOWN, reported for example when the device lies
                    // flat, is ignored.
                    if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN
                            && (orientation.isInRange(NORMAL_PORTRAIT_DEGREES, DELTA)
                            || orientation.isInRange(REVERSED_PORTRAIT_DEGREES, DELTA))) {
                        requestOrientationChangeUnlock()
                    }
                }
            }
        }
    }

    /**
     * Both enable and disable are skipped when the sensor cannot detect orientation.
     */
    private fun enableOrientationEventListener() {
        orientationEventListener?.let {
            if (it.canDetectOrientation()) {
                it.enable()
            }
        }
    }

    private fun disableOrientationEventListener() {
        orientationEventListener?.let {
            if (it.canDetectOrientation()) {
                it.disable()
            }
        }
    }

    /**
     * The two tabs are exclusive: one container is made visible and the other gone.
     */
    override fun showChannelDescription() {
        fragmentChannelDetailsDescriptionFl.makeVisible()
        fragmentChannelDetailsChannelsFl.makeGone()
    }

    override fun showNowOnOtherChannels() {
        fragmentChannelDetailsChannelsFl.makeVisible()
        fragmentChannelDetailsDescriptionFl.makeGone()
    }

    override fun underlineNowOnOtherChannelsBtn() {
        fragmentChannelDetailsOtherChannelsTv.setBottomDrawable(R.drawable.ic_view_pager_selected)
    }

    override fun removeUnderlineNowOnOtherChannelsBtn() {
        fragmentChannelDetailsOtherChannelsTv.setBottomDrawable(null)
    }

    override fun removeUnderlineChannelDescriptionBtn() {
        fragmentChannelDetailsDescriptionTv.setBottomDrawable(null)
    }

    override fun underlineChannelDescriptionBtn() {
        fragmentChannelDetailsDescriptionTv.setBottomDrawable(R.drawable.ic_view_pager_selected)
    }

    override fun highlightTextOnChannelDescriptionBtn() {
        fragmentChannelDetailsDescriptionTv.setTextColorResId(R.color.headerText)
    }

    override fun dimTextOnChannelDescriptionBtn() {
        fragmentChannelDetailsDescriptionTv.setTextColorResId(R.color.ratingUnselectedBackground)
    }

    override fun dimTextOnNowOnOtherChannelsBtn() {
        fragmentChannelDetailsOtherChannelsTv.setTextColorResId(R.color.ratingUnselectedBackground)
    }

    override fun highlightTextOnNowOnOtherChannelsBtn() {
        fragmentChannelDetailsOtherChannelsTv.setTextColorResId(R.color.headerText)
    }

    /**
     * The old listener is disabled before a new one replaces it, because otherwise the previous
     * instance would stay enabled with no reference left to disable it.
     */
    override fun showPlayerView(channelUuid: String, programmeUuid: String?) {
        playerFragment = PlayerFragment.BundleManager.createPlayerFragmentWithBundle(
                channelUuid,
                programmeUuid
        ) { PlayerFragment() }
        disableOrientationEventListener()
        setupOrientationListener()
        enableOrientationEventListener()
        playerFragment?.setOnCloseBtnListener { closeFullscreenPlayer() }
        // The lock button toggles. When the player is already absolutely locked, the player
        // closes. Otherwise the lock is requested, the activity is held in landscape and the
        // player expands.
        playerFragment?.setOnFullscreenLockBtnListener {
            if (playerFragment?.isAbsoluteOrientationChangeLocked() == true) {
                closeFullscreenPlayer()
            } else {
                playerFragment?.requestAbsoluteOrientationChangeLock()
                lockOrientationChangesToLandscape()
                expandPlayer()
            }
        }
        playerFragment?.let {
            try {
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentChannelDetailsPlayerFl, it)
                        .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
    }

    private fun isOrientationPortrait() =
            resources.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * The portrait lock comes first. It is kept only while the player reports a temporary portrait
     * lock, and is otherwise released at once. The collapse runs here only if the screen is
     * already portrait. In landscape it is left to onConfigurationChanged once the configuration
     * turns portrait, provided the player no longer reports an absolute lock.
     */
    private fun closeFullscreenPlayer() {
        lockOrientationChangesToPortrait()
        if (playerFragment?.isTemporaryLockedToPortrait() == false) {
            unlockOrientationChanges()
        }
        playerFragment?.requestAbsoluteOrientationChangeUnlock()
        playerFragment?.setFullscreenLockDrawableToUnlock()
        if (isOrientationPortrait()) {
            collapsePlayer()
        }
    }

    /**
     * Full screen is closed before the cast fragment replaces the player in the same container.
     * The playerFragment field still refers to the earlier player.
     */
    override fun showCastView(channelUuid: String, programId: String?) {
        closeFullscreenPlayer()
        val bundle = CastFragment.BundleManager.createBundle(channelUuid, programId)
        val fragment = CastFragment()
        fragment.arguments = bundle
        try {
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentChannelDetailsPlayerFl, fragment)
                    .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    override fun showChromecastButton() = showCastMenuButton()

    override fun hideChromecastButton() = hideCastMenuButton()

    override fun showCastError(mesage: String) = showError(mesage)

    /**
     * The details container becomes visible only once a child reports that it has loaded.
     */
    override fun onChildSectionLoaded() {
        fragmentChannelDetailsContainerCl.makeVisible()
    }

    /**
     * The first upright reading after a back press only clears the temporary portrait flag. A
     * later upright reading then passes the unlock request on to the player.
     */
    private fun requestOrientationChangeUnlock() {
        playerFragment?.let {
            if (it.isTemporaryLockedToPortrait()) {
                it.setTemporaryLockedToPortrait(false)
            } else {
                it.requestOrientationChangeUnlock()
            }
        }
    }

    /**
     * True means this fragment handled the press. With an absolute lock it closes full screen. In
     * portrait it does nothing and returns false. In unlocked landscape it sets the temporary
     * portrait flag first, so closeFullscreenPlayer keeps the portrait lock until the listener
     * sees the device upright.
     */
    override fun onBackPressed() = when {
        playerFragment?.isAbsoluteOrientationChangeLocked() == true -> {
            closeFullscreenPlayer()
            true
        }
        isOrientationPortrait() -> false

        else -> {
            playerFragment?.setTemporaryLockedToPortrait(true)
            closeFullscreenPlayer()
            true
        }
    }

    /**
     * Rotation is freed at playback start only when the player reports that its absolute lock is
     * released.
     */
    override fun notifyPlaybackStarted() {
        if (playerFragment?.isAbsoluteOrientationChangeUnlocked() == true) unlockOrientationChanges()
    }

    /**
     * Returns the castAllowed property, which starts as false.
     */
    override fun isCastAllowed() = castAllowed

    /**
     * Strict on both ends: with expected 180 and delta 10, 170 and 190 give false while 171 and
     * 189 give true.
     */
    private fun Int.isInRange(expectedOrientation: Int, delta: Int): Boolean = (this > expectedOrientation - delta) && (this < expectedOrientation + delta)
}
