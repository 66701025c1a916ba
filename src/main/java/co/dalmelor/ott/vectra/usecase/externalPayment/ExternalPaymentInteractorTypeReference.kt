/*
 * Kodein type token for resolving the external payment interactor by type.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.interactor.payment.external.ExternalPaymentInteractor

import org.kodein.type.TypeReference

internal class ExternalPaymentInteractorTypeReference: TypeReference<ExternalPaymentInteractor>()
