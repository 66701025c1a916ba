/*
 * Kodein TypeReference capturing the PaymentPinRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.payment.PaymentPinRepository
import org.kodein.type.TypeReference

internal class PaymentPinRepositoryBindTypeReference : TypeReference<PaymentPinRepository>()
