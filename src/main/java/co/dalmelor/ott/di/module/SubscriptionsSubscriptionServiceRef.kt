/*
 * Records SubscriptionService as a Kodein type token via TypeReference's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.subscription.SubscriptionService
import org.kodein.type.TypeReference

internal class SubscriptionsSubscriptionServiceRef : TypeReference<SubscriptionService>()
