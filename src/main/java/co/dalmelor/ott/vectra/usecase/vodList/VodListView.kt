/*
 * Declares what a VOD list screen must offer. It supplies the title, VOD type, optional section
 * group id and the current sorting, genre and genre id. It takes the adapter that renders VodTile
 * items as VodWithImageCellView cells and registers tap actions for search, sorting and genres. It
 * also combines title bar, string lookup, loading and end-of-sections callbacks.
 */
package co.dalmelor.ott.vectra.usecase.vodList

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.OnSectionsEndReachedListener
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface VodListView<NavigatorType : Navigator> : TitleBarView<NavigatorType>,
    StringFromStringKeyProvider,
    LoadingView,
    OnSectionsEndReachedListener {

    var navigationTitle: String?

    val vodType: VodType

    /**
     * Nullable, so a screen may have no section group.
     */
    val sectionGroupId: Int?

    var sortingWithGenre: VodSortingWithGenre?
    var genreId: String?

    fun setItemsListAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>)

    fun setOnSearchTapAction(action: () -> Unit)
    fun setOnSortingTapAction(action: () -> Unit)
    fun setOnGenresTapAction(action: () -> Unit)

    /**
     * Button visibility comes in show/hide pairs, one per button.
     */
    fun showSortingButton()
    fun showGenresButton()
    fun hideSortingButton()
    fun hideGenresButton()

    /**
     * These show the sorting or genres views, which are separate from the buttons toggled above.
     */
    fun showSortingView()
    fun showGenresView()
}
