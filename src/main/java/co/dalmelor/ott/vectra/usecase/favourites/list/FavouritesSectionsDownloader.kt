/*
 * Fetches the favourite products and builds them into sorted section tiles through the shared
 * CanBuildSortedSections helper, all in a single downloadSections call; setup, paging and clearing
 * do nothing.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.CanBuildSortedSections
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class FavouritesSectionsDownloader(
    private val favouritesService: FavouritesService,
    private val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    private val sectionsBuilder: SectionsBuilder,
    private val channelFilterFactory: ChannelFilterFactory,
    private val availableProductService: AvailableProductService
) : SectionsDownloader,
    CanBuildSortedSections {

    /**
     * No setup is needed before downloadSections, so this reports success at once.
     */
    override suspend fun downloadInitialData(): Result<Unit> {
        return Result.success(Unit)
    }

    /**
     * Zero, since this class needs no sections loaded ahead of time.
     */
    override val numberOfSectionsThatMustBeDownloaded: Int
        get() = 0

    /**
     * numberOfSections is ignored: every favourite goes to buildSortedSections in one pass, which
     * passes tiles to addToListAdapterAction. A failed fetch or a throwing builder becomes a
     * failed Result, which getOrNull().orEmpty() turns into an empty list rather than an error.
     */
    override suspend fun downloadSections(numberOfSections: Int, addToListAdapterAction: (SectionTile<*, *>) -> Unit): List<Result<Unit>> {
        return downloadFavourites().mapCatching {
            buildSortedSections(
                products = it,
                addToListAdapterAction = addToListAdapterAction,
                stringFromStringKeyProvider = stringFromStringKeyProvider,
                sectionsBuilder = sectionsBuilder,
                channelFilterFactory = channelFilterFactory,
                availableProductService = availableProductService
            )
        }.getOrNull().orEmpty()
    }

    private suspend fun downloadFavourites(): Result<List<Product>> {
        return favouritesService.getFavourites()
    }

    /**
     * False, because the first downloadSections call already covers all favourites.
     */
    override fun canDownloadNextSection(): Boolean = false

    /**
     * No cached state is held, so there is nothing to clear.
     */
    override fun clear() { }
}
