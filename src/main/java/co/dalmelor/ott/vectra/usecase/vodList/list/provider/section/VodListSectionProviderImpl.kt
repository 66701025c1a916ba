/*
 * Loads the tiles of one VOD list section and shows them through a list adapter. Kodein supplies
 * an items holder built with the tap action, whose adapter is exposed, and a downloader bound to
 * the caller's coroutine scope. Each download request launches in that scope and runs either the
 * group query or the genre query. Its callback hands the result to the holder, which updates the
 * adapter.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.provider.section

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.downloader.section.VodListSectionDownloader
import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class VodListSectionProviderImpl(
    onTap: OnVodTapAction,
    private val coroutineScope: CoroutineScope
) : VodListSectionProvider, DIAware {

    override val di: DI = DiProvider.di

    private val itemsHolder: VodItemsHolder by instance(tag = "VOD_LIST_SECTION_ITEMS_LIST_HOLDER", onTap)
    /**
     * Reading the holder here resolves it from the DI container during construction, so the
     * exposed adapter and later item updates use the same holder.
     */
    override val adapter: ListAdapter<VodTile, VodWithImageCellView> = itemsHolder.adapter

    private val downloader: VodListSectionDownloader by instance(arg = coroutineScope)

    // A section group id takes precedence over a genre id.
    override fun downloadItems(sectionGroupId: Int?, sectionGenreId: String?, type: VodType) {
        coroutineScope.launch {
            if (sectionGroupId != null) downloadSectionItemsForSection(sectionGroupId)
            else {
                // When both ids are null, the launched coroutine does nothing and the adapter
                // keeps its current items.
                if (sectionGenreId != null) {
                    downloadGenresForSection(sectionGenreId, type)
                }
            }
        }
    }

    private fun downloadGenresForSection(genreId: String, type: VodType) {
        downloader.downloadSectionItemsForGenreId(genreId, type) {
            itemsHolder.setItemsAndNotifyAboutChange(it)
        }
    }

    private fun downloadSectionItemsForSection(sectionGroupId: Int) {
        downloader.downloadSectionItemsForGroupId(sectionGroupId) {
            itemsHolder.setItemsAndNotifyAboutChange(it)
        }
    }
}
