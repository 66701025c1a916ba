/*
 * Groups what is needed to bind favourites sections: an optional string-key provider and the
 * builder parameters for those sections.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters

data class FavouritesSectionsBindParameters(
    val stringKeyProvider: StringFromStringKeyProvider?,
    val sectionsBuilderParameters: FavouriteSectionsBuilderParameters
)
