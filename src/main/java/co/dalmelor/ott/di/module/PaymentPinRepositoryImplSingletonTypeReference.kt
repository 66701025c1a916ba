/*
 * Kodein TypeReference capturing the concrete PaymentPinRepositoryImpl type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.payment.PaymentPinRepositoryImpl
import org.kodein.type.TypeReference

internal class PaymentPinRepositoryImplSingletonTypeReference :
    TypeReference<PaymentPinRepositoryImpl>()
