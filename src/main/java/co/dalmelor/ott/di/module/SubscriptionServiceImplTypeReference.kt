/*
 * Kodein type token that captures SubscriptionServiceImpl through its fixed generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.subscription.SubscriptionServiceImpl

import org.kodein.type.TypeReference

internal class SubscriptionServiceImplTypeReference : TypeReference<SubscriptionServiceImpl>()
