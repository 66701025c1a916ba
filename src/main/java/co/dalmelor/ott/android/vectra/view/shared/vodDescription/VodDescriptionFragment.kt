/*
 * Shows a video-on-demand item's metadata, rating, extended-info icons and a description that the
 * presenter switches between a fixed-height faded box and full-height text. The presenter drives
 * everything through the VodDescriptionView methods, and the expand arrow sends taps back through
 * presenter.onDescriptionBtnTap. Measurement depends on order: an action passed to
 * setOnDescriptionReadyToBeMeasuredAction runs after layout, so doesDescriptionFitInCollapsedView
 * reads a real line count. It then decides whether the arrow is shown. hasDescriptionExpanded is
 * kept here for callers to read and set; this class never writes it.
 */
package co.dalmelor.ott.android.vectra.view.shared.vodDescription

import android.view.ViewGroup
import android.widget.ImageView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.dpToPx
import co.dalmelor.ott.android.vectra.common.view.fragment.base.fragment.base.BaseFragment
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.setForegroundColor
import co.dalmelor.ott.android.vectra.util.extension.setForegroundDrawable
import co.dalmelor.ott.android.vectra.util.extension.setRatingImage
import co.dalmelor.ott.android.vectra.view.adapters.ExtendedInfoIconAdapter
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionNavigator
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionPresenter
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionView

import kotlinx.android.synthetic.main.fragment_vod_description.*

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

class VodDescriptionFragment : BaseFragment<VodDescriptionPresenter, VodDescriptionView>(), VodDescriptionView {

    /**
     * Resolved from the Kodein container and exposed only through the presenter override below.
     */
    private val _presenter: VodDescriptionPresenter by instance()
    override val navigator: VodDescriptionNavigator by instance()

    private val coilRemoteImageLoader: CoilRemoteImageLoader by instance()

    override val navControllerHolderTag: NavControllerHolderTag = NavControllerHolderTag.VOD_DESCRIPTION

    override val presenter: VodDescriptionPresenter get() = _presenter

    override val layoutResId: Int get() = R.layout.fragment_vod_description

    /**
     * Starts false, and nothing in this class changes it, so its value is whatever callers assign.
     */
    override var hasDescriptionExpanded: Boolean = false

    //********************************************************************************************
    // OVERRIDE FUNCTIONS
    //********************************************************************************************

    override val mvpView: VodDescriptionFragment get() = this

    override fun setupView() {
        // Runs BaseFragment's setup before the expand-arrow listener is attached.
        super<BaseFragment>.setupView()

        fragmentVodDetailsExpandMoreIv.setOnClickListener {
            presenter.onDescriptionBtnTap()
        }
    }

    override fun setAfterViewReadyToBeFilledAction(action: () -> Unit) {
        // Posting defers the action until the view's queue runs, after the pending layout pass; if
        // the view is null the action is dropped without running.
        view?.post {
            action()
        }
    }

    //********************************************************************************************
    // SETTING METADATA
    //********************************************************************************************

    override fun setMetadata(string: String) {
        fragmentVodDetailsMetadataTv.text = string
    }

    override fun setRating(rating: Int?) {
        fragmentVodDetailsMetadataIv.setRatingImage(rating)
    }

    //********************************************************************************************
    // SETTING EXTENDED INFO VIEW
    //********************************************************************************************

    override fun setExtendedInfoIcons(rating: Int?, urls: List<String>) {
        // Builds a new adapter on every call instead of updating the old list, so all icons are
        // loaded again through the shared Coil loader.
        fragmentVodDetailsExtendedInfoIconsRv.adapter = ExtendedInfoIconAdapter(coilRemoteImageLoader, urls)
    }

    override fun setExtendedInfoWarningDescription(string: String) {
        fragmentVodDetailsExtendedInfoWarningTv.text = string
    }

    override fun setExtendedInfoMetadata(string: String) {
        // The safe call turns this into a no-op when the synthetic lookup finds no such view.
        fragmentVodDetailsExtendedInfoMetadataTv?.text = string
    }

    //********************************************************************************************
    // EXPANDING DESCRIPTION
    //********************************************************************************************

    override fun setDescriptionExpanded() {
        expandDescription()
    }

    override fun setDescriptionCollapsed() {
        collapseDescription()
    }

    private fun expandDescription() {

        // WRAP_CONTENT lets the frame grow to the full text, and a transparent foreground removes
        // the fade overlay drawn while collapsed.
        fragmentVodDetailsDescriptionFl.let { flDescription ->

            flDescription.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            flDescription.setForegroundColor(android.R.color.transparent)

            // A 180-degree turn flips the arrow so it points the other way while expanded.
            rotateImageView(IMAGE_VIEW_ROTATED_DEGREES)

            // Runs after the height change, so the parent is told about the root layout once it
            // has its new size.
            requestFocus()
        }
    }

    private fun collapseDescription() {

        // The height is 96 dp converted to pixels and truncated, for example 288 px at density
        // 3.0, and the fading drawable covers the clipped text.
        fragmentVodDetailsDescriptionFl.let { flDescription ->
            flDescription.layoutParams.height = flDescription.context.dpToPx(COLLAPSED_TEXT_WITH_FADE_HEIGHT).toInt()
            flDescription.setForegroundDrawable(R.drawable.background_fading_text)

            rotateImageView(IMAGE_VIEW_NOT_ROTATED_DEGREES)

            requestFocus()
        }
    }

    private fun rotateImageView(rotationValue: Float): ImageView {
        return fragmentVodDetailsExpandMoreIv.apply { rotation = rotationValue }
    }

    private fun requestFocus() {
        // Passes the root as both child and focused view, telling its parent that the root now
        // holds focus.
        fragmentVodDetailsRootLl.parent.requestChildFocus(fragmentVodDetailsRootLl, fragmentVodDetailsRootLl)
    }

    override fun disallowDescriptionExpanding() {
        hideImageViewResponsibleForExpanding()
    }

    override fun allowDescriptionExpanding() {
        showImageViewResponsibleForExpanding()
    }

    private fun hideImageViewResponsibleForExpanding() {
        // Gone takes the arrow out of the layout entirely, so it can't be tapped and takes no
        // space.
        fragmentVodDetailsExpandMoreIv.makeGone()
    }

    private fun showImageViewResponsibleForExpanding() {
        fragmentVodDetailsExpandMoreIv.makeVisible()
    }

    override fun setOnDescriptionReadyToBeMeasuredAction(action: () -> Unit) {
        view?.post {
            action()
        }
    }

    override fun doesDescriptionFitInCollapsedView(): Boolean? {
        // Returns null when the TextView lookup fails. For example, 9 lines gives true and 10
        // gives false. Before layout, lineCount can still be 0 and would wrongly report a fit,
        // which is why measuring is posted.
        return fragmentVodDetailsDescriptionTv?.lineCount?.let { it <= MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE }
    }

    override fun setDescription(description: String?) {
        fragmentVodDetailsDescriptionTv.text = description
    }

    //********************************************************************************************
    // VIEW VISIBILITY
    //********************************************************************************************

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

    companion object {
        /**
         * Density-independent pixels, converted with dpToPx when the box collapses.
         */
        private const val COLLAPSED_TEXT_WITH_FADE_HEIGHT = 96

        /**
         * Compared with lineCount only, independently of the 96 dp collapsed height.
         */
        private const val MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE = 9

        private const val IMAGE_VIEW_NOT_ROTATED_DEGREES = 0f
        private const val IMAGE_VIEW_ROTATED_DEGREES = 180f
    }
}
