/*
 * Captures TvFavouriteSectionsBuilderParameters as a Kodein type token, read from the generic
 * argument of the TypeReference superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class TvFavouriteSectionsBuilderParametersTypeReference : TypeReference<TvFavouriteSectionsBuilderParameters>()
