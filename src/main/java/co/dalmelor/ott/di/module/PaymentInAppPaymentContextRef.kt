/*
 * Subclasses TypeReference so PaymentInteractorProvider can build an InAppPaymentContext token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.InAppPaymentContext

import org.kodein.type.TypeReference

internal class PaymentInAppPaymentContextRef : TypeReference<InAppPaymentContext>()
