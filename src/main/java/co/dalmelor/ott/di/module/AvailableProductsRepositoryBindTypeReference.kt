/*
 * Kodein TypeReference for AvailableProductsRepository; subclassing keeps the type argument
 * readable at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductsRepository
import org.kodein.type.TypeReference

internal class AvailableProductsRepositoryBindTypeReference :
    TypeReference<AvailableProductsRepository>()
