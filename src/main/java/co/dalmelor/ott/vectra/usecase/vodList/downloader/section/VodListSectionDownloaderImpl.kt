/*
 * Fetches the first page of a section's VOD items, either by group id or by genre id and type, and
 * hands the list to a callback. Each method launches a coroutine on the scope it was given and
 * asks the injected interactor for up to 50 items from offset 0. Only a successful result reaches
 * the callback. Any exception the callback throws is caught by runCatching and discarded.
 */
package co.dalmelor.ott.vectra.usecase.vodList.downloader.section

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.instance

class VodListSectionDownloaderImpl(
    private val coroutineScope: CoroutineScope
) : VodListSectionDownloader, DIAware {

    companion object {
        /**
         * Only the first page is requested: at most 50 items starting at offset 0, and this class
         * never asks for a later offset.
         */
        private const val NUMBER_OF_ITEMS_TO_DOWNLOAD = 50
        private const val OFFSET = 0
    }

    override val di = DiProvider.di

    private val interactor: VodListInteractor by instance()

    override fun downloadSectionItemsForGroupId(groupId: Int, results: (List<Vod>) -> Unit) {
        // Returns at once. The callback runs later inside the launched coroutine, and not at all
        // if the call fails.
        coroutineScope.launch {
            interactor.getSectionItemsForGroupId(
                groupId = groupId,
                maxResults = NUMBER_OF_ITEMS_TO_DOWNLOAD,
                offset = OFFSET
            ).onSuccess { vods ->
                runCatching { results(vods) }
            }
        }
    }

    override fun downloadSectionItemsForGenreId(
        genreId: String,
        type: VodType,
        results: (List<Vod>) -> Unit
    ) {
        coroutineScope.launch {
            interactor.getSectionItemsForGenreId(
                genreId = genreId,
                type = type,
                maxResults = NUMBER_OF_ITEMS_TO_DOWNLOAD,
                offset = OFFSET
            ).onSuccess { vods ->
                runCatching { results(vods) }
            }
        }
    }
}
