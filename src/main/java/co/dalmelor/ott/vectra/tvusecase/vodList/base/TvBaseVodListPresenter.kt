/*
 * Base presenter for TV VOD grid lists that load in batches as the user scrolls. When the view
 * attaches, the presenter gives it an injected grid adapter and then registers a bottom-reached
 * listener. That listener fetches the next batch through the subclass's getVodList, using the
 * adapter's item count as the offset. Loaded items become VodTile objects that are appended to the
 * adapter or replace its contents. Tapping a tile opens its details screen. The adapter is the
 * state shared by these steps, and downloadJob keeps a second scroll-driven load from starting
 * while one is running.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.base

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileGridCellView
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.Job
import org.kodein.di.instance

abstract class TvBaseVodListPresenter<ViewType : TvBaseVodListView> :
        BasePresenter<ViewType>(),
        PromotionsHelper {

    /**
     * Only downloadItemsAndStartJob checks this job, so direct calls to downloadItems are not
     * guarded by it.
     */
    protected var downloadJob: Job? = null

    companion object {
        /**
         * The batch size also serves as the divisor in the bottom-reached check, so changing it
         * changes when loads trigger.
         */
        const val NUMBER_OF_ITEMS_IN_ONE_BATCH = 40
        const val NUMBER_OF_ITEMS_IN_ONE_ROW = 8
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is set before populateView, so any load started there fills an adapter the
        // view already shows.
        view?.setVodsListAdapter(adapter)
        populateView()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.let { it.clearBackground() }
    }

    protected open fun populateView() {
        setupOnSectionsEndListener()
    }


    /**
     * Lazy, so the adapter is resolved on first use with the tap action and promotion. From then
     * on every add, set and offset goes through this one instance.
     */
    protected val adapter: ListAdapter<VodTile, TvVodTileGridCellView> by lazy {
        val adapter: ListAdapter<VodTile, TvVodTileGridCellView>
                by instance(tag = "TV_VOD_GRID_LIST_ADAPTER",
                        arg = M2(
                                createOnVodTapAction(),
                                promotion
                        ))
        adapter
    }

    private fun createOnVodTapAction(): OnVodTapAction = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                // A season opens its parent series, and if parentUuid is null the tap does
                // nothing.
                VodType.SEASON -> {
                    val seriesId = tile.parentUuid
                    if (seriesId != null) {
                        view?.navigator?.moveToSeriesDetails(seriesId)
                    }
                }
                else -> {
                    view?.navigator?.moveToVodDetails(tile.uuid)
                }
            }

        }
    }

    private fun setupOnSectionsEndListener() {
        view?.isBottomReached { lastVisibleRowIndex, lastFullyVisibleRowIndex ->
            if (lastVisibleRowIndex > 0 && lastVisibleRowIndex % NUMBER_OF_ITEMS_IN_ONE_BATCH == 0
                    && lastVisibleRowIndex - lastFullyVisibleRowIndex <= NUMBER_OF_ITEMS_IN_ONE_ROW
            ) {
                downloadItemsAndStartJob {
                    addListItemsAndNotifyAboutChange(it)
                }
            }
        }
    }


    protected open fun downloadItemsAndStartJob(afterLoadingBlock: (List<Vod>) -> Unit) {
        // A finished or cancelled job is no longer active, so a new load can start then. While one
        // is running, further calls are ignored.
        if (downloadJob == null || downloadJob?.isActive == false) {
            downloadJob = launchWithLoading { downloadItems(afterLoadingBlock) }
        }
    }

    protected suspend fun downloadItems(
            afterLoadingBlock: (List<Vod>) -> Unit = { list ->
                addListItemsAndNotifyAboutChange(
                        list
                )
            },
            sortingOrder: SortingOrder? = SortingOrder.TITLE,
            sortingDirection: SortingDirection? = SortingDirection.ASCENDING,
            clearOffset: Boolean = false) {
        // clearOffset restarts from the first item. Otherwise the offset is the adapter count, so
        // after two batches it is 80.
        val offset = if (clearOffset) 0 else getItemsOffset()

        getVodList(NUMBER_OF_ITEMS_IN_ONE_BATCH, offset, sortingOrder, sortingDirection).runBlockOrShowError { list ->
            if (list.isNotEmpty()) {
                afterLoadingBlock(list)
            }
        }
    }

    abstract suspend fun getVodList(numberOfItemsInOneBatch: Int, offset: Int, sortingOrder: SortingOrder?, sortingDirection: SortingDirection?): Result<List<Vod>>

    /**
     * The offset comes from the adapter, so the adapter must hold exactly the items loaded so far
     * and in order.
     */
    private fun getItemsOffset(): Int = adapter.numberOfItems

    internal fun addListItemsAndNotifyAboutChange(items: List<Vod>) {
        adapter.addItemsAndNotifyAboutChange(mapVodItemsListToTiles(items))
    }

    protected fun setListItemsAndNotifyAboutChange(items: List<Vod>) {
        // Replaces all tiles, unlike the add variant above, which appends them.
        adapter.setItemsAndNotifyAboutChange(mapVodItemsListToTiles(items))
    }

    private fun mapVodItemsListToTiles(items: List<Vod>) = items.map { makeVodTile(it) }

    private fun makeVodTile(vod: Vod): VodTile {
        return VodTile.fromSortingVod(vod)
    }
}
