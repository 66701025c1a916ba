/*
 * Captures PaymentPinRepository as the supertype argument that PaymentInteractorProvider reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.payment.PaymentPinRepository

import org.kodein.type.TypeReference

internal class PaymentPinRepositoryRef : TypeReference<PaymentPinRepository>()
