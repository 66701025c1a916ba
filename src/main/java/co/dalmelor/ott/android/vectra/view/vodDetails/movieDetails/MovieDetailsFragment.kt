/*
 * Movie details screen that carries out the view contract called by its presenter, forwarding each
 * call to a widget in the movie details layout through synthetic view accessors. The overridden
 * properties hand those same widgets to the base details fragment. The description box has two
 * states: expanded, where the frame wraps its full text with no fade, and collapsed, where it has
 * a fixed height with a fading foreground. The expand icon's taps go to the presenter. Measuring
 * needs a set order: the measuring action is first posted with
 * setOnDescriptionReadyToBeMeasuredAction, and doesDescriptionFitInCollapsedView is only useful
 * once layout has given the text view a line count.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.common.util.ImageScaler
import co.dalmelor.ott.android.vectra.common.util.extension.dpToPx
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.setForegroundColor
import co.dalmelor.ott.android.vectra.util.extension.setForegroundDrawable
import co.dalmelor.ott.android.vectra.util.extension.setRatingImage
import co.dalmelor.ott.android.vectra.view.adapters.ExtendedInfoIconAdapter
import co.dalmelor.ott.android.vectra.view.home.recycler.ProductSectionsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.vodDetails.BaseVodDetailsFragment
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsNavigator
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsPresenter
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsView

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import kotlinx.android.synthetic.main.fragment_movie_details.*

import org.kodein.di.instance

import unnamed.fadeIn
import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible

/**
 * Acts as its own view through mvpView, so the presenter and navigator are resolved through
 * Kodein, while the widgets come from the layout named by layoutResId.
 */
