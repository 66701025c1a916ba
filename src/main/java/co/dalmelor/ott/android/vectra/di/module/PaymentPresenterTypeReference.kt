/*
 * Concrete Kodein type reference that names the payment presenter type.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.payment.PaymentPresenter

import org.kodein.type.TypeReference

internal class PaymentPresenterTypeReference : TypeReference<PaymentPresenter>()
