/*
 * Captures TvFavouriteSectionsBuilderParameters as a Kodein runtime type token through
 * TypeReference's type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef71 :
    TypeReference<TvFavouriteSectionsBuilderParameters>()
