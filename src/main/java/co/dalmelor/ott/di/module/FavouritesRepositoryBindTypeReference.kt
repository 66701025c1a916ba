/*
 * Kodein TypeReference capturing FavouritesRepository through the superclass's type argument at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.favourite.FavouritesRepository
import org.kodein.type.TypeReference

internal class FavouritesRepositoryBindTypeReference :
    TypeReference<FavouritesRepository>()
