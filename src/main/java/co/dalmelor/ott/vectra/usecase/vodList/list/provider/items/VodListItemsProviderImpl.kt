/*
 * Fills a VOD tile list page by page, using a holder and a downloader taken from the DI container.
 * Setters store the type, the sorting with genre and the section group. Every download reads that
 * state at call time. The initial download replaces the holder's items. A later download appends
 * items, starting at an offset equal to the holder's current count. The adapter is the holder's
 * own adapter, so holder updates reach the list.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.provider.items

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.downloader.items.VodListItemsDownloader
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre.GenreBuilder
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.order.OrderBuilder
import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

import io.github.aakira.napier.Napier

import kotlinx.coroutines.CoroutineScope

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class VodListItemsProviderImpl(
    onTap: OnVodTapAction,
    coroutineScope: CoroutineScope,
) : VodListItemsProvider, DIAware {

    companion object {
        private const val NO_OFFSET = 0
        /**
         * Sent as the page size with every request.
         */
        private const val NUMBER_OF_ITEMS_IN_ONE_BATCH = 20
    }

    override val di: DI = DiProvider.di

    /**
     * Null until a setter runs. While it is null, no download starts and neither callback is
     * called.
     */
    private var currentSortingWithGenre: VodSortingWithGenre? = null
    /**
     * Once set, it is never cleared, so every later download goes down the section path.
     */
    private var sectionGroupId: Int? = null

    private val itemsHolder: VodItemsHolder by instance(
        tag = "VOD_LIST_ITEMS_LIST_HOLDER",
        arg = onTap,
    )

    /**
     * Reading itemsHolder here resolves it from the DI container while the object is being
     * constructed.
     */
    override val adapter: ListAdapter<VodTile, VodWithImageCellView> = itemsHolder.adapter

    private val downloader: VodListItemsDownloader by instance(arg = coroutineScope)

    private val orderBuilder: OrderBuilder by instance()
    private val genreBuilder: GenreBuilder by instance()

    /**
     * Used only when no section group is set.
     */
    private var type: VodType = VodType.VOD

    override fun setType(type: VodType) {
        this.type = type
    }

    override fun setCurrentSortingWithGenre(sortingWithGenre: VodSortingWithGenre) {
        this.currentSortingWithGenre = sortingWithGenre
    }

    override fun setSectionGroupId(id: Int) {
        this.sectionGroupId = id
    }

    /**
     * A null genreId selects the section's initial order and a null genre. For example, a genreId
     * of "x" gives the regular initial order plus a genre built from "x" and genreTitle.
     */
    override fun makeInitialSortingWithGenre(
        sortingTitle: String,
        genreId: String?,
        genreTitle: String
    ): VodSortingWithGenre = VodSortingWithGenre(
        makeSorting(
            sortingTitle,
            genreId == null
        ),
        makeGenre(genreId, genreTitle)
    )

    private fun makeSorting(title: String, isSectionSorting: Boolean): VodSorting =
        if (isSectionSorting) orderBuilder.makeSectionInitialOrder(title)
        else orderBuilder.makeInitialOrder(title)

    private fun makeGenre(id: String?, title: String): VodGenre? =
        if (id != null)
            genreBuilder.makeGenre(id, title)
        else
            null

    private fun downloadItems(
        before: () -> Unit,
        results: (List<Vod>) -> Unit,
        after: () -> Unit,
        offset: Int = NO_OFFSET,
    ) {
        // A set section group takes priority. It sends only sorting.sorting, so the genre is not
        // used, and it ignores type. Without a section group, the full sorting with genre and the
        // type are sent.
        currentSortingWithGenre?.let { sorting ->
            sectionGroupId?.let { groupId ->
                downloader.downloadSectionVods(
                    groupId,
                    sorting.sorting,
                    offset,
                    NUMBER_OF_ITEMS_IN_ONE_BATCH,
                    before,
                    results,
                    after,
                )
            } ?: downloader.downloadVods(
                type,
                sorting,
                offset,
                NUMBER_OF_ITEMS_IN_ONE_BATCH,
                before,
                results,
                after,
            )
        } ?: Napier.e("currentSortingWithGenre is null. Should be initialized before first usage.")
    }

    /**
     * Ensures the next page starts after the items already held. For example, after pages of 20
     * and 20 items the offset is 40.
     */
    private fun getItemsOffset() = itemsHolder.numberOfItems

    override fun downloadInitialItems(
        before: () -> Unit,
        after: () -> Unit
    ) {
        // Uses the default offset of 0 and replaces whatever the holder had.
        downloadItems(
            before = before,
            results = { items -> setItemsAndNotifyAboutChange(items) },
            after = after
        )
    }

    internal fun setItemsAndNotifyAboutChange(items: List<Vod>) {
        itemsHolder.setItemsAndNotifyAboutChange(items)
    }

    override fun downloadMoreItems(
        before: () -> Unit,
        after: () -> Unit
    ) {
        // The offset is read when this call is made, not when its results arrive.
        downloadItems(
            before = before,
            results = { items -> addItemsAndNotifyAboutChange(items) },
            after = after,
            offset = getItemsOffset()
        )
    }

    internal fun addItemsAndNotifyAboutChange(items: List<Vod>) {
        itemsHolder.addItemsAndNotifyAboutChange(items)
    }
}
