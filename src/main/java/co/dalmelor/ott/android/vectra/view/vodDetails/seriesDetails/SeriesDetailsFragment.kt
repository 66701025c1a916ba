/*
 * Shows a series details screen with a row of tabs, where tab 0 is a description and each later
 * tab is one season, and puts the chosen tab's content into a child fragment container. The
 * presenter fills the tab list through the view callbacks (description first, then seasons) and
 * then calls addTabsToView to redraw it. After that, index-based helpers restyle single tiles, and
 * showTabContent swaps in the child fragment for that tab. The tab list and selected index live on
 * the fragment, not the view, so they are cleared when the view is destroyed or clearTabs is
 * called. Most view getters look the view up through requireView on every access, so they throw if
 * no view exists.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.home.recycler.ProductSectionsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.seasonDetails.SeasonDetailsFragment
import co.dalmelor.ott.android.vectra.view.shared.vodDescription.VodDescriptionFragment
import co.dalmelor.ott.android.vectra.view.vodDetails.BaseVodDetailsFragment
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.adapter.SeasonTile
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.adapter.SeriesDetailsTabRecyclerAdapter
import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsNaviator
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsPresenter
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import org.kodein.di.instance

import timber.log.Timber

import unnamed.fadeIn
import unnamed.makeGone
import unnamed.makeVisible

class SeriesDetailsFragment : BaseVodDetailsFragment<SeriesDetailsPresenter, SeriesDetailsView<SeriesDetailsNaviator>, SeriesDetailsNaviator, VodDetails>(),
        SeriesDetailsView<SeriesDetailsNaviator> {

    companion object : BaseBundleManager {
        /**
         * Index of the description tile; this only holds when setDescriptionTabWithTitle runs on
         * an empty list before setSeasonTabsWithSeasons.
         */
        private const val DESCRIPTION_TILE_POSITION = 0
    }

    override val layoutResId: Int = R.layout.fragment_series_details
    override val mvpView = this
    override val navControllerHolderTag = NavControllerHolderTag.SERIES_DETAILS
    override val menuResId: Int = R.menu.menu_search

    private val _presenter: SeriesDetailsPresenter by instance()
    override val navigator: SeriesDetailsNaviator by instance()

    /**
     * Created once per fragment instance, so its items outlive a destroyed view and must be
     * cleared in onDestroyView.
     */
    private val seriesDetailsTabRecyclerAdapter = SeriesDetailsTabRecyclerAdapter()
    /**
     * Null means no tab is selected; clearTabRecyclerView resets it to null along with the tiles.
     */
    private var selectedTabIndexValue: Int? = null
    private var seriesDetails: SeriesDetails? = null
    /**
     * Fallback returned by playableVodUuid when no season fragment has been shown or the season
     * fragment yields null.
     */
    private var playableVodUuidValue: String? = null
    override val playerContainerId = R.id.fragmentSeriesDetailsPlayerFl
    /**
     * Set when a season tab is shown; switching to the description tab does not reset it, so
     * playableVodUuid keeps reading the last season shown.
     */
    private var seasonDetailsFragment: SeasonDetailsFragment? = null

    override fun setSelectedTabIndex(index: Int) {
        selectedTabIndexValue = index
    }

    override val selectedTabIndex: Int?
        get() = selectedTabIndexValue

    override var vodDetails: VodDetails?
        get() = seriesDetails
        set(details) {
            // Only a SeriesDetails may be assigned; a null or any other VodDetails makes this cast
            // throw.
            seriesDetails = details as SeriesDetails
        }

    override val presenter: SeriesDetailsPresenter get() {
        return _presenter
    }

    override fun showTrailerButton(title: String) {
        // The safe call means a missing button is skipped silently, unlike hideTrailerButton,
        // which does no null check.
        requireView().findViewById<TextView>(R.id.fragmentSeriesDetailsTrailerBtn)?.let {
            it.text = title
            it.makeVisible()
        }
    }

    override fun hideTrailerButton() {
        requireView().findViewById<TextView>(R.id.fragmentSeriesDetailsTrailerBtn).makeGone()
    }

    override fun setupView() {
        // The super call names BaseVodDetailsFragment so Kotlin knows which inherited setupView to
        // run.
        super<BaseVodDetailsFragment>.setupView()
        // Setup tabs recycler view
        requireView().findViewById<RecyclerView>(R.id.fragmentSeriesDetailsTabsRv).adapter =
                seriesDetailsTabRecyclerAdapter
    }

    override fun setDescriptionTabWithTitle(title: String) {
        // The description tab is a SeasonTile without a seasonUuid. It is appended, not inserted,
        // so it lands at index 0 only on an empty list.
        seriesDetailsTabRecyclerAdapter.items.add(SeasonTile(title))
    }

    override fun setSeasonTabsWithSeasons(seasons: List<Season>) {
        // Adds one tile per season in list order after the description tile. For example, seasons
        // numbered 1 and 2 become tiles at indices 1 and 2, each labelled from the
        // season_with_number string and carrying its uuid.
        seriesDetailsTabRecyclerAdapter.items.addAll(
                seasons.map {
                    SeasonTile(getString(R.string.season_with_number, it.number), seasonUuid = it.uuid)
                }
        )
    }

    override fun addTabsToView(complectionBlock: () -> Unit) {
        // The items were changed directly without item-level notifications, so a full refresh is
        // needed before the completion block runs, which happens synchronously afterwards.
        seriesDetailsTabRecyclerAdapter.notifyDataSetChanged()
        complectionBlock()
    }

    override fun setChangeTabAction(action: (index: Int?) -> Unit) {
        seriesDetailsTabRecyclerAdapter.changeTabAction = action
    }

    override fun showTabContent(index: Int) {
        // Tab 0 always gets a new VodDescriptionFragment, which replaces whatever fragment is in
        // the container.
        if (index == DESCRIPTION_TILE_POSITION) {
            val descriptionFragment = VodDescriptionFragment()
            try {
                // commitAllowingStateLoss avoids the exception for committing after the state was
                // saved; any other IllegalStateException is logged and the container keeps its old
                // fragment.
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragmentSeriesDetailsDetailsContainerFl, descriptionFragment)
                        .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        } else {
            // A tile without a seasonUuid shows nothing. An index outside the tile list throws
            // IndexOutOfBoundsException.
            seriesDetailsTabRecyclerAdapter.items[index].seasonUuid?.let { seasonUuid ->
                val seasonDetailsFragment = SeasonDetailsFragment().apply {
                    arguments = SeasonDetailsFragment.createBundle(seasonUuid)
                }
                try {
                    childFragmentManager.beginTransaction()
                            .replace(R.id.fragmentSeriesDetailsDetailsContainerFl, seasonDetailsFragment)
                            .commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    Timber.w(e)
                }
                // The fragment is remembered even if the commit above threw, so playableVodUuid
                // may ask a fragment that was never attached.
                this.seasonDetailsFragment = seasonDetailsFragment
            }
        }
    }

    /**
     *
     *   TABS HELPERS
     */
    override fun underlineTabBtn(index: Int) {
        // Each tab helper changes one flag on one tile and redraws only that row, so the index
        // must point at an existing tile.
        seriesDetailsTabRecyclerAdapter.items[index].isUnderlined = true
        seriesDetailsTabRecyclerAdapter.notifyItemChanged(index)
    }

    override fun removeUnderlineTabBtn(index: Int) {
        seriesDetailsTabRecyclerAdapter.items[index].isUnderlined = false
        seriesDetailsTabRecyclerAdapter.notifyItemChanged(index)
    }

    override fun dimTextOnTabBtn(index: Int) {
        seriesDetailsTabRecyclerAdapter.items[index].isDimmed = true
        seriesDetailsTabRecyclerAdapter.notifyItemChanged(index)
    }

    override fun highlightTextOnTabBtn(index: Int) {
        seriesDetailsTabRecyclerAdapter.items[index].isDimmed = false
        seriesDetailsTabRecyclerAdapter.notifyItemChanged(index)
    }

    override fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>) {
        // Wraps the presenter's list adapter with the image loader and the fragment lifecycle,
        // then fades the sections list in.
        requireView().findViewById<RecyclerView>(R.id.fragmentSeriesDetailsSectionsRv).adapter =
                ProductSectionsRecyclerAdapter(
                        remoteImageLoader,
                        lifecycle,
                        adapter
                )
        requireView().findViewById<RecyclerView>(R.id.fragmentSeriesDetailsSectionsRv).fadeIn()
    }

    override fun onDestroyView() {
        // Runs after the base teardown, so tabs are rebuilt from an empty list when the view is
        // created again.
        super.onDestroyView()
        clearTabRecyclerView()
    }

    private fun clearTabRecyclerView() {
        selectedTabIndexValue = null
        seriesDetailsTabRecyclerAdapter.items.clear()
    }

    /**
     *
     *   VIEW COMPONENTS
     */
    override val nestedScrollView: NestedScrollView
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsNsc)

    /**
     * Like the other view getters, this is looked up again on every access instead of being
     * cached.
     */
    override val detailsConstriantLayout: ConstraintLayout
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsDetailsCl)

    override val playerAspectRatioFrameLayout: AspectRatioFrameLayout
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsAfl)

    override fun showProviderLogoImage(imageUrl: String) {
        remoteImageLoader.loadInto(imageUrl, requireView().findViewById<ImageView>(R.id.fragmentSeriesDetailsProviderLogoIv))
    }

    /**
     * Returns a new Button each time that is not in the layout, so changes made through it never
     * appear on screen.
     */
    override val playButton: Button
        get() =  Button(context)

    override val buyAccessBtn: Button
        get() =  requireView().findViewById(R.id.fragmentSeriesDetailsBuyAccessBtn)

    override val titleTextView: TextView
        get() =  requireView().findViewById(R.id.fragmentSeriesDetailsTitleTv)

    override fun showPendingBtn() {
        requireView().findViewById<Button>(R.id.fragmentSeriesDetailsPendingBtn).makeVisible()
    }

    override fun hidePendingBtn() {
        requireView().findViewById<Button>(R.id.fragmentSeriesDetailsPendingBtn).makeGone()
    }

    override fun setOnPendingBtnTapAction(action: () -> Unit) {
        requireView().findViewById<Button>(R.id.fragmentSeriesDetailsPendingBtn).setOnClickListener { action() }
    }

    override fun setTrailerButtonAction(action: () -> Unit) {
        requireView().findViewById<TextView>(R.id.fragmentSeriesDetailsTrailerBtn).setOnClickListener { action() }
    }

    override fun clearTabs() {
        clearTabRecyclerView()
    }

    /**
     * The season fragment's uuid takes priority. For example, if it returns null and
     * setPlayableVodUuid("a") was called earlier, the result is "a".
     */
    override val playableVodUuid: String?
        get() = seasonDetailsFragment?.getPlayableVodUuid() ?: playableVodUuidValue

    override fun setPlayableVodUuid(vodUuid: String?) {
        playableVodUuidValue = vodUuid
    }

    override val backArrowView: ImageView
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsArrowBackIv)

    override val bannerImageView: ImageView
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsBannerIv)

    override val titleTreatmentImageView: ImageView
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsTitleTreatmentIv)

    override val rentButton: Button
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsRentBtn)

    override val buyButton: Button
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsBuyBtn)

    override val favouritesCheckBox: CheckBox
        get() = requireView().findViewById(R.id.fragmentSeriesDetailsFavouritesCb)
}
