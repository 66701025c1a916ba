/*
 * Captures FavouritesSectionsDownloader as a runtime type token via TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsDownloader
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef82 :
    TypeReference<FavouritesSectionsDownloader>()
