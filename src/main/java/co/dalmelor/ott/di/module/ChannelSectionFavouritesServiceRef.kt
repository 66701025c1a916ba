/*
 * Captures FavouritesService as the supertype argument that Kodein token building reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.favourite.FavouritesService

import org.kodein.type.TypeReference

internal class ChannelSectionFavouritesServiceRef : TypeReference<FavouritesService>()
