/*
 * Loads batches of VOD items for a TV list screen whose starting sort depends on the view's
 * isSortByDefaultEnabled flag. initSorting either starts a title-ascending download or calls
 * initDefaultSectionSort, and marks a sort button selected. getVodList reads the same flag again
 * for each batch. When the flag is true it runs a typed VOD query filtered by genreId. Otherwise
 * it runs a section-items query keyed by genreId as an integer.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.sorting

import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseSortingVodListPresenter
import org.kodein.di.instance

class TvSortingVodListPresenter : TvBaseSortingVodListPresenter<TvSortingVodListView>()  {
    override val interactor by instance<VodListInteractor>()

    override fun initSorting() {
        view?.let {
            // Comparing with true makes a null flag take the section branch.
            if (it.isSortByDefaultEnabled == true) {
                initDefaultVodListSort()
                it.setInitSortAlphabeticallyButtonSelected()
            } else {
                initDefaultSectionSort()
                it.setInitSortByDefaultButtonSelected()
            }
        }
    }

    /**
     * With clearOffset true, paging restarts from the first item, sorted by title A to Z.
     */
    private fun initDefaultVodListSort() = downloadVods(
            sortingOrder = SortingOrder.TITLE,
            clearOffset = true,
            sortingDirection = SortingDirection.ASCENDING
    )

    override suspend fun getVodList(
        numberOfItemsInOneBatch: Int,
        offset: Int,
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?
    ): Result<List<Vod>> {
        // A detached view gives null here, which counts as false and selects the section query.
        return if (view?.isSortByDefaultEnabled == true)
            interactor.getVodList(
                    VodType.VOD,
                    view?.genreId,
                    sortingOrder,
                    sortingDirection,
                    numberOfItemsInOneBatch,
                    offset,
            )
        else {
            // A null genreId stays null, "12" becomes 12, and non-numeric text makes toInt throw
            // NumberFormatException.
            val genreId: Int? = view?.genreId?.toInt()
            if (genreId == null) {
                // With no genre, the section query uses group id 0.
                interactor.getSectionItemsForGroupId(
                    0,
                    numberOfItemsInOneBatch,
                    offset,
                    sortingOrder,
                    sortingDirection,
                )
            } else {
                interactor.getSectionItemsForGroupId(
                    genreId,
                    numberOfItemsInOneBatch,
                    offset,
                    sortingOrder,
                    sortingDirection,
                )
            }
        }
    }
}
