/*
 * Subclassing TypeReference records AvailableProductService as a type token usable for Kodein
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import org.kodein.type.TypeReference

internal class CancelSubscriptionAvailableProductServiceRef : TypeReference<AvailableProductService>()
