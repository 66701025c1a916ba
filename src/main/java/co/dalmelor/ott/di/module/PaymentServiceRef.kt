/*
 * Subclasses TypeReference so PaymentInteractorProvider can build a PaymentService token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.payment.PaymentService

import org.kodein.type.TypeReference

internal class PaymentServiceRef : TypeReference<PaymentService>()
