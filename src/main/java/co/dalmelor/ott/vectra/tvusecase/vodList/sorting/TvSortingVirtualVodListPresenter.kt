/*
 * Fetches a sortable TV VOD list for a virtual section, such as favourite movies or available
 * VODs. initSorting marks the default sort button as selected in the view, then applies the base
 * default section sort. getVodList picks the interactor call from the view's virtualSectionType
 * and passes the sorting order, direction, batch size and offset through unchanged. An unknown or
 * missing type yields a failed Result instead of throwing.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.sorting

import co.dalmelor.ott.interactor.vodList.VirtualVodListInteractor
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseSortingVodListPresenter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import org.kodein.di.instance

class TvSortingVirtualVodListPresenter : TvBaseSortingVodListPresenter<TvSortingVirtualVodListView>() {

    override val interactor: VirtualVodListInteractor by instance()

    /**
     * The view is updated before initDefaultSectionSort runs; with no view attached, only
     * initDefaultSectionSort takes effect.
     */
    override fun initSorting() {
        view?.setInitSortByDefaultButtonSelected()
        initDefaultSectionSort()
    }

    override suspend fun getVodList(
        numberOfItemsInOneBatch: Int,
        offset: Int,
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?
    ): Result<List<Vod>> {
        // The type is read from the view on every fetch, so a detached view falls to the else
        // branch. Example: FAVOURITE_SERIES with batch 20 and offset 40 calls getFavouriteSeries
        // with exactly those values.
        return when (view?.virtualSectionType) {
            VirtualSectionType.FAVOURITE_MOVIES -> {
                interactor.getFavouriteMovies(
                    sortingOrder = sortingOrder,
                    sortingDirection = sortingDirection,
                    numberOfItemsInOneBatch = numberOfItemsInOneBatch,
                    offset = offset
                )
            }
            VirtualSectionType.FAVOURITE_SERIES -> {
                interactor.getFavouriteSeries(
                    sortingOrder = sortingOrder,
                    sortingDirection = sortingDirection,
                    numberOfItemsInOneBatch = numberOfItemsInOneBatch,
                    offset = offset
                )
            }
            VirtualSectionType.AVAILABLE_VODS -> {
                interactor.getAvailableVods(
                    sortingOrder = sortingOrder,
                    sortingDirection = sortingDirection,
                    numberOfItemsInOneBatch = numberOfItemsInOneBatch,
                    offset = offset
                )
            }
            VirtualSectionType.AVAILABLE_AND_FAVOURITE_VODS -> {
                interactor.getAvailableFavouriteVods(
                    sortingOrder = sortingOrder,
                    sortingDirection = sortingDirection,
                    numberOfItemsInOneBatch = numberOfItemsInOneBatch,
                    offset = offset
                )
            }
            else -> {
                // Callers see this as an ordinary failed result carrying the
                // GET_VOD_LIST_ERROR_MESSAGE string.
                Result.failure(Throwable(getString(StringKey.GET_VOD_LIST_ERROR_MESSAGE)))
            }
        }
    }
}
