/*
 * Builds a SectionsBuilderImpl for the TV favourites screen by passing the caller's parameters,
 * unchanged, to the SectionBuilderFactory binding tagged TV_FAVOURITES_BUILDER_FACTORY.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.di.bindings.BindingDI
import org.kodein.type.generic

object TvFavouriteSectionsBuilderFactory :
    (BindingDI<Any>, TvFavouriteSectionsBuilderParameters) -> SectionsBuilderImpl {
    override fun invoke(
        di: BindingDI<Any>,
        parameters: TvFavouriteSectionsBuilderParameters
    ): SectionsBuilderImpl {
        // The same parameters object supplies both the factory argument and the coroutine scope,
        // so the factory is handed the same scope the builder will run in.
        return SectionsBuilderImpl(
            di.directDI.Instance(
                generic<TvFavouriteSectionsBuilderParameters>(),
                generic<SectionBuilderFactory>(),
                "TV_FAVOURITES_BUILDER_FACTORY",
                parameters,
            ),
            parameters.coroutineScope
        )
    }
}
