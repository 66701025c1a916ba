/*
 * Assembles a FavouritesSectionsDownloader for TV favourites. The string-key provider comes
 * straight from the caller, and the favourites, channel-filter and available-product services are
 * pulled from the container. The sections builder comes from the SectionsBuilder binding tagged
 * TV_FAVOURITES_SECTIONS_BUILDER, with the nested builder parameters as its argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.favourites.TvFavouritesSectionsBindParameters
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

object TvFavouritesSectionsDownloaderFactory :
    (BindingDI<Any>, TvFavouritesSectionsBindParameters) -> FavouritesSectionsDownloader {
    override fun invoke(
        di: BindingDI<Any>,
        parameters: TvFavouritesSectionsBindParameters
    ): FavouritesSectionsDownloader {
        // A null tag selects each service's untagged binding. Only the sections builder needs an
        // argument, so only it goes through a tagged factory lookup keyed by
        // TvFavouriteSectionsBuilderParameters.
        return FavouritesSectionsDownloader(
            favouritesService = di.directDI.Instance(generic<FavouritesService>(), null),
            stringFromStringKeyProvider = parameters.stringKeyProvider,
            sectionsBuilder = di.directDI.Instance(
                generic<TvFavouriteSectionsBuilderParameters>(),
                generic<SectionsBuilder>(),
                "TV_FAVOURITES_SECTIONS_BUILDER",
                parameters.sectionsBuilderParameters
            ),
            channelFilterFactory = di.directDI.Instance(generic<ChannelFilterFactory>(), null),
            availableProductService = di.directDI.Instance(generic<AvailableProductService>(), null)
        )
    }
}
