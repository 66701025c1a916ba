/*
 * Gives Kodein a concrete type token for the payment PIN presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogPresenter

import org.kodein.type.TypeReference

internal class PaymentPinDialogPresenterTypeReference : TypeReference<PaymentPinDialogPresenter>()
