/*
 * Kodein type token for FavouritesSectionsBindParameters, held in this TypeReference subclass's
 * superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef81 :
    TypeReference<FavouritesSectionsBindParameters>()
