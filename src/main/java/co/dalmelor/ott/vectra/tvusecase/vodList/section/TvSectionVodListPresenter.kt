/*
 * Presents the items of one VOD section group on a TV grid. After the base populateView it
 * launches a coroutine that runs downloadItems, and getVodList serves each request by asking the
 * interactor for that group's items.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.section

import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseVodListPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class TvSectionVodListPresenter : TvBaseVodListPresenter<TvSectionVodListView>() {

    override val interactor: VodListInteractor by instance()

    override fun populateView() {
        super.populateView()
        downloadVods()
    }

    /**
     * Sorting order and direction are ignored here; only the batch size and offset are passed on.
     */
    override suspend fun getVodList(
        numberOfItemsInOneBatch: Int,
        offset: Int,
        sortingOrder: SortingOrder?,
        sortingDirection: SortingDirection?
    ): Result<List<Vod>> {
        val sectionGroupId = getSectionGroupId()
        return interactor.getSectionItemsForGroupId(
            groupId = sectionGroupId,
            maxResults = numberOfItemsInOneBatch,
            offset = offset
        )
    }

    /**
     * The launched Job is returned, but populateView discards it.
     */
    private fun downloadVods() =
        launch {
            downloadItems()
        }

    // -1 when the view is gone or has no section group
    private fun getSectionGroupId() =
        view?.sectionGroupId ?: -1
}
