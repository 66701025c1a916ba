/*
 * Turns the current search text into list sections in a single pass. downloadSections reads the
 * keyword from the input provider, asks the search service for matching products, and passes them
 * to the shared sorted-section builder, which feeds each tile to the adapter callback. No initial
 * data or further pages are loaded, so one call yields the whole result. Failures come back as a
 * failed Result in the list rather than as a thrown exception.
 */
package co.dalmelor.ott.vectra.usecase.search.list

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.search.SearchService
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.search.SearchInputProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.CanBuildSortedSections
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import kotlin.coroutines.cancellation.CancellationException

class SearchSectionsDownloader internal constructor(
    private val searchInputProvider: SearchInputProvider,
    private val searchService: SearchService,
    private val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    private val sectionsBuilder: SectionsBuilder,
    private val channelFilterFactory: ChannelFilterFactory,
    private val availableProductService: AvailableProductService,
) : SectionsDownloader, CanBuildSortedSections {

    /**
     * Uses the CanBuildSortedSections default implementation, chosen explicitly with the super
     * qualifier, and forwards every argument to it by name.
     */
    override suspend fun buildSortedSections(
        list: List<Product>,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit,
        stringFromStringKeyProvider: StringFromStringKeyProvider?,
        sectionsBuilder: SectionsBuilder,
        channelFilterFactory: ChannelFilterFactory,
        availableProductService: AvailableProductService,
    ): List<Result<Unit>> {
        return super<CanBuildSortedSections>.buildSortedSections(
            products = list,
            stringFromStringKeyProvider = stringFromStringKeyProvider,
            sectionsBuilder = sectionsBuilder,
            channelFilterFactory = channelFilterFactory,
            availableProductService = availableProductService,
            addToListAdapterAction = addToListAdapterAction,
        )
    }

    /**
     * Nothing is loaded before the search runs, so this returns success at once.
     */
    override suspend fun downloadInitialData(): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun downloadSections(
        numberOfSections: Int,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit,
    ): List<Result<Unit>> {
        // numberOfSections is not used because the whole result set is built in one call. A null
        // input becomes an empty keyword, which is still sent to the search service.
        val keyword: String = searchInputProvider.searchInput ?: ""

        val products = search(keyword = keyword)
        // A failed search or a failed section build gives a single failed result instead of
        // throwing, so callers can tell errors from no results.
        val results = kotlin.runCatching {
            buildSortedSections(
                products.getOrThrow(),
                addToListAdapterAction,
                stringFromStringKeyProvider,
                sectionsBuilder,
                channelFilterFactory,
                availableProductService
            )
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            listOf(Result.failure(error))
        }

        return results
    }

    private suspend fun search(keyword: String): kotlin.Result<List<Product>> {
        return searchService.search(keyword)
    }

    /**
     * There is no paging here: the first call builds everything, so there is never a next section
     * and no minimum number of sections to download.
     */
    override fun canDownloadNextSection(): Boolean {
        return false
    }

    override fun clear() {
    }

    override val numberOfSectionsThatMustBeDownloaded: Int
        get() = 0
}