class MovieDetailsFragment :
    BaseVodDetailsFragment<VodDetailsPresenter, VodDetailsView<VodDetailsNavigator>, VodDetailsNavigator, MovieDetails>(),
    VodDetailsView<VodDetailsNavigator>, ImageScaler {

    companion object : BaseBundleManager {

        /**
         * Passed through dpToPx when collapsing, and the result, truncated to Int, becomes the
         * description frame's fixed height.
         */
        private const val COLLAPSED_TEXT_WITH_FADE_HEIGHT_IN_PX = 96
        private const val IMAGE_VIEW_NOT_ROTATED_DEGREES = 0f
        private const val IMAGE_VIEW_ROTATED_DEGREES = 180f
        /**
         * Upper bound on lines for the collapsed state: a nine-line description fits, a ten-line
         * one does not.
         */
        private const val MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE = 9
    }

    /**
     * Injected lazily by Kodein; setupView uses this backing field directly, and the base class
     * sees it through presenter.
     */
    private val _presenter: VodDetailsPresenter by instance()
    override val presenter: VodDetailsPresenter
        get() = _presenter

    override val navigator: VodDetailsNavigator by instance()
    /**
     * Written only by expandDescription and collapseDescription, so it always matches the last
     * state applied to the description frame.
     */
    override var hasDescriptionExpanded = false
    override var vodDetails: VodDetails? = null
        set(value) {
            field = value as VodDetails
        }
    override val menuResId: Int = R.menu.menu_search
    override val mvpView: MovieDetailsFragment
        get() = this
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.VOD_DETAILS

    override fun setupView() {
        // The base setup runs first, then the expand icon gets its listener, which only reports
        // the tap to the presenter and does not resize anything itself.
        super<BaseVodDetailsFragment>.setupView()
        fragmentVodDetailsExpandMoreIv.setOnClickListener {
            _presenter.onDescriptionBtnTap()
        }
    }

    override fun setDescription(description: String?) {
        fragmentVodDetailsDescriptionTv.text = description
    }

    override fun setDescriptionExpanded() {
        expandDescription()
    }

    override fun setDescriptionCollapsed() {
        collapseDescription()
    }

    override fun disallowDescriptionExpanding() {
        hideImageViewResponsibleForExpanding()
    }

    override fun allowDescriptionExpanding() {
        showImageViewResponsibleForExpanding()
    }

    override fun setOnDescriptionReadyToBeMeasuredAction(action: () -> Unit) {
        // Posting to the view's queue delays the action until after the pending layout pass, so
        // lineCount reflects the text just set; if the view is already null, the action is
        // dropped.
        view?.post { action() }
    }

    /**
     * Returns null instead of false when the text view is absent, so callers can tell "unknown"
     * apart from "does not fit".
     */
    override fun doesDescriptionFitInCollapsedView(): Boolean? {
        return fragmentVodDetailsDescriptionTv?.lineCount?.let { lineCount ->
            lineCount <= MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE
        }
    }

    override fun setRating(rating: Int?) {
        fragmentVodDetailsMetadataIv.setRatingImage(rating)
    }

    override fun setMetadata(string: String) {
        fragmentVodDetailsMetadataTv.text = string
    }

    override fun setExtendedInfoIcons(rating: Int?, urls: List<String>) {
        // A new adapter is built on every call, replacing any icons shown before.
        val adapter = ExtendedInfoIconAdapter(coilRemoteImageLoader, urls)
        fragmentVodDetailsExtendedInfoIconsRv.adapter = adapter
    }

    override fun setExtendedInfoMetadata(string: String) {
        fragmentVodDetailsExtendedInfoMetadataTv?.text = string
    }

    override fun setExtendedInfoWarningDescription(string: String) {
        fragmentVodDetailsExtendedInfoWarningTv.text = string
    }

    override fun showMetadataView() {
        fragmentVodDetailsMetadataLl.makeVisible()
    }

    override fun hideMetadataView() {
        fragmentVodDetailsMetadataLl.makeGone()
    }

    override fun showExtendedInfoView() {
        fragmentVodDetailsExtendedInfoLl.makeVisible()
    }

    override fun hideExtendedInfoView() {
        fragmentVodDetailsExtendedInfoLl.makeGone()
    }

    override fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>) {
        // The list adapter passed in is wrapped with the image loader and the fragment lifecycle
        // before being attached, then the list fades in.
        fragmentMovieDetailsSectionsRv.adapter = ProductSectionsRecyclerAdapter(
            remoteImageLoader,
            lifecycle,
            adapter
        )
        fragmentMovieDetailsSectionsRv.fadeIn()
    }

    override fun showTrailerButton(title: String) {
        fragmentMovieDetailsTrailerBtn.text = title
        fragmentMovieDetailsTrailerBtn.makeVisible()
    }

    override fun hideTrailerButton() {
        // Made invisible instead of gone, so the trailer button keeps its space in the layout,
        // unlike the pending button below.
        fragmentMovieDetailsTrailerBtn.makeInvisible()
    }

    override fun setTrailerButtonAction(action: () -> Unit) {
        fragmentMovieDetailsTrailerBtn.setOnClickListener { action() }
    }

    override fun showProviderLogoImage(imageUrl: String) {
        remoteImageLoader.loadInto(imageUrl, fragmentMovieDetailsProviderLogoIv)
    }

    override fun showPendingBtn() {
        fragmentMovieDetailsPendingBtn.makeVisible()
    }

    override fun hidePendingBtn() {
        fragmentMovieDetailsPendingBtn.makeGone()
    }

    override fun setOnPendingBtnTapAction(action: () -> Unit) {
        fragmentMovieDetailsPendingBtn.setOnClickListener { action() }
    }

    override val nestedScrollView: NestedScrollView?
        get() = fragmentMovieDetailsNsc

    override val detailsConstriantLayout: ConstraintLayout?
        get() = fragmentMovieDetailsDetailsCl

    override val playerAspectRatioFrameLayout: AspectRatioFrameLayout?
        get() = fragmentMovieDetailsPlayerAfl

    override val playerContainerId: Int
        get() = R.id.fragmentMovieDetailsPlayerFl

    override val backArrowView: View
        get() = fragmentMovieDetailsArrowBackIv

    override val bannerImageView: ImageView
        get() = fragmentMovieDetailsBannerIv

    override val titleTreatmentImageView: ImageView
        get() = fragmentMovieDetailsTitleTreatmentIv

    override val rentButton: Button
        get() = fragmentMovieDetailsRentBtn

    override val buyButton: Button
        get() = fragmentMovieDetailsBuyBtn

    override val favouritesCheckBox: CheckBox
        get() = fragmentMovieDetailsFavouritesCb

    override val playButton: Button
        get() = fragmentMovieDetailsPlayBtn

    override val titleTextView: TextView
        get() = fragmentMovieDetailsTitleTv

    override val buyAccessBtn: Button
        get() = fragmentMovieDetailsBuyAccessBtn

    override val layoutResId: Int get() {
        return R.layout.fragment_movie_details
    }

    /**
     * The frame switches to WRAP_CONTENT so it grows to the whole text, a transparent foreground
     * removes the fade, and the icon turns 180 degrees to point the other way.
     */
    private fun expandDescription() {
        with(fragmentVodDetailsDescriptionFl) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setForegroundColor(android.R.color.transparent)
        }
        rotateImageView(IMAGE_VIEW_ROTATED_DEGREES)
        // After the height change, focus is reasserted so a scrolling parent can keep the details
        // block in view.
        requestFocus()
        hasDescriptionExpanded = true
    }

    /**
     * Mirror of expandDescription: a fixed height from the dp constant, the fading drawable laid
     * over the text, and the icon turned back to 0 degrees.
     */
    private fun collapseDescription() {
        with(fragmentVodDetailsDescriptionFl) {
            layoutParams.height = context.dpToPx(COLLAPSED_TEXT_WITH_FADE_HEIGHT_IN_PX).toInt()
            setForegroundDrawable(R.drawable.background_fading_text)
        }
        rotateImageView(IMAGE_VIEW_NOT_ROTATED_DEGREES)
        requestFocus()
        hasDescriptionExpanded = false
    }

    private fun rotateImageView(rotationValue: Float) {
        fragmentVodDetailsExpandMoreIv.rotation = rotationValue
    }

    private fun requestFocus() {
        // Tells the root's parent that the root holds focus, passing the root as both the child
        // and the focused view.
        fragmentVodDetailsRootLl.parent.requestChildFocus(fragmentVodDetailsRootLl, fragmentVodDetailsRootLl)
    }

    private fun hideImageViewResponsibleForExpanding() {
        // Gone rather than invisible, so a short description leaves no empty slot where the icon
        // was.
        fragmentVodDetailsExpandMoreIv.makeGone()
    }

    private fun showImageViewResponsibleForExpanding() {
        fragmentVodDetailsExpandMoreIv.makeVisible()
    }
}
