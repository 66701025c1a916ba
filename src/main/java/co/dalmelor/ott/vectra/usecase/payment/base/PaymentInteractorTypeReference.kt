/*
 * Subclassing Kodein's TypeReference keeps PaymentInteractor available as a runtime type token.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.interactor.payment.PaymentInteractor

import org.kodein.type.TypeReference

internal class PaymentInteractorTypeReference : TypeReference<PaymentInteractor>()
