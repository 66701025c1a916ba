/*
 * Fetches VOD pages through VodListInteractor, by type with sorting and genre, or by section group
 * with sorting. Each fetch runs in a coroutine launched in the supplied scope. It reports back
 * through before, results and after callbacks. Both download methods share one job field, so a
 * request is dropped while an earlier one of either kind is still running.
 */
package co.dalmelor.ott.vectra.usecase.vodList.downloader.items

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

internal class VodListItemsDownloaderImpl(private val coroutineScope: CoroutineScope) :
    VodListItemsDownloader, DIAware {
    override val di: DI = DiProvider.di
    /**
     * Resolved through Kodein from DiProvider.di on first access, not at construction.
     */
    private val interactor: VodListInteractor by instance()

    /**
     * Holds only the latest launched job; canBeDownloaded checks it.
     */
    private var downloadJob: Job? = null

    override fun downloadVods(
        vodType: VodType,
        sortingWithGenre: VodSortingWithGenre,
        offset: Int,
        maxResults: Int,
        before: () -> Unit,
        results: (List<Vod>) -> Unit,
        after: () -> Unit,
    ) {
        // While a download is active this call does nothing, and none of the callbacks fire.
        if (canBeDownloaded()) {
            downloadJob = coroutineScope.launch {
                before()
                val result = getVodList(vodType, sortingWithGenre, offset, maxResults)
                // On a failed result, results is skipped but after still runs; runCatching
                // swallows exceptions thrown by the results callback, so after runs then too.
                result.onSuccess { vods ->
                    runCatching {
                        results(vods)
                    }
                }
                after()
            }
        }
    }

    /**
     * A null job gives false inside the negation, so the first call is allowed, and so is any call
     * after a job completes or is cancelled.
     */
    private fun canBeDownloaded(): Boolean = !(downloadJob?.isActive ?: false)

    /**
     * A null genre is passed to the interactor as a null genreId.
     */
    private suspend fun getVodList(
        vodType: VodType,
        sortingWithGenre: VodSortingWithGenre,
        offset: Int,
        maxResults: Int,
    ) =
        interactor.getVodList(
            type = vodType,
            genreId = sortingWithGenre.genre?.id,
            order = sortingWithGenre.sorting.order,
            orderDirection = sortingWithGenre.sorting.direction,
            maxResults = maxResults,
            offset = offset
        )

    /**
     * Follows the same guard and callback order as downloadVods, but the request is keyed by
     * section group.
     */
    override fun downloadSectionVods(
        groupId: Int,
        sorting: VodSorting,
        offset: Int,
        maxResults: Int,
        before: () -> Unit,
        results: (List<Vod>) -> Unit,
        after: () -> Unit,
    ) {
        if (canBeDownloaded()) {
            downloadJob = coroutineScope.launch {
                before()
                val result = getSectionVodList(groupId, sorting, offset, maxResults)
                result.onSuccess { vods ->
                    runCatching { results(vods) }
                }
                after()
            }
        }
    }

    /**
     * The section request carries sorting only, with no genre filter.
     */
    private suspend fun getSectionVodList(
        groupId: Int,
        sorting: VodSorting,
        offset: Int,
        maxResults: Int,
    ) = interactor.getSectionItemsForGroupId(
        groupId = groupId,
        maxResults = maxResults,
        offset = offset,
        order = sorting.order,
        orderDirection = sorting.direction
    )
}
