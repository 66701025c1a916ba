/*
 * Shows a programme's details screen: a description, metadata sections and a list of future
 * emissions, filled in by the presenter through the view methods here. setupView reads the channel
 * and programme uuids from the fragment arguments and wires the expand button and both recycler
 * adapters. It also enables CHANGING transitions on the description frame so height switches
 * animate. Expand and collapse change that frame's height, fade foreground and arrow rotation
 * together. A posted measure hook and doesDescriptionFitInCollapsedView let the presenter query
 * the laid-out text, and row, logo, more-button and cast-name taps are forwarded to the presenter
 * or navigator.
 */
package co.dalmelor.ott.android.vectra.view.details.programme

import android.animation.LayoutTransition
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.ProgrammeDetailsBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.dpToPx
import co.dalmelor.ott.android.vectra.common.util.extension.tryToMapStringToStringResourceOrDefault
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.setForegroundColor
import co.dalmelor.ott.android.vectra.util.extension.setForegroundDrawable
import co.dalmelor.ott.android.vectra.util.fragment.ParentFragment
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler.FutureEmissionsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler.clickHandlers.FutureEmmisionItemElementsClickHandler
import co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler.MetadataClickHandler
import co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler.MetadataRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.home.model.Emission
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsNavigator
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsPresenter
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeDetailsTitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

