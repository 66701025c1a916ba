/*
 * Subclassing TypeReference keeps PaymentConfigurationService's type argument readable at runtime
 * for Kodein type lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import org.kodein.type.TypeReference

internal class PacketDetailsPaymentConfigurationServiceTypeRef : TypeReference<PaymentConfigurationService>()
