/*
 * Keeps SubscriptionService's type argument available at runtime for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.subscription.SubscriptionService
import org.kodein.type.TypeReference

internal class PacketDetailsSubscriptionServiceTypeRef : TypeReference<SubscriptionService>()
