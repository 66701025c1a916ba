/*
 * Subclasses Kodein TypeReference to capture the FavouritesService type at runtime.
 */
package co.dalmelor.ott.di.module

internal class TvChannelDetailsFavouritesServiceTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.service.favourite.FavouritesService>()
