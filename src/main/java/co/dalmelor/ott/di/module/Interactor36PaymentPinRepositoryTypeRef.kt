/*
 * Captures PaymentPinRepository as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.payment.PaymentPinRepository
import org.kodein.type.TypeReference

internal class Interactor36PaymentPinRepositoryTypeRef : TypeReference<PaymentPinRepository>()
