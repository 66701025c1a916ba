/*
 * Captures PaymentService as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.payment.PaymentService
import org.kodein.type.TypeReference

internal class Interactor36PaymentServiceTypeRef : TypeReference<PaymentService>()
