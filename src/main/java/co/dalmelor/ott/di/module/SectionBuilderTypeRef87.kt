/*
 * Named TypeReference subclass keeping FavouriteSectionsBuilderParameters as a runtime Kodein type
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef87 :
    TypeReference<FavouriteSectionsBuilderParameters>()
