/*
 * Kodein type token that captures PaymentConfigurationServiceImpl at runtime through its
 * subclassed generic supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationServiceImpl

import org.kodein.type.TypeReference

internal class PaymentConfigurationServiceImplTypeReference : TypeReference<PaymentConfigurationServiceImpl>()
