/*
 * Subclasses TypeReference so SectionsInteractorProvider can build a FavouritesInteractor token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.favourites.FavouritesInteractor

import org.kodein.type.TypeReference

internal class SectionsFavouritesInteractorRef : TypeReference<FavouritesInteractor>()
