/*
 * Builds a FavouritesSectionsDownloader for a Kodein factory binding whose argument is
 * FavouritesSectionsBindParameters. The string key provider passes straight through from the
 * parameters. The favourites service, channel filter factory and available product service are
 * resolved without a tag. The sections builder comes from the factory binding tagged
 * "SELECTABLE_SECTIONS_BUILDER", which receives the caller's sectionsBuilderParameters.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

/**
 * Being an object of the function type a Kodein factory binding expects, it can stand where a
 * (BindingDI, argument) lambda is needed.
 */
internal object FavouritesSectionsDownloaderFactory : (BindingDI<*>, FavouritesSectionsBindParameters) -> FavouritesSectionsDownloader {
    override fun invoke(di: BindingDI<*>, parameters: FavouritesSectionsBindParameters): FavouritesSectionsDownloader {
        // Arguments are positional and must follow the constructor's order. The builder lookup
        // matches on the FavouriteSectionsBuilderParameters argument type as well as the tag. Any
        // failed lookup makes Kodein throw before the downloader exists.
        return FavouritesSectionsDownloader(
            di.directDI.Instance(
                generic<FavouritesService>(),
                null
            ),
            parameters.stringKeyProvider,
            di.directDI.Instance(
                generic<FavouriteSectionsBuilderParameters>(),
                generic<SectionsBuilder>(),
                "SELECTABLE_SECTIONS_BUILDER",
                parameters.sectionsBuilderParameters
            ),
            di.directDI.Instance(
                generic<ChannelFilterFactory>(),
                null
            ),
            di.directDI.Instance(
                generic<AvailableProductService>(),
                null
            )
        )
    }
}
