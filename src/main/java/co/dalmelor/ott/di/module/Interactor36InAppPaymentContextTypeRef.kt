/*
 * Captures InAppPaymentContext as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.InAppPaymentContext
import org.kodein.type.TypeReference

internal class Interactor36InAppPaymentContextTypeRef : TypeReference<InAppPaymentContext>()
