/*
 * Named TypeReference subclass keeping TvFavouritesSectionsBindParameters available to Kodein as a
 * runtime type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.favourites.TvFavouritesSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef83 :
    TypeReference<TvFavouritesSectionsBindParameters>()
