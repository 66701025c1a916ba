/*
 * Captures TvFavouriteSectionsBuilderParameters as a Kodein type token through this class's
 * generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef89 :
    TypeReference<TvFavouriteSectionsBuilderParameters>()
