/*
 * Extends Kodein's TypeReference so that FavouritesRepositoryImpl's type survives generic erasure
 * at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.favourite.FavouritesRepositoryImpl
import org.kodein.type.TypeReference

internal class FavouritesRepositoryImplTypeReference : TypeReference<FavouritesRepositoryImpl>()
