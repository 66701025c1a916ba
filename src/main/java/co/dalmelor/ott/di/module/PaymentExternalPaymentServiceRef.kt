/*
 * Subclasses TypeReference so PaymentInteractorProvider can build an ExternalPaymentService token
 * from superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.externalPayment.ExternalPaymentService

import org.kodein.type.TypeReference

internal class PaymentExternalPaymentServiceRef : TypeReference<ExternalPaymentService>()
