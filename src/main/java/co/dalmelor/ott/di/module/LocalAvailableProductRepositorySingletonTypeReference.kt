/*
 * Kodein TypeReference capturing LocalAvailableProductRepository, with its type taken from this
 * subclass's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.LocalAvailableProductRepository
import org.kodein.type.TypeReference

internal class LocalAvailableProductRepositorySingletonTypeReference :
    TypeReference<LocalAvailableProductRepository>()
