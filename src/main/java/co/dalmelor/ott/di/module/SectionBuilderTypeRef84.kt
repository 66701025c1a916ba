/*
 * Another TypeReference subclass capturing FavouritesSectionsDownloader as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsDownloader
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef84 :
    TypeReference<FavouritesSectionsDownloader>()
