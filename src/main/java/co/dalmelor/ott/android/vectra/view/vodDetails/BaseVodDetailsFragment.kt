/*
 * Runs a VOD details screen that switches between a scrollable details view and an embedded
 * VodPlayerFragment, with the presenter driving it through the BaseVodDetailsView callbacks.
 * setupView reads the VOD uuid from the arguments and places the player fragment into
 * playerContainerId. After that, the presenter fills in the title, the banner and the rent, buy,
 * access, play and favourite controls, and attaches their tap actions. showPlayer locks landscape,
 * goes fullscreen and pins the player to the bottom of the layout; hidePlayer, the back key and
 * the player's close button undo those steps. Subclasses supply every view through the abstract
 * properties.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.cast.ExpandedControllerCustomActivity
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.common.util.ImageScaler
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.asHtml
import co.dalmelor.ott.android.vectra.common.util.extension.colorResIdToColorDrawable
import co.dalmelor.ott.android.vectra.common.util.extension.screenWidthInDp
import co.dalmelor.ott.android.vectra.common.util.fragment.backPress.BackPressHandler
import co.dalmelor.ott.android.vectra.util.extension.addConstraint
import co.dalmelor.ott.android.vectra.util.extension.disableFullscreen
import co.dalmelor.ott.android.vectra.util.extension.enableFullscreen
import co.dalmelor.ott.android.vectra.util.extension.lockOrientationChangesToLandscape
import co.dalmelor.ott.android.vectra.util.extension.lockOrientationChangesToPortrait
import co.dalmelor.ott.android.vectra.util.extension.removeConstraint
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.android.vectra.view.player.vod.VodPlayerFragment
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.util.error.UIError
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsNavigator
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsPresenter
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import io.github.aakira.napier.Napier
import org.kodein.di.instance
import timber.log.Timber
import unnamed.makeGone
import unnamed.makeVisible

/**
 * The type parameters tie the presenter, view, navigator and model together, so a subclass gets a
 * presenter typed for its own view and its own VodDetails model.
 */
