/*
 * Captures PaymentConfigurationService as a type token through a TypeReference subclass, for use
 * in Kodein bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import org.kodein.type.TypeReference

internal class SubscriptionsPaymentConfigurationServiceRef : TypeReference<PaymentConfigurationService>()
