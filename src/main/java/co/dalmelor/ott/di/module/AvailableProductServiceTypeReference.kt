/*
 * Subclassing TypeReference captures AvailableProductService as a type token for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import org.kodein.type.TypeReference

internal class AvailableProductServiceTypeReference : TypeReference<AvailableProductService>()
