/*
 * Captures SubscriptionService as a reified type token via TypeReference subclassing for Kodein.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.subscription.SubscriptionService
import org.kodein.type.TypeReference

internal class CancelSubscriptionSubscriptionServiceRef : TypeReference<SubscriptionService>()
