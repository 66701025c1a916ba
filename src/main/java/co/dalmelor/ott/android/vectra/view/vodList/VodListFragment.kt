/*
 * Fragment that shows VOD tiles in a grid and acts as the view for VodListPresenter, with
 * presenter, navigator and image loader supplied through Kodein. setupView copies the VOD type,
 * section group, title and genre from the fragment arguments into the overridden properties, where
 * the presenter can read them. The presenter then binds its actions to menu items through the
 * setOn...TapAction methods and shows or hides those items. It also hands over an adapter that is
 * wrapped, laid out as a grid and faded in. Sorting and genre choices open as dialogs in the child
 * fragment manager.
 */
package co.dalmelor.ott.android.vectra.view.vodList

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.VodListBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.getDimensFromResId
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.setOnSectionsEndReachedAction
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.view.shared.adapter.VodRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.vodList.menu.genres.VodGenresDialogFragment
import co.dalmelor.ott.android.vectra.view.vodList.menu.sorting.VodSortingDialogFragment
import co.dalmelor.ott.android.vectra.view.vodList.utils.CalculateRvSpanHelper
import co.dalmelor.ott.android.vectra.view.vodList.utils.VodListItemDecorationHelper
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListPresenter
import co.dalmelor.ott.vectra.usecase.vodList.VodListView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.instance
import unnamed.fadeIn

class VodListFragment :
            MenuFragment<VodListPresenter, VodListView<VodListNavigator>, VodListNavigator>(),
            VodListView<VodListNavigator>,
            CalculateRvSpanHelper,
            VodListItemDecorationHelper {

    private val remoteImageLoader: RemoteImageLoader by instance()
    override val menuResId: Int = R.menu.menu_vod_list
    private val _presenter: VodListPresenter by instance()
    override val navigator: VodListNavigator by instance()
    /**
     * Backing field for navigationTitle, so that setupView can store a title without the setter
     * also writing it to the title bar.
     */
    private var navigationTitleValue: String? = null

    override var vodType = VodType.VOD
    override var sectionGroupId: Int? = null
    override var genreId: String? = null
    override var sortingWithGenre: VodSortingWithGenre? = null

    override val navControllerHolderTag: NavControllerHolderTag get() {
        return NavControllerHolderTag.VOD_LIST
    }

    override val presenter: VodListPresenter get() {
        return _presenter
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_vod_list
    }

    override val mvpView: VodListFragment get() {
        return this
    }

    /**
     * Never returns null to callers: an unset title reads as an empty string.
     */
    override var navigationTitle: String?
        get() = navigationTitleValue ?: ""
        set(value) {
            navigationTitleValue = value
            setTitleBarText(value ?: "")
        }

    override fun setupView() {
        super<MenuFragment>.setupView()
        // A missing type in the arguments falls back to VodType.VOD.
        this.vodType = readVodTypeFromBundle(arguments) ?: VodType.VOD
        // Its null state later decides whether the sorting dialog is opened as coming from
        // sections.
        this.sectionGroupId = defaultParamsToNull(readSectionGroupIdFromBundle(arguments))
        // Only stores the title; the title bar is not updated here
        this.navigationTitleValue = readSectionTitleFromBundle(arguments)
        this.genreId = defaultParamsToNull(readGenreUuidFromBundle(arguments))
    }

    override fun setOnGenresTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.vodListCategoriesMi, action)
    }

    override fun setOnSortingTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.vodListSortingMi, action)
    }

    override fun showSortingView() {
        VodSortingDialogFragment().apply {
            // Preselects the current sorting; passes null when no sorting with genre has been set
            // yet.
            setDefaultSorting(this@VodListFragment.sortingWithGenre?.sorting)
            // True only when a section group id came from the arguments.
            isFromSections = this@VodListFragment.sectionGroupId != null
        }.show(childFragmentManager, SORTING_DIALOG_FRAGMENT_TAG)
    }

    override fun showGenresView() {
        VodGenresDialogFragment().show(childFragmentManager, GENRES_DIALOG_FRAGMENT_TAG)
    }

    override fun setItemsListAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>) {
        // requireView throws if the fragment has no view yet, so this must only be called after
        // the view is created.
        requireView().findViewById<RecyclerView>(R.id.fragmentVodListVodsRv).apply {
            setAdapter(VodRecyclerAdapter(adapter, this@VodListFragment.lifecycle, remoteImageLoader))
            // The column count comes from calculateRvSpan, which is given the item width and
            // vertical margin sum dimen ids instead of a fixed number.
            layoutManager = GridLayoutManager(
                    context,
                    calculateRvSpan(
                            context,
                            RV_ITEM_VOD_WIDTH_ID,
                            RV_ITEM_VOD_VERTICAL_MARGIN_SUM_ID
                    )
            )
            // Spacing between tiles is read from dimen resources, converted by getDimensFromResId,
            // and applied as an item decoration.
            addItemDecoration(
                    addVodItemDecoratorHelper(
                            context.getDimensFromResId(RV_ITEM_VOD_VERTICAL_SPACING_ID),
                            context.getDimensFromResId(RV_ITEM_VOD_HORIZONTAL_SPACING_ID)
                    )
            )
            fadeIn()
        }
    }

    override fun setOnSearchTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.vodListSearchMi, action)
    }

    override fun sectionsDidReachBottom(action: () -> Unit) {
        // The safe call applies only to findViewById; requireView itself still throws when there
        // is no view.
        requireView().findViewById<RecyclerView>(R.id.fragmentVodListVodsRv)?.setOnSectionsEndReachedAction(
                action = action
        )
    }

    override fun showGenresButton() {
        showMenuItem(R.id.vodListCategoriesMi)
    }

    override fun hideGenresButton() {
        hideMenuItem(R.id.vodListCategoriesMi)
    }

    override fun showSortingButton() {
        showMenuItem(R.id.vodListSortingMi)
    }

    override fun hideSortingButton() {
        hideMenuItem(R.id.vodListSortingMi)
    }

    /**
     * The tags identify each dialog in childFragmentManager. The dimen ids set the grid's span and
     * tile spacing.
     */
    companion object : VodListBundleManager {
        private const val GENRES_DIALOG_FRAGMENT_TAG = "GENRES"
        private const val SORTING_DIALOG_FRAGMENT_TAG = "SORTING"

        @DimenRes
        private const val RV_ITEM_VOD_HORIZONTAL_SPACING_ID = R.dimen.itemVodHorizontalSpacing

        @DimenRes
        private const val RV_ITEM_VOD_VERTICAL_MARGIN_SUM_ID = R.dimen.itemVodVerticalMarginSum

        @DimenRes
        private const val RV_ITEM_VOD_VERTICAL_SPACING_ID = R.dimen.itemVodVerticalSpacing

        @DimenRes
        private const val RV_ITEM_VOD_WIDTH_ID = R.dimen.itemVodWidth
    }
}
