/*
 * Bundles an optional string key provider with the favourite sections builder parameters, so both
 * travel together as one argument when sections are bound.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.favourites

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters

class TvFavouritesSectionsBindParameters(
    val stringKeyProvider: StringFromStringKeyProvider?,
    val sectionsBuilderParameters: TvFavouriteSectionsBuilderParameters
)
