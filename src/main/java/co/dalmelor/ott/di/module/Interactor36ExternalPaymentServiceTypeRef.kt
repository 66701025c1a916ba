/*
 * Captures ExternalPaymentService as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import org.kodein.type.TypeReference

internal class Interactor36ExternalPaymentServiceTypeRef : TypeReference<ExternalPaymentService>()
