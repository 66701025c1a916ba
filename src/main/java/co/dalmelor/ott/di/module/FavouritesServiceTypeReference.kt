package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.favourite.FavouritesService
import org.kodein.type.TypeReference

/**
 * Anonymous-style subclass preserves FavouritesService's type for Kodein resolution at runtime.
 */
internal class FavouritesServiceTypeReference : TypeReference<FavouritesService>()
