/*
 * Captures SubscriptionService as a Kodein type token through TypeReference's subclass generic
 * signature.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.subscription.SubscriptionService
import org.kodein.type.TypeReference

internal class AllPacketsSubscriptionServiceRef : TypeReference<SubscriptionService>()