abstract class BaseVodDetailsFragment<PresenterType : BaseVodDetailsPresenter<ViewType, NavigatorType, ModelType>, ViewType : BaseVodDetailsView<NavigatorType>, NavigatorType : BaseVodDetailsNavigator, ModelType : VodDetails> :
    MenuFragment<PresenterType, ViewType, NavigatorType>(),
    BaseVodDetailsView<NavigatorType>,
    ImageScaler,
    BackPressHandler {

    override var vodUuid: String? = null
    /**
     * Resolves to playableVodUuidVal when that is set, and otherwise falls back to vodUuid, so it
     * is null only when both are null.
     */
    override val playableVodUuid: String?
        get() = playableVodUuidVal ?: vodUuid
    private var vodGenreId: String? = null
    private var vodGenreName: String? = null
    private var playableVodUuidVal: String? = null

    /**
     * Null until setupView creates it; every later use goes through a safe call, so calls made
     * before setupView do nothing.
     */
    private var playerFragment: VodPlayerFragment? = null

    protected val remoteImageLoader: RemoteImageLoader by instance()
    protected val coilRemoteImageLoader: CoilRemoteImageLoader by instance()

    /**
     * This is the view id of the container that the player fragment is placed into during
     * setupView.
     */
    abstract val playerContainerId: Int
    abstract val favouritesCheckBox: CheckBox
    abstract val rentButton: Button
    abstract val buyButton: Button
    abstract val buyAccessBtn: Button
    abstract val titleTextView: TextView
    abstract val playButton: Button
    /**
     * The nullable views let a layout leave them out; the code that toggles visibility or
     * constraints skips any view that is null.
     */
    abstract val nestedScrollView: NestedScrollView?
    abstract val playerAspectRatioFrameLayout: AspectRatioFrameLayout?
    abstract val detailsConstriantLayout: ConstraintLayout?
    abstract val bannerImageView: ImageView
    abstract val titleTreatmentImageView: ImageView
    abstract val backArrowView: View

    /**
     * A purchase completing needs no change on this screen, so this callback is a no-op here.
     */
    override fun productHasBeenAdded() {
        // intentionally empty
    }

    override fun setupView() {
        super<MenuFragment>.setupView()
        hideToolbar()

        // vodUuid is read again on every setupView, so it always reflects the current arguments.
        vodUuid = readVodUuidFromBundle(arguments)
        playerFragment = VodPlayerFragment()
        // When the player's close button is pressed, it returns to the details view in portrait,
        // just as the back key does.
        playerFragment?.setOnCloseBtnListener { showFragmentView() }
        // commitAllowingStateLoss lets the replace go ahead after the state has been saved; if the
        // transaction still throws IllegalStateException, the error is only logged and setup
        // carries on.
        try {
            childFragmentManager.beginTransaction()
                .replace(playerContainerId, playerFragment!!)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    private fun hideToolbar() {
        val mainActivity = activity as? MainActivity
        mainActivity?.supportActionBar?.hide()
    }

    /**
     * Removes playback, restores the scroll view, keeps the toolbar hidden, drops fullscreen and
     * the bottom constraint, and then locks portrait.
     */
    private fun showFragmentView() {
        hidePlayerView()
        hideToolbar()
        collapsePlayer()
        lockOrientationChangesToPortrait()
    }

    private fun removePlayerFragment() {
        playerFragment?.removePlaybackFragment()
    }

    override fun setOnBackTapAction(action: () -> Unit) {
        backArrowView.setOnClickListener { action() }
    }

    override fun setBannerImage(imageUrl: String?) {
        // The URL is scaled to the screen width in dp, or 420 when there is no context, and to a
        // height of 347. For example, a width of 411.4dp gives 411x347. A null URL is passed
        // through unscaled, and the placeholder drawable is used for every fallback state.
        remoteImageLoader.loadDrawableInto(
            imageUrl?.applyScaleToUrlInDp(
                context?.screenWidthInDp?.toInt() ?: DEFAULT_VOD_BANNER_WIDTH_IN_DP,
                VOD_BANNER_HEIGHT_IN_DP
            ),
            bannerImageView,
            R.drawable.background_with_icon_placeholder,
            R.drawable.background_with_icon_placeholder,
            R.drawable.background_with_icon_placeholder
        )
    }

    override fun setBannerTitleTreatment(imageUrl: String?) {
        remoteImageLoader.loadDrawableInto(
            imageUrl,
            titleTreatmentImageView,
            R.drawable.background_with_icon_placeholder,
            R.drawable.background_with_icon_placeholder,
            R.drawable.background_with_icon_placeholder
        )
    }

    override fun setVodTitleText(title: String) {
        titleTextView.visibility = View.VISIBLE
        titleTextView.text = title
    }

    override fun showRentButton(title: String) {
        // The rent and buy titles go through asHtml so they can carry markup, while the play
        // button text is set as plain text.
        rentButton.text = title.asHtml()
        makeVisible(rentButton)
    }

    override fun hideRentButton() {
        makeGone(rentButton)
    }

    override fun setRentButtonAction(action: () -> Unit) {
        rentButton.setOnClickListener {
            action()
        }
    }

    override fun showBuyButton(title: String) {
        buyButton.text = title.asHtml()
        makeVisible(buyButton)
    }

    override fun hideBuyButton() {
        makeGone(buyButton)
    }

    override fun setBuyButtonAction(action: () -> Unit) {
        buyButton.setOnClickListener {
            action()
        }
    }

    override fun checkFavouriteButton() {
        favouritesCheckBox.isChecked = true
    }

    override fun uncheckFavouriteButton() {
        favouritesCheckBox.isChecked = false
    }

    override fun setOnFavouriteButtonTapAction(action: () -> Unit) {
        favouritesCheckBox.setOnClickListener {
            action()
        }
    }

    override fun showBuyAccessBtn() {
        makeVisible(buyAccessBtn)
    }

    override fun hideBuyAccessBtn() {
        makeGone(buyAccessBtn)
    }

    override fun setOnBuyAccessBtnAction(action: () -> Unit) {
        buyAccessBtn.setOnClickListener {
            action()
        }
    }

    override fun showPlayButton(title: String) {
        playButton.text = title
        makeVisible(playButton)
    }

    override fun hidePlayButton() {
        makeGone(playButton)
    }

    override fun setPlayButtonAction(action: () -> Unit) {
        playButton.setOnClickListener {
            action()
        }
    }

    /**
     * Drops fullscreen and restores portrait so that leaving the screen while playing does not
     * leave the activity landscape and fullscreen.
     */
    override fun onDestroyView() {
        disableFullscreen()
        lockOrientationChangesToPortrait()
        super.onDestroyView()
    }

    /**
     * Locks the orientation first, then expands the player, then swaps which views are visible.
     */
    override fun showPlayer() {
        Napier.d("showPlayer()")
        lockOrientationChangesToLandscape()
        expandPlayer()
        showPlayerView()
    }

    /**
     * The scroll view and the player frame are shown one at a time: showing the player hides the
     * details.
     */
    private fun showPlayerView() {
        nestedScrollView?.let {
            makeGone(it)
        }

        playerAspectRatioFrameLayout?.let {
            makeVisible(it)
        }
    }

    /**
     * This also runs from showError, so any error brings the screen back to the portrait details
     * state.
     */
    override fun hidePlayer() {
        Napier.d("hidePlayer()")
        hideToolbar()
        hidePlayerView()
        stretchPlayerToDefaultSizeAndChangeBackgroundColor()
        lockOrientationChangesToPortrait()
        disableFullscreen()
    }

    private fun hidePlayerView() {
        // This removes only the playback inside VodPlayerFragment; the VodPlayerFragment itself
        // stays in its container and keeps its reference.
        removePlayerFragment()

        nestedScrollView?.let {
            makeVisible(it)
        }

        playerAspectRatioFrameLayout?.let {
            makeGone(it)
        }
    }


    /**
     * Adding a bottom-to-bottom constraint makes the player frame reach the bottom of the details
     * layout. Nothing changes unless both views exist.
     */
    private fun stretchPlayerToFullScreenAndChangeBackgroundColor() {
        detailsConstriantLayout?.let { constraintLayout ->
            playerAspectRatioFrameLayout?.let { player ->
                constraintLayout.addConstraint(
                    player,
                    ConstraintSet.BOTTOM,
                    constraintLayout,
                    ConstraintSet.BOTTOM
                )
                setPlayerBackgroundToBlack()
            }
        }
    }

    /**
     * Removing the bottom constraint returns the player frame to its default size. The background
     * reset still runs when the details layout is null, but it does nothing then.
     */
    private fun stretchPlayerToDefaultSizeAndChangeBackgroundColor() {
        playerAspectRatioFrameLayout?.let {player ->
            detailsConstriantLayout?.let { constraintLayout ->
                constraintLayout.removeConstraint(
                    player,
                    ConstraintSet.BOTTOM
                )
            }
            setPlayerBackgroundToDarkBackground()
        }
    }

    /**
     * The color is set on the whole details layout, not on the player frame, so it fills the space
     * around the letterboxed video.
     */
    private fun setPlayerBackgroundToBlack() {
        detailsConstriantLayout?.let { constraintLayout ->
            constraintLayout.background = context?.colorResIdToColorDrawable(android.R.color.black)
        }
    }

    private fun setPlayerBackgroundToDarkBackground() {
        detailsConstriantLayout?.let { constraintLayout ->
            constraintLayout.background = context?.colorResIdToColorDrawable(R.color.darkBackground)
        }
    }

    private fun collapsePlayer() {
        disableFullscreen()
        stretchPlayerToDefaultSizeAndChangeBackgroundColor()
    }

    /**
     * Hides the action bar first so that it does not overlay the fullscreen player.
     */
    private fun expandPlayer() {
        val mainActivity = activity as? MainActivity
        mainActivity?.supportActionBar?.hide()
        enableFullscreen()
        stretchPlayerToFullScreenAndChangeBackgroundColor()
    }

    override fun showPlatformCastController() {
        activity?.let {
            val activityIntent = Intent(it, ExpandedControllerCustomActivity::class.java)
            startActivity(activityIntent)
        }
    }

    /**
     * Returns true, consuming the back press, only while the player holds an active playback, and
     * closes the player in that case; otherwise it returns false so the default back handling
     * runs.
     */
    override fun onBackPressed(): Boolean {
        val hasPlayback = playerFragment?.hasPlaybackFragment() == true
        if (hasPlayback) {
            showFragmentView()
        }
        return hasPlayback
    }

    override fun scaleContext(): Context? = context

    /**
     * The banner size constants are in dp. The width is used only when there is no context to
     * measure the screen.
     */
    companion object : BaseBundleManager {
        private const val DEFAULT_VOD_BANNER_WIDTH_IN_DP = 420
        private const val VOD_BANNER_HEIGHT_IN_DP = 347
    }

    /**
     * Hides the player before the superclass shows the message, so the error appears over the
     * details view.
     */
    override fun showError(message: String) {
        hidePlayer()
        super.showError(message)
    }

    /**
     * The dialog text is uiError.toString(). The dialog button runs handleNoInternetConnection for
     * a missing connection and hidePlayer for a VPN error; every other error goes to the
     * superclass.
     */
    override fun showUIError(uiError: UIError) {
        if (uiError is UIError.NoInternetConnection) {
            MessageWithButtonDialog.show(uiError.toString(), childFragmentManager) { handleNoInternetConnection() }
        } else if (uiError is UIError.VPNConnection) {
            MessageWithButtonDialog.show(uiError.toString(), childFragmentManager) { hidePlayer() }
        } else {
            super.showUIError(uiError)
        }
    }

    /**
     * Shows the title and text in a dialog with no extra button action attached.
     */
    override fun showNotConfirmedDialog(title: String, text: String) {
        MessageWithButtonDialog.show(title, text, childFragmentManager)
    }
}