class ProgrammeDetailsFragment
    : MobileBaseFragment<ProgrammeDetailsPresenter, ProgrammeDetailsView>(),
    ProgrammeDetailsView, FutureEmmisionItemElementsClickHandler, MetadataClickHandler {

    // The companion doubles as the bundle manager, so createBundle and the bundle readers used in
    // setupView come from ProgrammeDetailsBundleManager; the constants below tune the collapsed
    // description.
    companion object BundleManager : ProgrammeDetailsBundleManager {

        /**
         * The channel UUID stays null until setupView reads the arguments.
         */
        private val INIT_NULLABLE_UUID =
            null

        private const val DEFAULT_HAS_DESCRIPTION_EXPANDED =
            false

        /**
         * Line count at or below which the description fits the collapsed frame: 5 lines gives
         * true, 6 gives false.
         */
        private const val MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE =
            5

        /**
         * Collapsed frame height in dp, passed through dpToPx before becoming layout params.
         */
        private const val COLLAPSED_TEXT_WITH_FADE_HEIGHT =
            96

        /**
         * Arrow rotation for the collapsed state, while the expanded state uses 180 degrees.
         */
        private const val IMAGE_VIEW_NOT_ROTATED_DEGREES =
            0f

        private const val IMAGE_VIEW_ROTATED_DEGREES =
            180f
    }

    private val remoteImageLoader: RemoteImageLoader
        by instance()

    // The public presenter just returns the injected _presenter, which the click handlers below
    // also call directly.
    override val presenter: ProgrammeDetailsPresenter
        get() = _presenter
    private val _presenter: ProgrammeDetailsPresenter by instance()

    override val navigator: ProgrammeDetailsNavigator
        by instance()

    override val navControllerHolderTag
        get() = NavControllerHolderTag.PROGRAMME_DETAILS

    // Created while the fragment is constructed, with this fragment as the item click handler.
    private val futureEmissionsRecyclerAdapter =
        createFutureEmissionsRecyclerViewAdapter()

    override val mvpView
        get() = this

    override var channelUuid: String? =
        INIT_NULLABLE_UUID

    /**
     * Empty while no programme is known; the presenter fetches none for an empty uuid.
     */
    override var programmeUuid: String =
        ""

    private val metadataRecyclerAdapter =
        MetadataRecyclerAdapter(this)

    override var hasDescriptionExpanded: Boolean =
        DEFAULT_HAS_DESCRIPTION_EXPANDED

    // Needs the view to exist, since every step calls requireView; the uuids are re-read from
    // arguments on each run.
    override fun setupView() {
        super<MobileBaseFragment>.setupView()
        channelUuid =
            readChannelUuidFromBundle(arguments)
        programmeUuid =
            readNullableProgrammeUuidFromBundle(arguments).orEmpty()
        requireView()
            .findViewById<ImageView>(R.id.fragmentProgrammeDetailsExpandMoreIv)
            .setOnClickListener { presenter.onDescriptionBtnTap() }
        requireView()
            .findViewById<RecyclerView>(R.id.fragmentProgrammeDetailsFutureEmmisionsRv)
            .apply {
                // Tells each list that its own size does not depend on adapter contents, so item
                // changes need not re-measure it.
                setHasFixedSize(true)
                adapter =
                    futureEmissionsRecyclerAdapter
            }
        requireView()
            .findViewById<RecyclerView>(R.id.fragmentProgrammeDetailsMetadataRv)
            .apply {
                setHasFixedSize(true)
                adapter =
                    metadataRecyclerAdapter
            }
        // Requires the layout to give this frame a LayoutTransition; CHANGING makes the height
        // switches in expand and collapse animate.
        requireView()
            .findViewById<FrameLayout>(R.id.fragmentProgrammeDetailsDescriptionFl)
            .layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun setDescription(description: String) {
        requireView()
            .findViewById<TextView>(R.id.fragmentProgrammeDetailsDescriptionTv)
            .apply {
                text = description
            }
    }

    override fun setMetadata(metadata: List<ProgrammeDetailsTitledSection<ProgrammeInfo>>) {
        // The incoming list is copied into a mutable list, and the full refresh redraws every
        // section.
        metadataRecyclerAdapter.replaceItems(metadata.toMutableList())
        metadataRecyclerAdapter.notifyDataSetChanged()
    }

    // Sets the title, replaces the emission items, and refreshes both adapters, not only the
    // emissions one.
    override fun setFutureEmissions(futureEmissions: ProgrammeDetailsTitledSection<Emission>) {
        setFutureEmissionsSectionTitle(futureEmissions.title)
        futureEmissionsRecyclerAdapter.replaceItems(futureEmissions.elements)
        futureEmissionsRecyclerAdapter.notifyDataSetChanged()
        metadataRecyclerAdapter.notifyDataSetChanged()
    }

    override fun setDescriptionExpanded() {
        expandDescription()
    }

    override fun setDescriptionCollapsed() {
        collapseDescription()
    }

    // Hiding the arrow with makeGone removes the only view that triggers onDescriptionBtnTap.
    override fun disallowDescriptionExpanding() {
        hideImageViewResponsibleForExpanding()
    }

    override fun allowDescriptionExpanding() {
        showImageViewResponsibleForExapnding()
    }

    // WRAP_CONTENT lets the frame grow to the full text, the transparent foreground removes the
    // fade, and the arrow turns to 180 degrees.
    private fun expandDescription() {
        requireView()
            .findViewById<FrameLayout>(R.id.fragmentProgrammeDetailsDescriptionFl)
            .apply {
                layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                setForegroundColor(android.R.color.transparent)
            }
        rotateImageView(IMAGE_VIEW_ROTATED_DEGREES)
        requestFocus()
    }

    // Pins the frame back to the fixed collapsed height, restores the fading drawable over the
    // text and resets the arrow to 0 degrees.
    private fun collapseDescription() {
        requireView()
            .findViewById<FrameLayout>(R.id.fragmentProgrammeDetailsDescriptionFl)
            .apply {
                layoutParams.height =
                    context.dpToPx(COLLAPSED_TEXT_WITH_FADE_HEIGHT).toInt()
                setForegroundDrawable(R.drawable.background_fading_text)
            }
        rotateImageView(IMAGE_VIEW_NOT_ROTATED_DEGREES)
        requestFocus()
    }

    private fun rotateImageView(rotationValue: Float) =
        requireView()
            .findViewById<ImageView>(R.id.fragmentProgrammeDetailsExpandMoreIv)
            .apply {
                rotation = rotationValue
            }

    // Without a context the safe call yields null, which leaves the title text empty.
    private fun setFutureEmissionsSectionTitle(title: String) {
        requireView()
            .findViewById<TextView>(R.id.fragmentProgrammeDetailsFutureEmmisionsTv)
            .apply {
                text =
                    this@ProgrammeDetailsFragment.context?.tryToMapStringToStringResourceOrDefault(title)
            }
    }

    override val layoutResId: Int get() =
        R.layout.fragment_programme_details

    private fun createFutureEmissionsRecyclerViewAdapter() =
        FutureEmissionsRecyclerAdapter(remoteImageLoader, this)

    private fun hideImageViewResponsibleForExpanding() =
        requireView()
            .findViewById<ImageView>(R.id.fragmentProgrammeDetailsExpandMoreIv)
            .makeGone()

    private fun showImageViewResponsibleForExapnding() =
        requireView()
            .findViewById<ImageView>(R.id.fragmentProgrammeDetailsExpandMoreIv)
            .makeVisible()

    // Asks the scroll view's parent to give focus to the scroll view, passing it as both the child
    // and the focused view; it runs after each expand or collapse.
    private fun requestFocus() =
        requireView()
            .findViewById<NestedScrollView>(R.id.programmeDetailsNsv)
            .parent
            .requestChildFocus(
                requireView().findViewById(R.id.programmeDetailsNsv),
                requireView().findViewById(R.id.programmeDetailsNsv)
            )

    // After the base hides its loading state, a ParentFragment parent is told this section has
    // loaded; any other parent is left alone.
    override fun hideLoading() {
        super.hideLoading()
        (parentFragment as? ParentFragment)?.onChildSectionLoaded()
    }

    // Taps from the future-emissions list go straight to the presenter with their nullable ids
    // unchanged.
    override fun onMoreButtonClicked(programmeUuid: String?) {
        _presenter.onProgrammeRowMoreBtnClick(programmeUuid)
    }

    override fun onRowClicked(channelUuid: String?, programmeUuid: String?) {
        _presenter.onProgrammeRowClick(channelUuid, programmeUuid)
    }

    override fun onLogoClicked(channelUuid: String?) {
        _presenter.onProgrammeRowEpgLogoBtnClick(channelUuid)
    }

    // Posting defers the action to a later main-thread pass, after the current layout work, so
    // lineCount can be read; with no view, nothing is posted.
    override fun setOnDescriptionReadyToBeMeasuredAction(action: () -> Unit) {
        view?.post {
            action()
        }
    }

    // Gives null only when the text view is missing; before any layout lineCount is 0, which
    // counts as fitting.
    override fun doesDescriptionFitInCollapsedView(): Boolean? {
        return requireView()
            .findViewById<TextView>(R.id.fragmentProgrammeDetailsDescriptionTv)
            ?.lineCount
            ?.let { lines ->
                lines <=
                        MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE
            }
    }

    // Hands the tapped cast name to the navigator's search.
    override fun onCastNameClick(castName: String) {
        castName?.let {
            navigator.moveToSearch(it)
        }
    }
}
